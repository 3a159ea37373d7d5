/*
 * Data holder for one product of a place, with read-only getters. The like and dislike counts keep
 * their underscored names in both field and getter.
 */
package br.com.draroren.liked.model;

public class Produto {

	private int id;
	private String nome;
	private double preco;
	private String comentario;
	private String imagem;
	private int qtd_like;
	private int qtd_dislike;

	public int getId() {
		return id;
	}

	public String getNome() {
		return nome;
	}

	public double getPreco() {
		return preco;
	}

	public String getComentario() {
		return comentario;
	}

	public String getImagem() {
		return imagem;
	}

	public int getQtd_like() {
		return qtd_like;
	}

	public int getQtd_dislike() {
		return qtd_dislike;
	}
}
