/*
 * Holds the endpoint strings that the DAOs request, and keeps the session token in private
 * SharedPreferences. setToken writes the token and getToken reads it, both using the same file
 * name and key.
 */
package br.com.draroren.liked.config;

import android.content.Context;
import android.content.SharedPreferences;

public class Config {
	
	
	public static final String ESTABELECIMENTO_CADASTRO = "http://api.example/api/estabelecimentoscadastro/";
	public static final String URL_BASE = "http://api.example/api/";
	public static final String LOGIN = URL_BASE+"login/";
	public static final String LOGIN_FACEBOOK = URL_BASE+"login/facebook/";
	public static final String CADASTRO = URL_BASE+"cadastro/";
	public static final String ESTABELECIMENTOS = URL_BASE+"estabelecimentos/";
	public static final String PRODUTOS = URL_BASE+"produtos/";
	public static final String CHECKIN = URL_BASE+"checkins/";
	public static final String CURTIR = URL_BASE+"curtir/";
	public static final String NAO_CURTIR = URL_BASE+"naocurtir/";
	
	/**
	 * Serves as the preferences file name, while the key inside the file is the literal "token",
	 * so both methods must keep using the same pair.
	 */
	private static String TOKEN = "token";
	
	public static void setToken(Context context, String token) {
		SharedPreferences pref = context.getSharedPreferences(TOKEN, Context.MODE_PRIVATE);
		pref.edit().putString("token", token).commit();
	}
	
	/**
	 * Returns the empty string, not null, when no token has been stored or it has been removed.
	 */
	public static String getToken(Context context) {
		SharedPreferences pref = context.getSharedPreferences(TOKEN, Context.MODE_PRIVATE);
		return pref.getString("token", "");
	}

}
