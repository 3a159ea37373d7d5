/*
 * Bridges loopj's async HTTP callbacks to a DWAsynHandler: each response body is parsed as JSON
 * with Gson, checked by checkErrorRequest, and routed to onSuccessRequest or, when parsing throws
 * or the check returns true, to onFailureRequest. The outcome is kept in the error, result,
 * element and tError fields so that onFinish can pass them to onFinishRequest after the library's
 * success or failure callback. With caching on, a parsed body is written under the app cache
 * directory, and getFromCache can replay that file through onFinishRequest without a request. A
 * progress dialog, shown by default, spans onStart to onFinish.
 */
package br.com.draroren.liked.lib;

import android.app.ProgressDialog;
import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.http.Header;

public class DWAsyncHttpHandler extends AsyncHttpResponseHandler{
    private Context c;
    private ProgressDialog dialog;
    private DWAsynHandler handler;
    private JsonElement element;
    private String result;
    private boolean error;
    private Throwable tError;
    /**
     * Only the three- and five-argument constructors can set this to false.
     */
    private boolean showDialog = true;
    private String fileName;
    private boolean cache = false;

    public DWAsyncHttpHandler(Context c, DWAsynHandler handler, boolean cache, String fileName){
        this.c = c;
        this.handler = handler;
        this.cache = cache;
        // The file name is kept only when caching is on, so with cache false getFromCache sees a
        // null name and returns false.
        if(cache){
            this.fileName = fileName;
        }
    }

    public DWAsyncHttpHandler(Context c, DWAsynHandler handler, boolean cache, String fileName, boolean showDialog){
        this(c, handler, cache, fileName);
        this.showDialog = showDialog;
    }

    public DWAsyncHttpHandler(Context c, DWAsynHandler handler, boolean showDialog){
        this(c, handler, false, null, showDialog);
    }

    public DWAsyncHttpHandler(Context c, DWAsynHandler handler){
        this(c, handler, false, null);
    }

    /**
     * Returns the file's text from the cache directory, or null when the name is null, the file is
     * absent, or reading throws, since the exception is swallowed.
     */
    public String checkCacheForFile(String fileName){
        File cacheFile = null;
        String s = null;
        try {
            if(fileName != null) {
                cacheFile = new File(c.getCacheDir().getPath() + File.separator + fileName);
                if (cacheFile.exists()){
                    s = FileUtils.readFileToString(cacheFile);
                }
            }
        }catch (Exception e){}
        return s;
    }

    /**
     * Returns true and calls onFinishRequest with error false only when the cached file exists,
     * parses as JSON and passes checkErrorRequest; a file that was read but rejected leaves its
     * text, element and error flag in the fields without notifying the handler.
     */
    public boolean getFromCache(){
        boolean success = false;
        String jsonString = checkCacheForFile(fileName);
        JsonElement jsonElement = null;
        if(fileName != null) {
            if(jsonString != null) {
                try {
                    jsonElement = new JsonParser().parse(jsonString);
                    if (handler.checkErrorRequest(jsonElement))
                        error = true;
                    else
                        error = false;
                } catch (Exception e) {
                    jsonElement = null;
                    error = true;
                }
                result = jsonString;
                element = jsonElement;
                if(!error) {
                    // tError is null unless onFailure already ran on this instance.
                    handler.onFinishRequest(error, jsonString, element, tError);
                    success = true;
                }
            }
        }
        return success;
    }

    public void setStringInFileCache(byte[] response, String fileName){
        File cacheFile = new File(c.getCacheDir().getPath() + File.separator + fileName);
        try {
            FileUtils.writeByteArrayToFile(cacheFile, response);
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    @Override
    public void onStart() {
        super.onStart();
        if(showDialog)
            dialog = ProgressDialog.show(c, "Aguarde", "Carregando...", true, true);
        handler.onStartRequest();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if(showDialog)
            dialog.cancel();
        // A validated body gives error false and the parsed element, while a failure gives error
        // true, a null element and the stored Throwable.
        onFinish(error);
    }

    public void onFinish(boolean error){
        handler.onFinishRequest(error, result, element, tError);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.onSuccess(statusCode, headers, responseBody);
        String ret = new String(responseBody);
        JsonElement jsonObject = null;
        try {
            jsonObject = new JsonParser().parse(ret);
            if (handler.checkErrorRequest(jsonObject))
                error = true;
            else
                error = false;
            if(cache)
                setStringInFileCache(ret.getBytes(), fileName);
        } catch (Exception e) {
            jsonObject = null;
            error = true;
        }
        result = ret;
        element = jsonObject;
        // A body that fails to parse, or that checkErrorRequest flags, becomes a failure with
        // status 500 and a validation-error Throwable, so the handler gets onFailureRequest
        // instead of onSuccessRequest.
        if(error) {
            onFailure(500, headers, responseBody, new Throwable("Erro de validação"));
        }else {
            onSuccess(jsonObject);
        }
    }

    public void onSuccess(JsonElement object){
        handler.onSuccessRequest(object);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable tError) {
        super.onFailure(statusCode, headers, responseBody, tError);
        // Stored so that the later onFinish passes the error flag and this Throwable to
        // onFinishRequest.
        this.tError = tError;
        this.error = true;
        // connection failures arrive without a response body
        String content = responseBody != null ? new String(responseBody) : null;
        result = content;
        element = null;
        handler.onFailureRequest(tError, content);
    }
}
