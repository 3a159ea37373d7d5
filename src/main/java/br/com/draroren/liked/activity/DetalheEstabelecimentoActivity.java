/*
 * Shows one establishment's details, received as Intent extras, in a header above a list whose
 * body switches between products and check-ins through a segmented control. Two DAOs fetch these
 * lists using the establishment id, and their callbacks put a new adapter on the list. The
 * header's share button asks before opening a Facebook feed dialog. Its check-in button posts to
 * the server and, on success, rebuilds the header with the button disabled. The segment id held in
 * selected decides which DAO update() calls.
 */
package br.com.draroren.liked.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import br.com.draroren.liked.R;
import br.com.draroren.liked.adapter.DetalheEstabelecimentoCheckin;
import br.com.draroren.liked.adapter.EstabelecimentoDetalheProdutoAdapter;
import br.com.draroren.liked.adapter.GenericAdapter;
import br.com.draroren.liked.config.Config;
import br.com.draroren.liked.dao.CheckinDao;
import br.com.draroren.liked.dao.CheckinsDao;
import br.com.draroren.liked.dao.ProdutosDao;
import br.com.draroren.liked.interfaces.CheckinInterface;
import br.com.draroren.liked.interfaces.CheckinsInterface;
import br.com.draroren.liked.interfaces.ProdutoRequestInterface;
import br.com.draroren.liked.model.Checkin;
import br.com.draroren.liked.model.Produto;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import com.facebook.widget.WebDialog;
import com.loopj.android.http.RequestParams;
import com.makeramen.segmented.SegmentedRadioGroup;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class DetalheEstabelecimentoActivity extends Activity implements ProdutoRequestInterface, RadioGroup.OnCheckedChangeListener{

	private ListView listView;
	/**
	 * Replaced wholesale whenever a list arrives, so the list shows either products or check-ins,
	 * never both.
	 */
	private GenericAdapter adapter;

	private CheckinsDao checkinsDao;
	private ProdutosDao produtosDao;

	private View header;
	private SegmentedRadioGroup segmentedRadioGroup;
	/**
	 * Id of the checked segment button; R.id.button_one means products, and any other id means
	 * check-ins.
	 */
	private int selected;

	/**
	 * True once the user has checked in here; while true, each newly built header gets a disabled
	 * check-in button.
	 */
	private boolean checkin;
	private String imagem;
	private String telefone;
	private String detalhe;
	private String nome;
	private String endereco;
	private int id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		nome = getIntent().getStringExtra("nome");
		detalhe = getIntent().getStringExtra("detalhe");
		endereco = getIntent().getStringExtra("endereco");
		telefone = getIntent().getStringExtra("telefone");
		imagem = getIntent().getStringExtra("imagem");
		checkin = getIntent().getBooleanExtra("checkin", false);
		// Falls back to 0 when no id extra was sent.
		id = getIntent().getIntExtra("id", 0);
		// Both DAOs share these params, which hold the establishment id as a string; e.g. id 7
		// gives estabelecimento_id=7.
		RequestParams params = new RequestParams("estabelecimento_id", ""+id);

		checkinsDao = new CheckinsDao(this, "http://app.example/api/checkins/", params,
				new CheckinsInterface() {
					@Override
					public void update(ArrayList<Checkin> response) {

						adapter = new DetalheEstabelecimentoCheckin(response, DetalheEstabelecimentoActivity.this);
						listView.setAdapter(adapter);
					}

					@Override
					public void error(boolean error, Throwable throwable, String result) {

						Toast.makeText(DetalheEstabelecimentoActivity.this, "Erro ao completar a requisição",Toast.LENGTH_LONG).show();
					}
				}
				);
		// The key built from id differs per establishment, e.g. produtos7 for id 7; results come
		// back through this activity's own update and error methods.
		produtosDao = new ProdutosDao(this, true, "http://app.example/api/produtos/", "produtos"+id, true, params, this);

		setContentView(R.layout.estabelecimento_detalhe);
		listView = (ListView) findViewById(R.id.listView);
		// createHeaderListView also assigns segmentedRadioGroup, so it must run before the group
		// is checked and given its listener below.
		header = createHeaderListView();
		listView.addHeaderView(header);
		
		// The button is checked before the listener is attached, so this raises no callback;
		// update() is then called once explicitly to load products.
		segmentedRadioGroup.check(R.id.button_one);
		segmentedRadioGroup.setOnCheckedChangeListener(this);
		selected = R.id.button_one;
		update();
	}
	
	/**
	 * Builds the dialog but shows it only when there is an active Facebook session; without one,
	 * the share button does nothing.
	 */
	private void askShareFacebook(final String imageUrl, final String nomeEstabelecimento, final String endereco){
		AlertDialog alertDialog = new AlertDialog.Builder(this)
        .setTitle("Compartilhar no Facebook")
        .setMessage("Você deseja compartilhar no facebook?")
        .setPositiveButton("Sim", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                publishFeedDialog(imageUrl, nomeEstabelecimento, endereco);
            }
        })
        .setNegativeButton("Não", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
            	dialogInterface.dismiss();
            }
        }).create();
		
		if(Session.getActiveSession() != null)
			alertDialog.show();
	}
	
	@SuppressWarnings("deprecation")
	private void publishFeedDialog(String imageUrl, String nomeEstabelecimento, String endereco) {
	    Bundle params = new Bundle();
	    params.putString("name", nomeEstabelecimento);
	    params.putString("caption", "Endereço: "+endereco);
	    params.putString("picture", imageUrl);

	    WebDialog feedDialog = (
	        new WebDialog.FeedDialogBuilder(DetalheEstabelecimentoActivity.this, Session.getActiveSession(), params))
	        .setOnCompleteListener(new WebDialog.OnCompleteListener() {

	            @Override
	            public void onComplete(Bundle values, FacebookException error) {
	                if (error == null) {
	                    // A missing post_id with no error is treated as a cancellation.
	                    final String postId = values.getString("post_id");
	                    if (postId != null) {
	                        Toast.makeText(DetalheEstabelecimentoActivity.this, "Publicado com Sucesso!",
	                                Toast.LENGTH_SHORT).show();
	                    } else {
	                        Toast.makeText(getApplicationContext(), 
	                                "Publicação Cancelada",
	                                Toast.LENGTH_SHORT).show();
	                    }
	                } else if (error instanceof FacebookOperationCanceledException) {
	                    Toast.makeText(getApplicationContext(), 
	                            "Publicação Cancelada", 
	                            Toast.LENGTH_SHORT).show();
	                } else {
	                    Toast.makeText(getApplicationContext(), 
	                            "Houve um erro ao compartilhar",
	                            Toast.LENGTH_SHORT).show();
	                }   
	            }

	        })
	        .build();
	    feedDialog.show();
	}
	
	/**
	 * Opens CadastroProdutosActivity, passing this establishment's id, name and address.
	 */
	public void cadastrar(View v){
		Intent in = new Intent(this, CadastroProdutosActivity.class);
		in.putExtra("id", id);
		in.putExtra("nome", nome);
		in.putExtra("endereco", endereco);
		startActivity(in);
	}

	/**
	 * Picks the DAO from selected; each DAO answers through a callback that installs a fresh
	 * adapter.
	 */
	public void update(){
		if(this.selected == R.id.button_one)
			produtosDao.update();
		else
			checkinsDao.update();
	}

	/**
	 * Rebuilds the header so it reflects current state such as checkin; the new view brings a new
	 * segmented group, so the saved selection and the listener are restored on it before it is
	 * added.
	 */
	public void updateHeaderListView(){
		listView.removeHeaderView(header);
		header = createHeaderListView();
		// check() runs before the listener is set, so restoring the selection reloads nothing.
		segmentedRadioGroup.check(selected);
		segmentedRadioGroup.setOnCheckedChangeListener(this);
		listView.addHeaderView(header);
	}

	public void setCheckinTrue(){
		checkin = true;
	}

	/**
	 * Inflates a new header on every call and points segmentedRadioGroup at its group, dropping
	 * the previous reference.
	 */
	public View createHeaderListView(){
		View v = getLayoutInflater().inflate(R.layout.estabelecimento_detalhe_header, null, true);
		segmentedRadioGroup = (SegmentedRadioGroup) v.findViewById(R.id.view);
		TextView nome = (TextView) v.findViewById(R.id.textViewNome);
		TextView detalhe = (TextView) v.findViewById(R.id.textViewDetalhe);
		TextView endereco = (TextView) v.findViewById(R.id.textViewEndereco);
		TextView telefone = (TextView) v.findViewById(R.id.textViewTelefone);
		ImageView image = (ImageView) v.findViewById(R.id.imageView);
		
		ImageButton compartilhar = (ImageButton) v.findViewById(R.id.imageButtonCompartilhar);
		ImageButton checkin = (ImageButton) v.findViewById(R.id.imageButtonCheckin);
		
		// this.checkin is the field; the local ImageButton named checkin shadows it.
		if(this.checkin)
			checkin.setEnabled(false);
		compartilhar.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				
				askShareFacebook(imagem, DetalheEstabelecimentoActivity.this.nome, DetalheEstabelecimentoActivity.this.endereco);
			}
		});
		
		checkin.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				// Posts usuario_id (the token) and estabelecimento_id; a true response marks the
				// user as checked in and rebuilds the header, so the button turns disabled.
				CheckinDao checkinDao = new CheckinDao(DetalheEstabelecimentoActivity.this, true, "http://app.example/api/checkins/", null, false, 
						new RequestParams("usuario_id", Config.getToken(DetalheEstabelecimentoActivity.this), 
								"estabelecimento_id", ""+DetalheEstabelecimentoActivity.this.id), new CheckinInterface() {
					
					@Override
					public void update(Boolean response) {
						if(response){
							setCheckinTrue();
							updateHeaderListView();
							Toast.makeText(DetalheEstabelecimentoActivity.this, "Checkin realizado com sucesso", Toast.LENGTH_LONG).show();
						}
						else{
							Toast.makeText(DetalheEstabelecimentoActivity.this, "Erro ao tentar fazer o checkin", Toast.LENGTH_LONG).show();
						}
					}

					@Override
					public void error(boolean error, Throwable throwable,
							String result) {
						Toast.makeText(DetalheEstabelecimentoActivity.this, "Erro ao tentar fazer o checkin", Toast.LENGTH_LONG).show();
					}
				});
				checkinDao.updatePost();
			}
		});
		
		nome.setText(this.nome);
		detalhe.setText(this.detalhe);
		endereco.setText(this.endereco);
		telefone.setText(this.telefone);

		// Loads the image from the imagem URL into the header's ImageView asynchronously.
		ImageLoader.getInstance().displayImage(imagem, image);
		return v;
	}

	/**
	 * Product results from ProdutosDao, which was given this activity as its callback.
	 */
	@Override
	public void update(ArrayList<Produto> response) {
		adapter = new EstabelecimentoDetalheProdutoAdapter(response, this);
		listView.setAdapter(adapter);
	}

	@Override
	public void error(boolean error, Throwable throwable, String result) {
		Toast.makeText(this, "Erro na requisição, tente novamente", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int i) {
		selected = i;
		update();
	}
}
