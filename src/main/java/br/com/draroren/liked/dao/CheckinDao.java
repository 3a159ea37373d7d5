/*
 * Sends a check-in request through GenericDao and reduces the reply to a true or false result for
 * the caller's CheckinInterface.
 */
package br.com.draroren.liked.dao;

import android.content.Context;

import br.com.draroren.liked.interfaces.CheckinInterface;

import com.google.gson.JsonElement;
import com.loopj.android.http.RequestParams;

public class CheckinDao extends GenericDao<CheckinInterface> {

	public CheckinDao(Context context, boolean dialog, String url,
			String fileName, boolean cache, RequestParams params,
			CheckinInterface interfaceHandler) {
		super(context, dialog, url, fileName, cache, params, interfaceHandler);
	}
	
	@Override
	protected void requestComplete(JsonElement element, boolean error,
			Throwable throwable, String result) {
		
		// Success needs no transport error, a parsed body and a "cod" field of 200, so a body with
		// any other cod value, such as 400, reports false.
		if(!error && element != null && element.getAsJsonObject().get("cod").getAsInt() == 200) {
			interfaceHandler.update(true);
		} else {		
			interfaceHandler.update(false);
		}
	}
	

}
