/*
 * Base for the register screens. Subclasses build their fields through campo, which ties each
 * EditText to a validator in one shared Form, then check form.validate() and pass their parameters
 * to enviar. enviar posts them asynchronously and shows a blocking progress dialog while the
 * request runs. It closes the screen only when the server's JSON reply carries cod 200.
 */
package br.com.draroren.liked.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.EditText;
import android.widget.Toast;

import com.evtenex.android.common.libs.validator.AbstractValidator;
import com.evtenex.android.common.libs.validator.Form;
import com.evtenex.android.common.libs.validator.Validate;
import com.google.gson.JsonParser;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;

/**
 * What the register screens share: a validated form, posted to the server.
 */
public abstract class CadastroActivity extends Activity {

	protected Form form = new Form();

	/**
	 * Must run after setContentView, because it looks the view up by id; it returns the same
	 * EditText so the subclass can read its text when posting.
	 */
	protected EditText campo(int id, AbstractValidator validator) {
		EditText editText = (EditText) findViewById(id);
		Validate validate = new Validate(editText);
		validate.addValidator(validator);
		form.addValidates(validate);
		return editText;
	}

	protected void enviar(String url, RequestParams params, final String sucesso) {
		AsyncHttpClient client = new AsyncHttpClient();
		client.post(this, url, params, new AsyncHttpResponseHandler() {
			// Set in onStart and cancelled in onFinish, so it stays up through whichever outcome
			// callback runs.
			ProgressDialog dialog;

			@Override
			public void onStart() {
				super.onStart();
				// Not cancelable, so the user cannot dismiss it and resubmit while the post is in
				// flight.
				dialog = ProgressDialog.show(CadastroActivity.this, "Aguarde", "Cadastrando...", true, false);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				dialog.cancel();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				super.onSuccess(statusCode, headers, responseBody);
				// An HTTP success is not enough: the body must be a JSON object whose cod is 200.
				// For example, {"cod":200} finishes the screen, while {"cod":400} only shows the
				// error toast and keeps the form open.
				int cod = new JsonParser().parse(new String(responseBody)).getAsJsonObject().get("cod").getAsInt();
				if (cod == 200) {
					Toast.makeText(CadastroActivity.this, sucesso, Toast.LENGTH_LONG).show();
					finish();
				} else
					Toast.makeText(CadastroActivity.this, "Erro ao tentar cadastrar.", Toast.LENGTH_LONG).show();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				super.onFailure(statusCode, headers, responseBody, error);
				Toast.makeText(CadastroActivity.this, "Erro ao tentar cadastrar.", Toast.LENGTH_LONG).show();
			}
		});
	}
}
