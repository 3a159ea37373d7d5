/*
 * Serves as the base for the DAOs, building one DWAsyncHttpHandler with itself as the callback. It
 * sends GET or POST requests using the stored URL and parameters. Every finished request is
 * funnelled into the subclass's requestComplete, which reports to the typed interfaceHandler. The
 * parameters may be swapped with setParams before the next call.
 */
package br.com.draroren.liked.dao;

import android.content.Context;

import br.com.draroren.liked.lib.DWAsynHandler;
import br.com.draroren.liked.lib.DWAsynHttp;
import br.com.draroren.liked.lib.DWAsyncHttpHandler;

import com.google.gson.JsonElement;
import com.loopj.android.http.RequestParams;

public abstract class GenericDao<T> implements DWAsynHandler {
	
	protected Context context;
	protected RequestParams params;
	protected String url;
	protected T interfaceHandler;
	protected DWAsyncHttpHandler handler;
	
	public GenericDao(Context context, boolean showDialog, String url,
			String fileName, boolean shouldCache, RequestParams params, T interfaceHandler) {
		this.context = context;
		this.url = url;
		this.params = params;
		this.interfaceHandler = interfaceHandler;
		// The handler is created once here and reused for every request from this DAO, carrying
		// its cache, file name and dialog settings.
		this.handler = new DWAsyncHttpHandler(context, this, shouldCache, fileName, showDialog);
	}

	public void setParams(RequestParams requestParams) {
		this.params = requestParams;
	}

	/**
	 * Falls back to a network GET only when the handler returns false, meaning nothing was loaded
	 * from cache.
	 */
	public void getFromCache() {
		if(!handler.getFromCache()) {
			update();
		}
	}
	
	public void update() {
		DWAsynHttp.get(context, url, params, handler);
	}

	public void updatePost() {
		DWAsynHttp.post(context, url, params, handler);
	}
	
	@Override
	public void onStartRequest() {}
	

	@Override
	public void onFinishRequest(boolean error, String result, JsonElement jsonElement, Throwable throwable) {
		requestComplete(jsonElement, error, throwable, result);
	}
	
	@Override
	public void onSuccessRequest(JsonElement jsonElement) {}

	@Override
	public void onFailureRequest(Throwable throwable, String result) {}

	@Override
	public boolean checkErrorRequest(JsonElement jsonElement) {
		return false;
	}

	protected abstract void requestComplete(JsonElement element, boolean error, Throwable throwable, String result);
}
