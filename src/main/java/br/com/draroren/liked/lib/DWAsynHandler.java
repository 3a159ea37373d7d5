/*
 * Callbacks that DWAsyncHttpHandler calls around a request; checkErrorRequest returning true marks
 * a parsed JSON body as an error.
 */
package br.com.draroren.liked.lib;

import com.google.gson.JsonElement;

public interface DWAsynHandler {
    public void onStartRequest();
    public void onFinishRequest(boolean error, String result, JsonElement element, Throwable tError);
    public boolean checkErrorRequest(JsonElement element);
    public void onSuccessRequest(JsonElement element);
    public void onFailureRequest(Throwable tError, String content);
}
