/*
 * Plain value for one side-menu row. Each constructor fixes Tipo and Acao from the arguments it
 * takes: an activity class gives ITEM with Acao.ACTIVITY, and a URL gives ITEM with Acao.URL.
 */
package br.com.draroren.liked.lib;

import android.support.v4.app.Fragment;

/**
 * One row of the side menu: a clickable ITEM with what it does, or a header drawn as a divider.
 */
public class ItemMenu {

    public enum Tipo { ITEM, DIVIDER }

    public enum Acao { NONE, FRAGMENT, ACTIVITY, URL }

    private String texto;
    private Tipo tipo;
    private Acao acao;
    private Fragment fragment;
    private Class<?> activityClasse;
    private String url;

    /**
     * A text alone makes a DIVIDER with Acao.NONE.
     */
    public ItemMenu(String texto) {
        this(texto, Tipo.DIVIDER, Acao.NONE);
    }

    /**
     * Leaves fragment, activityClasse and url null, and no constructor ever sets fragment.
     */
    public ItemMenu(String texto, Tipo tipo, Acao acao) {
        this.texto = texto;
        this.tipo = tipo;
        this.acao = acao;
    }

    public ItemMenu(String texto, Class<?> activityClasse) {
        this(texto, Tipo.ITEM, Acao.ACTIVITY);
        this.activityClasse = activityClasse;
    }

    public ItemMenu(String texto, String url) {
        this(texto, Tipo.ITEM, Acao.URL);
        this.url = url;
    }

    public String getTexto() {
        return texto;
    }

    public Tipo getTipo() {
        return tipo;
    }

    public Acao getAcao() {
        return acao;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public Class<?> getActivityClasse() {
        return activityClasse;
    }

    public String getUrl() {
        return url;
    }
}
