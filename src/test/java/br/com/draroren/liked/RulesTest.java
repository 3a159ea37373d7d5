/*
 * Tests of refusals and failure paths. They cover form validation that stops a login before any
 * request, server refusals shown on the e-mail field, and how the DAOs report a missing position,
 * a reply that is not JSON, an unreachable server and a bad cached reply. The DAO tests share one
 * dynamic proxy that implements all four callback interfaces. It writes every call into answers so
 * each test can wait for and compare them.
 */
package br.com.draroren.liked;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import com.loopj.android.http.RequestParams;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import br.com.draroren.liked.activity.LoginActivity;
import br.com.draroren.liked.activity.LoginEmailActivity;
import br.com.draroren.liked.config.Config;
import br.com.draroren.liked.dao.CheckinDao;
import br.com.draroren.liked.dao.CheckinsDao;
import br.com.draroren.liked.dao.EstabelecimentosDao;
import br.com.draroren.liked.dao.ProdutosDao;
import br.com.draroren.liked.interfaces.CheckinInterface;
import br.com.draroren.liked.interfaces.CheckinsInterface;
import br.com.draroren.liked.interfaces.EstabelecimentoRequestInterface;
import br.com.draroren.liked.interfaces.ProdutoRequestInterface;

/** The rules and error paths that the jobs rest on. */
public class RulesTest extends LikedTest {

	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * Synchronized because DAO callbacks may add to it while await polls it.
	 */
	private final List<String> answers = Collections.synchronizedList(new ArrayList<>());
	/** Every DAO's callbacks, noting each call as its name and first argument. */
	private final Object callbacks = Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { EstabelecimentoRequestInterface.class, ProdutoRequestInterface.class, CheckinsInterface.class, CheckinInterface.class },
			(proxy, method, args) -> {
				// error(true, ...) is noted as "error true"; only the first argument is kept, so
				// differing messages leave the string unchanged.
				answers.add(method.getName() + " " + args[0]);
				return null;
			});

	@Test
	public void loginShowsWhyItRefuses() throws Exception {
		LoginEmailActivity login = start(LoginEmailActivity.class, null);
		EditText email = login.findViewById(R.id.editTextEmail);
		type(login, R.id.editTextEmail, "ana@");
		click(login, "Entrar");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("E-mail inválido", email.getError().toString());
		// No dialog was shown, which the test takes as proof that the invalid address stopped the
		// login before any request.
		assertNull("no request", ShadowDialog.getLatestDialog());

		// Each case is a password, an e-mail and the message that the server's refusal must put on
		// the e-mail field.
		String[][] refused = { { "bruno123", "bruno@liked.example", "Usuário inativo" }, { "errada", "ana@liked.example", "Login ou senha inválidos" } };
		for (String[] user : refused) {
			type(login, R.id.editTextSenha, user[0]);
			type(login, R.id.editTextEmail, user[1]);
			click(login, "Entrar");
			// Waiting for the exact message tells the second refusal apart from the error left by
			// the first.
			await(() -> email.getError() != null && user[2].equals(email.getError().toString()));
		}
		assertFalse(login.isFinishing());
		// Neither refusal may store a token.
		assertEquals("", Config.getToken(login));
	}

	@Test
	public void placesWithoutAPointAreAnError() throws Exception {
		// With no params there is no latitude or longitude, and the DAO must report error with
		// true as its first argument.
		new EstabelecimentosDao(app, false, "http://app.example/api/estabelecimentos/", null, false, null,
				(EstabelecimentoRequestInterface) callbacks).update();
		await(() -> answers.size() == 1);
		assertEquals("error true", answers.get(0));
	}

	@Test
	public void daosReportAnAnswerThatIsNotJsonAndAServerOutOfReach() throws Exception {
		// Port 0 lets the system pick a free port; the handler answers 200 with an HTML body.
		HttpServer notJson = HttpServer.create(new InetSocketAddress(0), 0);
		notJson.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, 0);
			exchange.getResponseBody().write("<html>Erro</html>".getBytes());
			exchange.close();
		});
		notJson.start();
		String url = "http://app.example:" + notJson.getAddress().getPort() + "/api/";
		LoginActivity screen = start(LoginActivity.class, null);
		// Two rounds: the first against the server answering HTML, the second after stop(0) has
		// shut it down so nothing answers. Both rounds must give the same four reports.
		for (int i = 0; i < 2; i++) {
			answers.clear();
			RequestParams params = new RequestParams("estabelecimento_id", "1");
			new EstabelecimentosDao(screen, false, url, null, false, params, (EstabelecimentoRequestInterface) callbacks).update();
			new ProdutosDao(screen, false, url, null, false, params, (ProdutoRequestInterface) callbacks).update();
			new CheckinsDao(screen, url, params, (CheckinsInterface) callbacks).update();
			new CheckinDao(screen, false, url, null, false, params, (CheckinInterface) callbacks).updatePost();
			await(() -> answers.size() == 4);
			// Sorting makes the check independent of which DAO answers first: three report
			// error(true, ...) and one calls update with false as its first argument.
			Collections.sort(answers);
			assertEquals(Arrays.asList("error true", "error true", "error true", "update false"), answers);
			notJson.stop(0);
		}
	}

	@Test
	public void cacheRequestsAnewWhenTheSavedReplyIsBad() throws Exception {
		EstabelecimentosDao dao = new EstabelecimentosDao(app, false, "http://app.example/api/estabelecimentos/", "estabelecimentos", true,
				new RequestParams("latitude", "-23.55", "longitude", "-46.63"), (EstabelecimentoRequestInterface) callbacks);
		// A truncated JSON text and a well-formed reply with cod 400 must each count as unusable,
		// so the DAO requests anew and reports through update.
		for (String saved : new String[] { "{\"cod\":", "{\"cod\":400}" }) {
			answers.clear();
			FileUtils.writeStringToFile(new File(app.getCacheDir(), "estabelecimentos"), saved, "UTF-8");
			dao.getFromCache();
			await(() -> answers.size() == 1);
			assertTrue(answers.get(0).startsWith("update "));
		}
	}
}
