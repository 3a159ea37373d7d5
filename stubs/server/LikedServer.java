/*
 * Stand-in for the Liked app's real API server, which can't be had. It answers the app's API for the
 * hosts app.example and api.example (http, port 80) and liked.app.example and app.example (https,
 * port 443); the JVM's hosts file setting (-Djdk.net.hosts.file=stubs/hosts) points those names at
 * this machine.
 * Its data starts from stubs/server/data.json and changes only in memory while it runs.
 */
package server;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.net.ssl.SSLContext;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

public class LikedServer {
	private static final Gson GSON = new Gson();
	private static LikedServer instance;

	/** The live state: arrays "usuarios", "estabelecimentos", "produtos", "checkins", "contatos". */
	public final JsonObject data;

	private LikedServer(JsonObject data) {
		this.data = data;
	}

	public static synchronized LikedServer start() throws Exception {
		if (instance != null)
			return instance;
		LikedServer liked;
		try (Reader reader = Files.newBufferedReader(Path.of("stubs/server/data.json"), UTF_8)) {
			liked = new LikedServer(GSON.fromJson(reader, JsonObject.class));
		}
		HttpServer http = HttpServer.create(new InetSocketAddress(80), 0);
		HttpsServer https = HttpsServer.create(new InetSocketAddress(443), 0);
		SSLContext ssl = SSLContext.getInstance("Default", "SunJSSE");
		https.setHttpsConfigurator(new HttpsConfigurator(ssl));
		for (HttpServer server : new HttpServer[] { http, https }) {
			server.createContext("/api/", liked::handle);
			server.start();
		}
		return instance = liked;
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		int status = 200;
		JsonObject reply;
		try {
			String path = exchange.getRequestURI().getPath().substring("/api/".length()).replaceAll("/+$", "");
			reply = dispatch(exchange.getRequestMethod() + " " + path, params(exchange), exchange instanceof HttpsExchange);
			if (reply == null) {
				status = 404;
				reply = obj("cod", 404);
			}
		} catch (IllegalArgumentException e) { // a missing parameter, a bad number (NumberFormatException) or an unknown id
			reply = obj("cod", 400);
		}
		byte[] body = reply.toString().getBytes(UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private JsonObject dispatch(String call, Map<String, String> p, boolean https) {
		switch (call) {
		case "POST login": {
			JsonObject user = first("usuarios", "email", required(p, "email"));
			if (user == null || !new JsonPrimitive(required(p, "senha")).equals(user.get("senha")))
				return obj("cod", 402);
			return user.get("ativo").getAsBoolean() ? response(obj("codUser", user.get("id"))) : obj("cod", 401);
		}
		case "POST login/facebook": {
			String token = required(p, "access_token");
			JsonObject user = first("usuarios", "facebook", token);
			if (user == null)
				table("usuarios").add(user = obj("id", nextId("usuarios"), "nome", "Usuário do Facebook", "ativo", true, "facebook", token));
			return response(obj("codUser", user.get("id")));
		}
		case "GET estabelecimentos": {
			double lat = Double.parseDouble(required(p, "latitude")), lon = Double.parseDouble(required(p, "longitude"));
			String codUser = p.getOrDefault("cod_user", "");
			long user = codUser.isEmpty() ? Long.MIN_VALUE : Long.parseLong(codUser);
			JsonArray places = new JsonArray();
			for (JsonElement e : table("estabelecimentos")) {
				JsonObject place = e.getAsJsonObject().deepCopy();
				double lat2 = place.remove("latitude").getAsDouble(), lon2 = place.remove("longitude").getAsDouble();
				List<JsonElement> checkins = table("checkins").asList().stream()
						.filter(c -> id(c, "estabelecimento_id") == id(place, "id")).collect(Collectors.toList());
				place.addProperty("distancia", distance(lat, lon, lat2, lon2));
				place.addProperty("checkins", checkins.size());
				place.addProperty("checkin", checkins.stream().anyMatch(c -> id(c, "usuario_id") == user));
				places.add(place);
			}
			return obj("cod", 200, "estabelecimentos", places);
		}
		case "GET produtos": {
			long place = Long.parseLong(required(p, "estabelecimento_id"));
			JsonArray products = new JsonArray();
			for (JsonElement e : table("produtos")) {
				JsonObject product = e.getAsJsonObject().deepCopy();
				if (product.remove("estabelecimento_id").getAsLong() == place)
					products.add(product);
			}
			return response(products);
		}
		case "POST produtos":
			table("produtos").add(obj("id", nextId("produtos"),
					"estabelecimento_id", find("estabelecimentos", required(p, "estabelecimento_id")).get("id"), "nome", required(p, "nome"),
					"preco", Double.parseDouble(required(p, "preco").replace(',', '.')), "comentario", p.get("comentario"),
					"imagem", null, "qtd_like", 0, "qtd_dislike", 0));
			return obj("cod", 200);
		case "GET checkins": {
			long place = Long.parseLong(required(p, "estabelecimento_id"));
			JsonArray checkins = new JsonArray();
			for (JsonElement c : table("checkins")) {
				if (id(c, "estabelecimento_id") == place) {
					JsonObject user = find("usuarios", String.valueOf(id(c, "usuario_id")));
					checkins.add(obj("usuario", obj("nome", user.get("nome"), "foto", user.get("foto"))));
				}
			}
			return response(checkins);
		}
		case "POST checkins":
			table("checkins").add(obj("usuario_id", find("usuarios", required(p, "usuario_id")).get("id"),
					"estabelecimento_id", find("estabelecimentos", required(p, "estabelecimento_id")).get("id")));
			return obj("cod", 200);
		case "POST curtir":
		case "POST naocurtir": {
			required(p, "usuario_id");
			JsonObject product = find("produtos", required(p, "produto_id"));
			String count = call.equals("POST curtir") ? "qtd_like" : "qtd_dislike";
			product.addProperty(count, product.get(count).getAsInt() + 1);
			return obj("cod", 200);
		}
		case "POST contato":
			table("contatos").add(obj("nome", required(p, "nome"), "email", required(p, "email"), "mensagem", required(p, "mensagem"),
					"telefone", p.get("telefone"), "profissao", p.get("profissao"), "cod_user", p.get("cod_user"), "https", https));
			return obj("cod", 200);
		case "POST estabelecimentoscadastro":
			table("estabelecimentos").add(obj("id", nextId("estabelecimentos"), "nome", required(p, "nome"), "detalhe", p.get("detalhe"),
					"endereco", p.get("endereco"), "telefone", p.get("telefone"), "imagem", null,
					"latitude", Double.parseDouble(required(p, "latitude")), "longitude", Double.parseDouble(required(p, "longitude"))));
			return obj("cod", 200);
		default:
			return null;
		}
	}

	private JsonArray table(String name) {
		return data.getAsJsonArray(name);
	}

	private JsonObject first(String table, String field, String value) {
		return table(table).asList().stream().map(JsonElement::getAsJsonObject)
				.filter(o -> new JsonPrimitive(value).equals(o.get(field))).findFirst().orElse(null);
	}

	/** The record with that id; an id that is not a number, or not there, is a bad request. */
	private JsonObject find(String table, String id) {
		long n = Long.parseLong(id);
		return table(table).asList().stream().filter(e -> id(e, "id") == n).map(JsonElement::getAsJsonObject).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("no " + table + " " + id));
	}

	private long nextId(String table) {
		return table(table).asList().stream().mapToLong(e -> id(e, "id")).max().orElse(0) + 1;
	}

	private static long id(JsonElement record, String field) {
		return record.getAsJsonObject().get(field).getAsLong();
	}

	private static String required(Map<String, String> p, String name) {
		String value = p.get(name);
		if (value == null || value.isEmpty())
			throw new IllegalArgumentException("missing " + name);
		return value;
	}

	/** A JSON object from names and values (JSON elements, or plain values such as strings, numbers, booleans and null). */
	private static JsonObject obj(Object... namesAndValues) {
		JsonObject o = new JsonObject();
		for (int i = 0; i < namesAndValues.length; i += 2) {
			Object value = namesAndValues[i + 1];
			o.add((String) namesAndValues[i], value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
		}
		return o;
	}

	private static JsonObject response(JsonElement response) {
		return obj("cod", 200, "response", response);
	}

	/** Great-circle distance in km (haversine). */
	private static double distance(double lat1, double lon1, double lat2, double lon2) {
		double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
		return 2 * 6371 * Math.asin(Math.sqrt(a));
	}

	/** Query string and form-urlencoded body, URL-decoded as UTF-8, merged. */
	private static Map<String, String> params(HttpExchange exchange) throws IOException {
		Map<String, String> p = new HashMap<>();
		String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
		for (String s : new String[] { exchange.getRequestURI().getRawQuery(), body }) {
			for (String pair : s == null || s.isEmpty() ? new String[0] : s.split("&")) {
				int i = pair.indexOf('=');
				String name = i < 0 ? pair : pair.substring(0, i), value = i < 0 ? "" : pair.substring(i + 1);
				p.put(URLDecoder.decode(name, UTF_8), URLDecoder.decode(value, UTF_8));
			}
		}
		return p;
	}
}
