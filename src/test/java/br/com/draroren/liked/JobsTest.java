/*
 * End-to-end tests, one for each job a user can do, driving real activities under Robolectric
 * against the shared stub server. Each test checks both the screen and the records the server
 * keeps in server.data. The usual pattern is to set or obtain a token, start an activity, act
 * through views found by id or visible text, then await the HTTP reply by idling the main looper.
 * Most screens run as user 1, with token "1", and the tests reach places 1 to 3 and product 4 by
 * id.
 */
package br.com.draroren.liked;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import br.com.draroren.liked.activity.CadastroEstabelecimentoActivity;
import br.com.draroren.liked.activity.CadastroProdutosActivity;
import br.com.draroren.liked.activity.ContatoActivity;
import br.com.draroren.liked.activity.DetalheEstabelecimentoActivity;
import br.com.draroren.liked.activity.EstabelecimentosActivity;
import br.com.draroren.liked.activity.LoginActivity;
import br.com.draroren.liked.activity.LoginEmailActivity;
import br.com.draroren.liked.adapter.DetalheEstabelecimentoCheckin;
import br.com.draroren.liked.config.Config;
import br.com.draroren.liked.dao.ProdutosDao;
import br.com.draroren.liked.interfaces.ProdutoRequestInterface;
import br.com.draroren.liked.model.Produto;

import com.facebook.Session;
import com.google.gson.JsonObject;
import com.loopj.android.http.RequestParams;

/** One test for each job of the app, from the screen that the user reaches it by. */
public class JobsTest extends LikedTest {

	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void startsAtTheLoginScreen() {
		// The launcher's intent is passed so the screen starts as it would from the home screen.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		LoginActivity login = start(LoginActivity.class, launch);
		assertTrue(login.findViewById(R.id.imageButtonFacebook).isShown());

		login.findViewById(R.id.imageButtonEmail).performClick();
		// Checks both effects of the click: the activity it started and that this screen is
		// finishing.
		assertEquals(LoginEmailActivity.class.getName(), next(login));
		assertTrue(login.isFinishing());
	}

	@Test
	public void logsInByEmail() throws Exception {
		LoginEmailActivity login = start(LoginEmailActivity.class, null);
		type(login, R.id.editTextEmail, "ana@liked.example");
		type(login, R.id.editTextSenha, "ana123");
		click(login, "Entrar");
		// The login reply arrives asynchronously, so the test waits for the screen to finish
		// before reading the stored token.
		await(login::isFinishing);
		assertEquals("1", Config.getToken(login));
		assertEquals(EstabelecimentosActivity.class.getName(), next(login));
	}

	@Test
	public void logsInWithFacebook() throws Exception {
		LoginActivity login = start(LoginActivity.class, null);
		login.findViewById(R.id.imageButtonFacebook).performClick();
		await(login::isFinishing);
		// The server's user whose facebook field matches the session's access token must be the
		// one whose id was stored as the token.
		String user = record("usuarios", "facebook", Session.getActiveSession().getAccessToken()).get("id").getAsString();
		assertEquals(user, Config.getToken(login));
		assertEquals(EstabelecimentosActivity.class.getName(), next(login));
	}

	@Test
	public void listsThePlacesNearTheUser() throws Exception {
		Config.setToken(app, "1");
		EstabelecimentosActivity places = start(EstabelecimentosActivity.class, null);
		locate(places, -23.5505, -46.6333);
		ListView list = places.findViewById(R.id.listView);
		// Waits until every place the server holds is listed, so the row checks below see the full
		// list.
		await(() -> list.getCount() == server.data.getAsJsonArray("estabelecimentos").size());
		assertEquals("Padaria Central", text(row(list, 0), R.id.textViewNome));
		assertEquals("0.00 km", text(row(list, 0), R.id.distancia));
		assertEquals("Bar do Zé", text(row(list, 1), R.id.textViewNome));
		assertEquals("3.01 km", text(row(list, 1), R.id.distancia));
		assertEquals("Produdos: 1", text(row(list, 1), R.id.textViewProdutos));

		// Clicking the second row must open the detail screen with that place's id and address as
		// extras.
		shadowOf(list).performItemClick(1);
		Intent detail = shadowOf(places).getNextStartedActivity();
		assertEquals(2, detail.getIntExtra("id", 0));
		assertEquals("Rua Augusta, 200", detail.getStringExtra("endereco"));

		// Every provider is off when the screen starts and GPS is enabled only afterwards, yet the
		// list must still fill once a position arrives.
		LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		for (String provider : manager.getAllProviders())
			shadowOf(manager).setProviderEnabled(provider, false);
		places = start(EstabelecimentosActivity.class, null);
		shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		locate(places, -23.5505, -46.6333);
		ListView waited = places.findViewById(R.id.listView);
		await(() -> waited.getCount() > 0);
	}

	/**
	 * Opens the detail screen for one place as user 1 and waits until its list has an adapter, so
	 * that rows can be read.
	 */
	private DetalheEstabelecimentoActivity place(int id, String nome, String endereco) throws Exception {
		Config.setToken(app, "1");
		Intent intent = new Intent(app, DetalheEstabelecimentoActivity.class).putExtra("id", id)
				.putExtra("nome", nome).putExtra("endereco", endereco);
		DetalheEstabelecimentoActivity place = start(DetalheEstabelecimentoActivity.class, intent);
		ListView list = place.findViewById(R.id.listView);
		await(() -> list.getAdapter() != null);
		return place;
	}

	private static ListView list(DetalheEstabelecimentoActivity place) {
		return place.findViewById(R.id.listView);
	}

	@Test
	public void showsAPlaceAndItsProducts() throws Exception {
		DetalheEstabelecimentoActivity place = place(1, "Padaria Central", "Rua Direita, 10");
		ListView list = list(place);
		assertEquals("Padaria Central", text(row(list, 0), R.id.textViewNome));
		// Row 0 is the place's header, so a count of 3 means two product rows.
		assertEquals(3, list.getCount());
		View product = row(list, 1);
		assertEquals("Pão de queijo", text(product, R.id.textViewNome));
		// The price is shown with R$ and two decimals.
		assertEquals("R$ 4.50", text(product, R.id.textViewPreco));
		assertEquals("Quentinho", text(product, R.id.textViewComentario));
		// Compared with the server's own count, so the check holds whatever value the record has.
		assertEquals(record("produtos", "id", "1").get("qtd_like").getAsString(), text(product, R.id.textViewNumLikes));
		// The products reply must also be saved as produtos1 in the app's cache directory;
		// servesProductsFromTheCache reads the same file name.
		assertTrue(FileUtils.readFileToString(new File(app.getCacheDir(), "produtos1"), "UTF-8").contains("Café coado"));
	}

	/** Taps the header's Checkins tab and waits for the list of who checked in. */
	private static void showCheckins(ListView list) throws InterruptedException {
		row(list, 0).findViewById(R.id.button_two).performClick();
		// Done when the wrapped adapter becomes the check-in adapter, which is how the tab switch
		// shows under the header.
		await(() -> ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() instanceof DetalheEstabelecimentoCheckin);
	}

	@Test
	public void showsWhoCheckedIn() throws Exception {
		ListView list = list(place(2, "Bar do Zé", "Rua Augusta, 200"));
		showCheckins(list);
		assertEquals("Bruno Lima", text(row(list, 1), R.id.textView));
	}

	@Test
	public void checksIn() throws Exception {
		ListView list = list(place(3, "Cantina Roma", "Av. Paulista, 900"));
		row(list, 0).findViewById(R.id.imageButtonCheckin).performClick();
		// The check-in button turns disabled once the reply is handled, and that is the signal
		// that the request finished.
		await(() -> !row(list, 0).findViewById(R.id.imageButtonCheckin).isEnabled());
		assertEquals("Checkin realizado com sucesso", ShadowToast.getTextOfLatestToast());
		// Token "1" from place() is the usuario_id the server recorded, paired with place 3.
		assertTrue(server.data.getAsJsonArray("checkins").toString().contains("{\"usuario_id\":1,\"estabelecimento_id\":3}"));
		showCheckins(list);
		// User 1, who logs in as Ana in logsInByEmail, now appears among those checked in.
		assertEquals("Ana Souza", text(row(list, 1), R.id.textView));
	}

	@Test
	public void likesAndDislikesAProduct() throws Exception {
		ListView list = list(place(3, "Cantina Roma", "Av. Paulista, 900"));
		// Counts are read from the server before each click, so the expectation is relative: if
		// qtd_like is 5, the row and the record must both show 6.
		int likes = record("produtos", "id", "4").get("qtd_like").getAsInt();
		row(list, 1).findViewById(R.id.imageButtonLike).performClick();
		await(() -> text(row(list, 1), R.id.textViewNumLikes).equals("" + (likes + 1)));
		assertEquals(likes + 1, record("produtos", "id", "4").get("qtd_like").getAsInt());

		int dislikes = record("produtos", "id", "4").get("qtd_dislike").getAsInt();
		row(list, 1).findViewById(R.id.imageButtonDislike).performClick();
		await(() -> text(row(list, 1), R.id.textViewNumDislikes).equals("" + (dislikes + 1)));
		assertEquals(dislikes + 1, record("produtos", "id", "4").get("qtd_dislike").getAsInt());
	}

	/**
	 * Clicks a button of the newest dialog, then idles the main looper so the click's effects,
	 * such as a next dialog or a toast, exist before the caller asserts.
	 */
	private static void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void sharesOnFacebook() throws Exception {
		// Logs in with Facebook first so that an open session exists for sharing.
		LoginActivity login = start(LoginActivity.class, null);
		login.findViewById(R.id.imageButtonFacebook).performClick();
		await(login::isFinishing);
		DetalheEstabelecimentoActivity place = place(1, "Padaria Central", "Rua Direita, 10");
		row(list(place), 0).findViewById(R.id.imageButtonCompartilhar).performClick();
		// Positive on the first dialog leads to a second dialog whose message is the place's
		// address; positive there publishes.
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Endereço: Rua Direita, 10", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Publicado com Sucesso!", ShadowToast.getTextOfLatestToast());
		row(list(place), 0).findViewById(R.id.imageButtonCompartilhar).performClick();
		// Negative on the first dialog only closes it; the screen stays open.
		press(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(place.isFinishing());

		row(list(place), 0).findViewById(R.id.imageButtonCompartilhar).performClick();
		press(AlertDialog.BUTTON_POSITIVE);
		// Negative on the second dialog cancels, and the cancel is reported by toast.
		press(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("Publicação Cancelada", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sendsAContactMessage() throws Exception {
		ContatoActivity contato = start(ContatoActivity.class, null);
		type(contato, R.id.editTextNome, "Ana Souza");
		type(contato, R.id.editTextEmail, "ana@liked.example");
		type(contato, R.id.editTextTelefone, "(11) 3333-4444");
		type(contato, R.id.editTextProfissao, "Chef");
		type(contato, R.id.editTextContato, "Adorei o app");
		click(contato, "Enviar");
		await(contato::isFinishing);
		assertEquals("Contato enviado com sucesso!", ShadowToast.getTextOfLatestToast());
		// The server stored the message with its fields; https true shows the contact went out
		// over TLS.
		JsonObject sent = record("contatos", "mensagem", "Adorei o app");
		assertEquals("Chef", sent.get("profissao").getAsString());
		assertTrue(sent.get("https").getAsBoolean());
	}

	@Test
	public void sideMenuOpensClosesAndLogsOut() {
		Config.setToken(app, "1");
		EstabelecimentosActivity places = start(EstabelecimentosActivity.class, null);
		View menu = places.findViewById(R.id.fundo_side_menu);
		ListView items = places.findViewById(R.id.listView1);
		// The side menu starts hidden; the Menu button opens it and the MENU key closes it again.
		assertFalse(menu.isShown());
		click(places, "Menu");
		assertTrue(menu.isShown());
		places.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		assertFalse(menu.isShown());

		click(places, "Menu");
		// Items are clicked by position: 1 only closes the menu, 2 opens the contact screen, and 3
		// logs out by clearing the token to "" and returning to the login screen.
		shadowOf(items).performItemClick(1);
		assertFalse(menu.isShown());
		shadowOf(items).performItemClick(2);
		assertEquals(ContatoActivity.class.getName(), next(places));

		shadowOf(items).performItemClick(3);
		assertEquals("", Config.getToken(places));
		assertEquals(LoginActivity.class.getName(), next(places));
		assertTrue(places.isFinishing());
	}

	@Test
	public void registersAPlace() throws Exception {
		Config.setToken(app, "1");
		EstabelecimentosActivity places = start(EstabelecimentosActivity.class, null);
		// A position is simulated before the register screen opens, so getLastKnownLocation there
		// has a fix; its latitude of -23.5489 must reach the server exactly.
		locate(places, -23.5489, -46.6388);
		click(places, "Cadastrar");
		// The intent that the Cadastrar button started is used to build the register screen,
		// because Robolectric does not launch started activities by itself.
		CadastroEstabelecimentoActivity cadastro = start(CadastroEstabelecimentoActivity.class, shadowOf(places).getNextStartedActivity());
		type(cadastro, R.id.editTextNome, "Sorveteria Gelato");
		type(cadastro, R.id.editTextEndereco, "Rua da Consolação, 50");
		type(cadastro, R.id.editTextTelefone, "(11) 3333-4040");
		type(cadastro, R.id.editTextObs, "Sorvetes artesanais");
		click(cadastro, "Cadastrar");
		await(cadastro::isFinishing);
		assertEquals("Estabelecimento cadastrado com sucesso!", ShadowToast.getTextOfLatestToast());
		assertEquals(-23.5489, record("estabelecimentos", "nome", "Sorveteria Gelato").get("latitude").getAsDouble(), 0);
	}

	@Test
	public void registersAProduct() throws Exception {
		DetalheEstabelecimentoActivity place = place(2, "Bar do Zé", "Rua Augusta, 200");
		click(place, "Cadastrar produto");
		CadastroProdutosActivity cadastro = start(CadastroProdutosActivity.class, shadowOf(place).getNextStartedActivity());
		// The address passed in the intent appears on the register screen.
		assertEquals("Rua Augusta, 200", text(cadastro.getWindow().getDecorView(), R.id.textViewEndereco));
		type(cadastro, R.id.editTextNome, "Pastel");
		// The price is typed with a comma and posted as typed, since its field only has an
		// empty-field validator.
		type(cadastro, R.id.editTextPreco, "8,50");
		type(cadastro, R.id.editTextObs, "De carne");
		click(cadastro, "Cadastrar");
		await(cadastro::isFinishing);
		assertEquals("Produto cadastrado com sucesso!", ShadowToast.getTextOfLatestToast());
		// The product is tied to place 2, the id carried in from the detail screen.
		assertEquals(2, record("produtos", "nome", "Pastel").get("estabelecimento_id").getAsInt());
	}

	@Test
	public void servesProductsFromTheCache() throws Exception {
		File cache = new File(app.getCacheDir(), "produtos1");
		// A saved reply with cod 200 and one product named Do cache.
		FileUtils.writeStringToFile(cache, "{\"cod\":200,\"response\":[{\"nome\":\"Do cache\"}]}", "UTF-8");
		ArrayList<ArrayList<Produto>> answers = new ArrayList<>();
		ProdutosDao dao = new ProdutosDao(app, false, "http://app.example/api/produtos/", "produtos1", true,
				new RequestParams("estabelecimento_id", "1"), new ProdutoRequestInterface() {
					public void update(ArrayList<Produto> produtos) {
						answers.add(produtos);
					}

					public void error(boolean error, Throwable throwable, String result) {
						throw new AssertionError(result);
					}
				});
		// With the cache file present, the answer is delivered before this call returns, so it is
		// read without await.
		dao.getFromCache();
		assertEquals("Do cache", answers.get(0).get(0).getNome());

		// With the file gone, getFromCache must fall back to the server, deliver its products and
		// save the reply again.
		cache.delete();
		dao.getFromCache();
		await(() -> answers.size() == 2);
		assertEquals("Pão de queijo", answers.get(1).get(0).getNome());
		assertTrue(cache.exists());
	}
}
