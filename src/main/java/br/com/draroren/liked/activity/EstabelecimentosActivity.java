/*
 * Lists nearby establishments by getting the device location and sending latitude, longitude and
 * the user token through EstabelecimentosDao. Each response replaces the list contents. A last
 * known location loads the list at once; otherwise a progress dialog waits for the first fix from
 * location updates, which run only between onResume and onPause. Tapping a row opens
 * DetalheEstabelecimentoActivity with that row's fields as extras.
 */
package br.com.draroren.liked.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import br.com.draroren.liked.R;
import br.com.draroren.liked.adapter.EstabelecimentosAdapater;
import br.com.draroren.liked.config.Config;
import br.com.draroren.liked.dao.EstabelecimentosDao;
import br.com.draroren.liked.interfaces.EstabelecimentoRequestInterface;
import br.com.draroren.liked.model.Estabelecimento;

import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

public class EstabelecimentosActivity extends BaseActivity implements LocationListener, EstabelecimentoRequestInterface{

	private EstabelecimentosAdapater adapter;
	private EstabelecimentosDao dao;
	private ListView listView;
	private ProgressDialog dialog;

	private String provider;
	private LocationManager locationManager;

	private double latitude;
	private double longitude;
	/**
	 * True until the first location is handled; while true, a waiting dialog is on screen, and the
	 * first onLocationChanged cancels it.
	 */
	private boolean isFirst = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.estabelecimentos_list);
		listView = (ListView) findViewById(R.id.listView);

		// Starts empty; update() refills this adapter's own list in place rather than replacing
		// the adapter.
		adapter = new EstabelecimentosAdapater(new ArrayList<Estabelecimento>(), this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				Estabelecimento e = adapter.getItem(position);
				Intent in = new Intent(EstabelecimentosActivity.this, DetalheEstabelecimentoActivity.class);
				in.putExtra("nome", e.getNome());
				in.putExtra("detalhe", e.getDetalhe());
				in.putExtra("endereco", e.getEndereco());
				in.putExtra("telefone", e.getTelefone());
				in.putExtra("imagem", e.getImagem());
				in.putExtra("checkin", e.getCheckin());
				in.putExtra("id", e.getId());

				startActivity(in);
			}
		});
		
		// Params are null here; updateInfo sets them before each request, so the dao is only used
		// once a location exists.
		dao = new EstabelecimentosDao(this, true, "http://app.example/api/estabelecimentos/", null, false, null, this);
		
		settingUpLocationManager();
	}
	
	private synchronized void settingUpLocationManager(){
		locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
		Criteria criteria = new Criteria();

		// Prefers the best enabled provider and falls back to the best provider whether or not it
		// is enabled.
		provider = locationManager.getBestProvider(criteria, true);
		if(provider == null)
			provider = locationManager.getBestProvider(criteria, false);
		Location location = locationManager.getLastKnownLocation(provider);

		if(location != null){
			// isFirst is cleared before the call so onLocationChanged skips cancelling a dialog
			// that was never shown on this path.
			isFirst = false;
			onLocationChanged(location);
		}else{
			dialog = ProgressDialog.show(this, "Aguardando", "Identificando sua localização...", true, false);
		}
	}

	private void updateInfo(){

		RequestParams params = new RequestParams();
		params.put("cod_user", Config.getToken(this));
		// Coordinates are sent as decimal strings, e.g. a latitude of -23.55 gives "-23.55".
		params.put("latitude",""+latitude);
		params.put("longitude",""+longitude);

		dao.setParams(params);
		dao.update();
	}

	public void cadastrarEstabelecimento(View v){
		startActivity(new Intent(EstabelecimentosActivity.this, CadastroEstabelecimentoActivity.class));
	}

	@SuppressWarnings("unchecked")
	@Override
	public void update(Estabelecimento.ResponseEstabelecimento response) {
		// Clears and then adds, so the list shows exactly the latest response rather than an
		// accumulation.
		adapter.getItens().clear();
		adapter.getItens().addAll(response.getEstabelecimentos());
		adapter.notifyDataSetChanged();

	}

	@Override
	public void error(boolean error, Throwable throwable, String result) {
		Toast.makeText(this, "Erro, por favor tente novamente", Toast.LENGTH_LONG).show();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Requests updates at least 4000 ms and 100 m apart; removeUpdates in onPause stops them
		// while the screen is hidden.
		locationManager.requestLocationUpdates(provider, 4000, 100, this);		
	}

	@Override
	protected void onPause() {
		super.onPause();
		locationManager.removeUpdates(this);
	}

	@Override
	public synchronized void onLocationChanged(Location location) {
		// Every new fix triggers a new request, so the list refreshes as the user moves.
		if(location != null){
			if(isFirst){
				isFirst = false;
				dialog.cancel();
			}
			
			latitude = location.getLatitude();
			longitude = location.getLongitude();

			updateInfo();
		}
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

}
