/*
 * Requests a product list and passes either the parsed Produto objects or the error details to a
 * ProdutoRequestInterface.
 */
package br.com.draroren.liked.dao;

import android.content.Context;

import br.com.draroren.liked.interfaces.ProdutoRequestInterface;
import br.com.draroren.liked.model.Produto;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ProdutosDao extends GenericDao<ProdutoRequestInterface> {
	
	public ProdutosDao(Context context, boolean showDialog, String url,
			String fileName, boolean shouldCache, RequestParams params,
			ProdutoRequestInterface interfaceHandler) {
		super(context, showDialog, url, fileName, shouldCache, params,
				interfaceHandler);
	}

	@Override
	protected void requestComplete(JsonElement element, boolean error, Throwable throwable, String result) {
		
		// Only a transport error or a missing body is treated as failure, and the reply's "cod" is
		// not inspected, so the body must carry a "response" array.
		if(error || element == null) {
			interfaceHandler.error(true, throwable, result);
			return;
		} 
		
		JsonElement jsonElement = element.getAsJsonObject().get("response");
		Gson gson = new Gson();
		// TypeToken keeps the ArrayList<Produto> element type for Gson, and if "response" is
		// absent, Gson returns null and update() receives null.
		Type type = new TypeToken<ArrayList<Produto>>(){}.getType();
		ArrayList<Produto> produtos = gson.fromJson(jsonElement, type);
		interfaceHandler.update(produtos);
			
	}
}
