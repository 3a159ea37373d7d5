/*
 * Data holder for one check-in, exposing only the user who made it.
 */
package br.com.draroren.liked.model;

public class Checkin {

	private Usuario usuario;

	public Usuario getUsuario() {
		return usuario;
	}
}
