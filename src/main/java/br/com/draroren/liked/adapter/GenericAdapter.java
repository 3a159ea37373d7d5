/*
 * Base list adapter that holds an ArrayList, a Context and a LayoutInflater for subclasses. It
 * forwards Android's three-argument getView to an abstract four-argument version that also
 * receives the item at that position.
 */
package br.com.draroren.liked.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class GenericAdapter<T> extends BaseAdapter{

    protected ArrayList<T> itens;
    protected LayoutInflater layoutInflater;
    protected Context context;

    public GenericAdapter(ArrayList<T> itens, Context context) {
        this.itens = itens;
        this.context = context;
        // Taken from the given context; subclasses inflate their rows with it.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public ArrayList<T> getItens() {
        return itens;
    }

    /**
     * Replaces only the list reference; a list already on screen shows the change only after
     * notifyDataSetChanged.
     */
    public void setItens(ArrayList<T> itens) {
        this.itens = itens;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown.
        return itens != null ? itens.size() : 0;
    }

    @Override
    public T getItem(int i) {
        // Positions outside the list throw from ArrayList.get.
        return itens != null ? itens.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change whenever items are inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View row, ViewGroup group) {
        return getView(i, row, group, getItem(i));
    }

    public abstract View getView(int i, View row, ViewGroup group, T objeto);

}
