/*
 * Fetches a list of check-ins with the dialog flag on and caching off, then hands either the
 * parsed list or the error details to a CheckinsInterface.
 */
package br.com.draroren.liked.dao;

import android.content.Context;

import br.com.draroren.liked.interfaces.CheckinsInterface;
import br.com.draroren.liked.model.Checkin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class CheckinsDao extends GenericDao<CheckinsInterface> {

	public CheckinsDao(Context context, String url, RequestParams params, CheckinsInterface interfaceHandler) {
		super(context, true, url, null, false, params, interfaceHandler);
	}

	@Override
	protected void requestComplete(JsonElement element, boolean error,
			Throwable throwable, String result) {
		
		// A transport error, an empty body or a "cod" other than 200 goes to error() and stops
		// here, so update() only ever receives a reply whose cod was 200.
		if(error || element == null || element.getAsJsonObject().get("cod").getAsInt() != 200) {
			interfaceHandler.error(error, throwable, result);
			return;
		} 
		
		JsonElement jsonElement = element.getAsJsonObject().get("response");
		Gson gson = new Gson();
		// The anonymous TypeToken subclass keeps the generic element type, so Gson builds Checkin
		// objects rather than generic maps.
		Type type = new TypeToken<ArrayList<Checkin>>(){}.getType();
		ArrayList<Checkin> checkins = gson.fromJson(jsonElement, type);
		interfaceHandler.update(checkins);
	}

}
