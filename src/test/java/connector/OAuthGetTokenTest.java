/*
 * Checks OAuthGetToken.getToken against a loopback token server that each test starts on a free
 * port. When the server accepts the dev client pair, the call yields a non-empty token. A refused
 * pair, a stopped server and a null domain each yield an empty string.
 */
package connector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import stubs.TokenServer;

public class OAuthGetTokenTest {
	private static String domain(HttpServer server) {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@Test
	public void returnsTheTokenGrantedToTheDevClientForAnyOtherDomain() throws Exception {
		HttpServer server = TokenServer.start(0, ConstantVar.DEV_CLIENT_ID, ConstantVar.DEV_CLIENT_SECRET);
		try {
			assertFalse(OAuthGetToken.getToken(domain(server), ConstantVar.SCOPE).isEmpty());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void returnsEmptyOnEveryFailure() throws Exception {
		// The endpoint knows only the real pair, so the dev pair sent to a non-real domain is refused.
		HttpServer server = TokenServer.start(0, ConstantVar.REAL_CLIENT_ID, ConstantVar.REAL_CLIENT_SECRET);
		// The address is taken before the try block so it can be reused after the server stops,
		// when nothing listens there.
		String domain = domain(server);
		try {
			assertEquals("", OAuthGetToken.getToken(domain, ConstantVar.SCOPE));
		} finally {
			server.stop(0);
		}
		assertEquals("", OAuthGetToken.getToken(domain, ConstantVar.SCOPE));
		assertEquals("", OAuthGetToken.getToken(null, ConstantVar.SCOPE));
	}
}
