/*
 * Data holder for a place, with read-only getters over its fields. ResponseEstabelecimento holds a
 * list of places in its estabelecimentos field.
 */
package br.com.draroren.liked.model;

import java.util.ArrayList;

public class Estabelecimento {

	private int id;
	private String nome;
	private String detalhe;
	private String endereco;
	private String telefone;
	private String imagem;
	/**
	 * A double; the list screen shows it in km with two decimals, as in "3.01 km".
	 */
	private double distancia;
	private int checkins;
	private boolean checkin;

	public int getId() {
		return id;
	}

	public String getNome() {
		return nome;
	}

	public String getDetalhe() {
		return detalhe;
	}

	public String getEndereco() {
		return endereco;
	}

	public String getTelefone() {
		return telefone;
	}

	public String getImagem() {
		return imagem;
	}

	public double getDistancia() {
		return distancia;
	}

	public int getCheckins() {
		return checkins;
	}

	public boolean getCheckin() {
		return checkin;
	}

	public static class ResponseEstabelecimento {

		private ArrayList<Estabelecimento> estabelecimentos;

		public ArrayList<Estabelecimento> getEstabelecimentos() {
			return estabelecimentos;
		}
	}
}
