/*
 * Data holder for a user's name and photo.
 */
package br.com.draroren.liked.model;

public class Usuario {

	private String nome;
	private String foto;

	public String getNome() {
		return nome;
	}

	public String getFoto() {
		return foto;
	}
}
