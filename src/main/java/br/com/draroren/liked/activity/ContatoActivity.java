/*
 * Collects a contact message (name, email, phone, profession and text), validates it and posts it
 * with the user's token. onCreate binds the fields before criandoFormulario wraps them in
 * validators. enviarFormulario sends only when form.validate() returns true, shows a progress
 * dialog while the request runs, and closes the screen when the server replies with cod 200.
 */
package br.com.draroren.liked.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.evtenex.android.common.libs.validator.validator.PhoneValidator;

import org.apache.http.Header;

public class ContatoActivity extends Activity{

	private EditText nome;
	private EditText email;
	private EditText telefone;
	private EditText profissao;
	private EditText descricao;
	private ImageButton enviar;
	private Form form;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.contato);

		nome = (EditText) findViewById(R.id.editTextNome);
		email = (EditText) findViewById(R.id.editTextEmail);
		telefone = (EditText) findViewById(R.id.editTextTelefone);
		profissao = (EditText) findViewById(R.id.editTextProfissao);
		descricao = (EditText) findViewById(R.id.editTextContato);
		// Must run after the findViewById calls above, because each Validate wraps one of these
		// fields; run earlier, it would wrap null views.
		criandoFormulario();
	}

	public void enviarFormulario(View v){
		if(form.validate()){
			RequestParams params = new RequestParams();
			params.put("nome", nome.getText().toString());
			params.put("email", email.getText().toString());
			params.put("mensagem", descricao.getText().toString());
			params.put("telefone", telefone.getText().toString());
			params.put("profissao", profissao.getText().toString());
			// cod_user carries the token from Config.getToken, tying the message to the signed-in
			// user.
			params.put("cod_user", Config.getToken(this));

			AsyncHttpClient client = new AsyncHttpClient();
			client.post(this, "https://app.example/api/contato/", params, new AsyncHttpResponseHandler(){
				// Created in onStart and cancelled in onFinish; the handler calls onStart before
				// the request and onFinish after either success or failure.
				ProgressDialog dialog;

				@Override
				public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

					super.onSuccess(statusCode, headers, responseBody);
					String response = new String(responseBody);
					JsonParser parser = new JsonParser();
					// cod stays 0 if the body is not a JSON object or lacks "cod", so any
					// unparsable reply falls to the error toast; e.g. {"cod":200} gives success,
					// while {"cod":500} or plain text gives the error.
					int cod = 0;
					try {
						JsonObject object = parser.parse(response).getAsJsonObject();
						cod = object.get("cod").getAsInt();
					} catch (Exception e) {}

					if(cod == 200){
						Toast.makeText(ContatoActivity.this, "Contato enviado com sucesso!", Toast.LENGTH_LONG).show();
						// The form closes only on success; on an error the fields keep their text
						// for another try.
						finish();
					}
					else{
						Toast.makeText(ContatoActivity.this, "Erro ao tentar enviar o contato.", Toast.LENGTH_LONG).show();
					}
				}

				@Override
				public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

					super.onFailure(statusCode, headers, responseBody, error);
					// Network errors and non-2xx HTTP statuses land here rather than in onSuccess.
					Toast.makeText(ContatoActivity.this, "Erro ao tentar enviar o contato.", Toast.LENGTH_LONG).show();
				}

				@Override
				public void onFinish() {

					super.onFinish();
					dialog.cancel();
				}

				@Override
				public void onStart() {

					super.onStart();
					// Indeterminate and not cancelable (true, false), so the user cannot dismiss
					// it before onFinish.
					dialog = ProgressDialog.show(ContatoActivity.this, "Enviado", "Aguarde, enviando seu contato",true, false);
				}
			});
		}

	}

	private void criandoFormulario() {

		Validate emailField = new Validate(email);
		emailField.addValidator(new EmailValidator(this, R.string.email_error));

		Validate nomeField = new Validate(nome);
		nomeField.addValidator(new NotEmptyValidator(this, R.string.nome_error));

		Validate telefoneField = new Validate(telefone);
		telefoneField.addValidator(new PhoneValidator(this, R.string.telefone_error));

		Validate profissaoField = new Validate(profissao);
		profissaoField.addValidator(new NotEmptyValidator(this, R.string.profissao_error));

		Validate descricaoField = new Validate(descricao);
		descricaoField.addValidator(new NotEmptyValidator(this, R.string.detalhe_error));

		// Validators are added in the order email, name, phone, profession and description; the
		// Form checks this list when enviarFormulario calls validate.
		form = new Form();
		form.addValidates(emailField);
		form.addValidates(nomeField);
		form.addValidates(telefoneField);
		form.addValidates(profissaoField);
		form.addValidates(descricaoField);
	}
}
