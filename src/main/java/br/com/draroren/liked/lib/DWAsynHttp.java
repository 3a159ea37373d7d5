/*
 * Static helpers that send GET and POST requests through one shared loopj AsyncHttpClient, passing
 * the Context, URL, parameters and response handler straight through.
 */
package br.com.draroren.liked.lib;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

public class DWAsynHttp {
    /**
     * Created once when the class loads, so every call shares this client and its settings.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();

    public static void get(Context c, String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        client.get(c, url, params, responseHandler);
    }

    public static void post(Context c, String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        client.post(c, url, params, responseHandler);
    }
}
