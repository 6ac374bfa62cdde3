// Asks the token endpoint at args[0] for a token of scope args[1] and prints it ("" on failure).
package examples;

import connector.OAuthGetToken;

public class GetToken {
	public static void main(String[] args) {
		System.out.println(OAuthGetToken.getToken(args[0], args[1]));
	}
}
