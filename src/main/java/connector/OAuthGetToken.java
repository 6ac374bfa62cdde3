package connector;

import java.net.InetAddress;

import org.apache.oltu.oauth2.client.OAuthClient;
import org.apache.oltu.oauth2.client.URLConnectionClient;
import org.apache.oltu.oauth2.client.request.OAuthClientRequest;
import org.apache.oltu.oauth2.client.response.OAuthJSONAccessTokenResponse;
import org.apache.oltu.oauth2.common.message.types.GrantType;

/**
 * 토큰 데이터를 호출해주는 클래스
 *
 */
public class OAuthGetToken extends ConstantVar{
	/**
	 * 인증, 인가에 필요한 CLIENTID, CLIENTSECRET 를 Scope 정보를 셋팅하여 주면<br>
	 * TOKEN 데이터 셋팅하여 리턴 한다. <br>
	 * 이때 X-Forwarded-For, X-Forwarded-AppName 을 필수로 셋팅 해야 한다<br>
	 * apiDomain 인가된 sever 정보값
	 * paramScope 인가 받아야할 Scope 값
	 * @return token 테이터 (실패 시 빈 문자열)
	 */
	public static String getToken(String apiDomain, String paramScope)
	{
		// Stays empty when any step below throws, including when apiDomain is null.
		String token = "";
		try
		{
			String tokenUrl = apiDomain.trim() + TOKEN_REQUEST_URL;
			String apiHost = apiDomain.replace("https://", "");
			String clientId = REAL_CLIENT_ID;
			String clientSecret = REAL_CLIENT_SECRET;
			// 실서버가 아니면 개발용 클라이언트 정보 사용
			if(!REAL_URL.equals(apiHost) && !REAL_URL_V2.equals(apiHost))
			{
				clientId = DEV_CLIENT_ID;
				clientSecret = DEV_CLIENT_SECRET;
			}

			OAuthClient oauthClient = new OAuthClient(new URLConnectionClient());
	        OAuthClientRequest request = OAuthClientRequest
            		.tokenLocation(tokenUrl)//
            		.setGrantType(GrantType.CLIENT_CREDENTIALS)//
            		.setClientId(clientId)//
            		.setClientSecret(clientSecret)//
            		.setScope(paramScope)//
            		.buildBodyMessage();
	        // Resolving the local host can throw, which also ends in an empty token.
	        request.addHeader("X-Forwarded-For", InetAddress.getLocalHost().getHostAddress());
            request.addHeader("X-Forwarded-Appname", FORWARDED_APPNAME);
    		// A rejected request or an unreadable response is thrown here and caught below.
    		token = oauthClient.accessToken(request, "POST", OAuthJSONAccessTokenResponse.class).getAccessToken();
		}catch(Exception e)
		{
			e.printStackTrace();
		}
        return token;
	}
}
