/*
 * Lets a user sign in with an email and password. onCreate builds a Form that requires an email
 * address in one field and a non-empty password in the other, and btnLogin only calls sendRequest
 * once that form passes. sendRequest posts the credentials to the login endpoint and acts on a
 * numeric cod field in the JSON reply. A cod of 200 stores the returned user code through Config
 * and opens EstabelecimentosActivity, while 401 and 402 put an error on the email field. The back
 * key opens LoginActivity instead of taking the default handling.
 */
package br.com.draroren.liked.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import br.com.draroren.liked.R;
import br.com.draroren.liked.config.Config;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.evtenex.android.common.libs.validator.Form;
import com.evtenex.android.common.libs.validator.Validate;
import com.evtenex.android.common.libs.validator.validator.EmailValidator;
import com.evtenex.android.common.libs.validator.validator.NotEmptyValidator;

import org.apache.http.Header;

public class LoginEmailActivity extends Activity {

    private EditText login;
    private EditText senha;
    /**
     * Filled in onCreate with one Validate per field; btnLogin consults only this object, so a
     * field whose Validate is not added here is never checked.
     */
    private Form form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_email);

        form = new Form();
        login = (EditText) findViewById(R.id.editTextEmail);
        senha = (EditText) findViewById(R.id.editTextSenha);
        Validate vemail = new Validate(login);
        vemail.addValidator(new EmailValidator(this, R.string.email_error));
        Validate vsenha = new Validate(senha);
        vsenha.addValidator(new NotEmptyValidator(this, R.string.detalhe_error));

        form.addValidates(vemail);
        form.addValidates(vsenha);
    }

    /**
     * sendRequest runs only when form.validate() returns true; otherwise nothing is posted.
     */
    public void btnLogin(View v) {
        if (form.validate())
            sendRequest();
    }

    /**
     * Reads both fields at call time and posts them asynchronously, so this method returns before
     * any reply arrives and all handling happens in the callbacks below.
     */
    public void sendRequest() {
        RequestParams params = new RequestParams();
        params.put("email", login.getText().toString());
        params.put("senha", senha.getText().toString());
        params.put("token_notificacao", "token");
        params.put("aparelho", "1");

        AsyncHttpClient http = new AsyncHttpClient();
        http.post(this, "https://liked.app.example/api/login/", params, new AsyncHttpResponseHandler() {

            // Belongs to this one request: onStart creates it and onFinish cancels it.
            ProgressDialog dialog;

            @Override
            public void onStart() {
                super.onStart();
                // Clears errors left by a previous attempt before showing an indeterminate dialog
                // that the user cannot cancel.
                login.setError(null);
                senha.setError(null);
                dialog = ProgressDialog.show(LoginEmailActivity.this, "Aguarde", "Fazendo login...", true, false);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both onSuccess and onFailure, so the dialog is closed on
                // either path.
                dialog.cancel();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                // The body is decoded with the platform default charset and must be a JSON object
                // holding an integer cod; otherwise Gson or the null lookup throws inside this
                // callback.
                String s = new String(responseBody);
                JsonObject je = new JsonParser().parse(s).getAsJsonObject();

                // cod comes from the JSON body, not the HTTP status. An HTTP 200 reply can still
                // carry 401 or 402, and any other cod value leaves the screen unchanged with no
                // message.
                int cod = je.get("cod").getAsInt();
                if (cod == 200){
                    Toast.makeText(LoginEmailActivity.this, "Sucesso!", Toast.LENGTH_SHORT).show();
                    // The user code from response.codUser is stored as a decimal string, so 42
                    // becomes "42"; the product adapter later sends this value as usuario_id.
                    int token = je.get("response").getAsJsonObject().get("codUser").getAsInt();
                    Config.setToken(LoginEmailActivity.this, token+"");
                    // startActivity still works after finish(), and this activity is removed so
                    // the new screen does not sit above it.
                    finish();
                    startActivity(new Intent(LoginEmailActivity.this, EstabelecimentosActivity.class));
                } else if (cod == 401)
                    login.setError("Usuário inativo");
                else if (cod == 402)
                    login.setError("Login ou senha inválidos");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                super.onFailure(statusCode, headers, responseBody, error);
                // Covers network errors and unsuccessful HTTP statuses; the body is not inspected.
                Toast.makeText(LoginEmailActivity.this, "Erro, por favor tente novamente", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Back opens LoginActivity and is reported as consumed without reaching super.onKeyDown. Every
     * other key gets the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed = false;

        if (keyCode == KeyEvent.KEYCODE_BACK){
            startActivity(new Intent(this, LoginActivity.class));
            consumed = true;
        } else
            consumed = super.onKeyDown(keyCode, event);

        return consumed;
    }
}
