// Stand-in for the partner API's OAuth2 token endpoint (client-credentials grant), bound to
// 127.0.0.1 only, for the tests and the README's example. It is not the real sign-in service.
package stubs;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

import org.apache.oltu.oauth2.common.utils.OAuthUtils;
import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import connector.ConstantVar;

/**
 * Serves a JSON token endpoint on the loopback address only, checking in order the POST method and
 * two X-Forwarded headers (400), the client_credentials grant (400) and client id and secret
 * (401). Success gives 200 with a random UUID bearer token, expires_in 3600, and the requested
 * scope or null.
 */
public class TokenServer {
	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
		String clientId = args.length > 2 ? args[1] : ConstantVar.DEV_CLIENT_ID;
		String clientSecret = args.length > 2 ? args[2] : ConstantVar.DEV_CLIENT_SECRET;
		HttpServer server = start(port, clientId, clientSecret);
		System.out.println("Token stand-in on http://127.0.0.1:" + server.getAddress().getPort());
	}

	/** Starts the stand-in; port 0 takes a free one. */
	public static HttpServer start(int port, String clientId, String clientSecret) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext(ConstantVar.TOKEN_REQUEST_URL, exchange -> answer(exchange, clientId, clientSecret));
		server.start();
		return server;
	}

	private static void answer(HttpExchange exchange, String clientId, String clientSecret) throws IOException {
		Map<String, Object> form = OAuthUtils.decodeForm(
				new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
		int status = 400;
		String json;
		if (!"POST".equals(exchange.getRequestMethod())
				|| exchange.getRequestHeaders().getFirst("X-Forwarded-For") == null
				|| exchange.getRequestHeaders().getFirst("X-Forwarded-Appname") == null) {
			json = "{\"error\":\"invalid_request\"}";
		} else if (!"client_credentials".equals(form.get("grant_type"))) {
			json = "{\"error\":\"unsupported_grant_type\"}";
		} else if (!clientId.equals(form.get("client_id")) || !clientSecret.equals(form.get("client_secret"))) {
			status = 401;
			json = "{\"error\":\"invalid_client\"}";
		} else {
			status = 200;
			json = new JSONObject().put("access_token", UUID.randomUUID().toString()).put("token_type", "bearer")
					.put("expires_in", 3600).put("scope", form.getOrDefault("scope", JSONObject.NULL)).toString();
		}
		byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
