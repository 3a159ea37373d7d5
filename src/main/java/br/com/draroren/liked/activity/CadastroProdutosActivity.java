/*
 * Form for adding a product to a place. The place's id, name and address arrive in the starting
 * Intent; the name and address are only shown. The id is posted through enviar together with the
 * three validated fields and the user's token.
 */
package br.com.draroren.liked.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import br.com.draroren.liked.R;
import br.com.draroren.liked.config.Config;

import com.evtenex.android.common.libs.validator.validator.NotEmptyValidator;
import com.loopj.android.http.RequestParams;

public class CadastroProdutosActivity extends CadastroActivity {

	private EditText nome;
	private EditText preco;
	private EditText comentario;
	private int id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.produtos_cadastro);

		// Falls back to 0 when the Intent carries no id, and that 0 is then posted as
		// estabelecimento_id.
		id = getIntent().getIntExtra("id", 0);
		((TextView) findViewById(R.id.textViewNome)).setText(getIntent().getStringExtra("nome"));
		((TextView) findViewById(R.id.textViewEndereco)).setText(getIntent().getStringExtra("endereco"));

		nome = campo(R.id.editTextNome, new NotEmptyValidator(this, R.string.nome_error));
		preco = campo(R.id.editTextPreco, new NotEmptyValidator(this, R.string.validator_empty));
		comentario = campo(R.id.editTextObs, new NotEmptyValidator(this, R.string.detalhe_error));
	}

	public void cadastrar(View v) {
		if (form.validate()) {
			RequestParams params = new RequestParams();
			// RequestParams takes strings here, hence the concatenation; id 2 is sent as "2".
			params.put("estabelecimento_id", "" + id);
			params.put("nome", nome.getText().toString());
			params.put("preco", preco.getText().toString());
			params.put("comentario", comentario.getText().toString());
			params.put("cod_user", Config.getToken(this));
			enviar(Config.PRODUTOS, params, "Produto cadastrado com sucesso!");
		}
	}
}
