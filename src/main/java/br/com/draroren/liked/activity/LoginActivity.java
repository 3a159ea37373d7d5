/*
 * Entry screen offering two ways in. The e-mail button opens the e-mail login screen and closes
 * this one. The Facebook button opens a Facebook session and, once it is open, trades its access
 * token with the server for the user's code. That code is stored as the token that the register
 * screens send as cod_user, and then the places list opens.
 */
package br.com.draroren.liked.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import br.com.draroren.liked.R;
import br.com.draroren.liked.config.Config;

import com.facebook.Session;
import com.facebook.SessionState;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;

public class LoginActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		findViewById(R.id.imageButtonEmail).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(LoginActivity.this, LoginEmailActivity.class));
				// Finishing keeps this screen off the back stack, so going back from the e-mail
				// login does not return here.
				finish();
			}
		});

		findViewById(R.id.imageButtonFacebook).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Session.openActiveSession(LoginActivity.this, true, new Session.StatusCallback() {
					@Override
					public void call(Session session, SessionState state, Exception exception) {
						// The callback receives each session state change; only an opened session
						// has an access token worth sending.
						if (session.isOpened())
							loginFacebook(session.getAccessToken());
					}
				});
			}
		});
	}

	private void loginFacebook(String accessToken) {
		AsyncHttpClient http = new AsyncHttpClient();
		http.post(this, Config.LOGIN_FACEBOOK, new RequestParams("access_token", accessToken), new AsyncHttpResponseHandler() {

			ProgressDialog dialog;

			@Override
			public void onStart() {
				super.onStart();
				// Not cancelable, so the dialog stays until onFinish closes it.
				dialog = ProgressDialog.show(LoginActivity.this, "Aguarde", "Fazendo login...", true, false);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				dialog.cancel();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				super.onSuccess(statusCode, headers, responseBody);
				JsonObject je = new JsonParser().parse(new String(responseBody)).getAsJsonObject();

				// The reply's cod must be 200 and its response.codUser an integer; that integer is
				// saved as a string, so 7 becomes "7".
				if (je.get("cod").getAsInt() == 200) {
					int token = je.get("response").getAsJsonObject().get("codUser").getAsInt();
					Config.setToken(LoginActivity.this, token + "");
					finish();
					startActivity(new Intent(LoginActivity.this, EstabelecimentosActivity.class));
				} else
					Toast.makeText(LoginActivity.this, "Erro ao entrar com o Facebook", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				super.onFailure(statusCode, headers, responseBody, error);
				Toast.makeText(LoginActivity.this, "Erro ao entrar com o Facebook", Toast.LENGTH_SHORT).show();
			}
		});
	}
}
