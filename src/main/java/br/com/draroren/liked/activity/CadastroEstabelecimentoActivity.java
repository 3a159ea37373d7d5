/*
 * Form for registering a place. Four validated fields and the user's stored token are posted
 * through enviar, with the device's last known position added when one exists. The phone field
 * takes a phone validator; the others take empty-field validators.
 */
package br.com.draroren.liked.activity;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import br.com.draroren.liked.R;
import br.com.draroren.liked.config.Config;

import com.evtenex.android.common.libs.validator.validator.NotEmptyValidator;
import com.evtenex.android.common.libs.validator.validator.PhoneValidator;
import com.loopj.android.http.RequestParams;

public class CadastroEstabelecimentoActivity extends CadastroActivity {

	private EditText nome;
	private EditText endereco;
	private EditText telefone;
	private EditText detalhe;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.estabelecimento_cadastro);

		nome = campo(R.id.editTextNome, new NotEmptyValidator(this, R.string.nome_error));
		endereco = campo(R.id.editTextEndereco, new NotEmptyValidator(this, R.string.validator_empty));
		telefone = campo(R.id.editTextTelefone, new PhoneValidator(this, R.string.telefone_error));
		detalhe = campo(R.id.editTextObs, new NotEmptyValidator(this, R.string.detalhe_error));
	}

	public void cadastrar(View v) {
		if (form.validate()) {
			RequestParams params = new RequestParams();
			params.put("nome", nome.getText().toString());
			params.put("endereco", endereco.getText().toString());
			params.put("telefone", telefone.getText().toString());
			params.put("detalhe", detalhe.getText().toString());
			// Identifies the user to the server; it is the value that login stored.
			params.put("cod_user", Config.getToken(this));

			// getBestProvider with enabledOnly true picks an enabled provider, and its remembered
			// fix is used as is, so no new fix is requested or awaited.
			LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
			Location location = locationManager.getLastKnownLocation(locationManager.getBestProvider(new Criteria(), true));
			// With no known fix, the request goes out without latitude and longitude instead of
			// being blocked.
			if (location != null) {
				params.put("latitude", "" + location.getLatitude());
				params.put("longitude", "" + location.getLongitude());
			}
			enviar(Config.ESTABELECIMENTO_CADASTRO, params, "Estabelecimento cadastrado com sucesso!");
		}
	}
}
