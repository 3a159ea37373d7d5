/*
 * Requests establishments and maps the whole reply body into one ResponseEstabelecimento for the
 * caller. It also tells the shared HTTP handler which replies count as failed requests.
 */
package br.com.draroren.liked.dao;

import android.content.Context;

import br.com.draroren.liked.interfaces.EstabelecimentoRequestInterface;
import br.com.draroren.liked.model.Estabelecimento;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.loopj.android.http.RequestParams;

public class EstabelecimentosDao extends GenericDao<EstabelecimentoRequestInterface> {
	
	public EstabelecimentosDao(Context context, boolean showDialog,
			String url, String fileName, boolean shouldCache,
			RequestParams params, EstabelecimentoRequestInterface interfaceHandler) {
		super(context, showDialog, url, fileName, shouldCache, params,
				interfaceHandler);
	}

	@Override
	protected void requestComplete(JsonElement element, boolean error, Throwable throwable, String result) {
		
		if(error || element == null) {
			interfaceHandler.error(error, throwable, result);
			return;
		} 
		
		Gson gson = new Gson();
		// The full body is mapped, not just its "response" field, so ResponseEstabelecimento has
		// to mirror the top-level JSON.
		Estabelecimento.ResponseEstabelecimento eResponse = gson.fromJson(element, Estabelecimento.ResponseEstabelecimento.class);
		interfaceHandler.update(eResponse);
	}
	
	/**
	 * A body whose "cod" is 400 is flagged to the HTTP handler as a failed request, whereas
	 * GenericDao's default flags none.
	 */
	@Override
	public boolean checkErrorRequest(JsonElement jsonElement) {
		
		return jsonElement.getAsJsonObject().get("cod").getAsInt() == 400;
	}
}
