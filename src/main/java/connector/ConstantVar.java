package connector;

/**
 * 인증, 인가에 관련된 설정을 담는 클래스
 *
 */
public class ConstantVar {

	/**
	 * 인증 URL
	 */
	public static final String TOKEN_REQUEST_URL = "/uplus/extuser/oauth2/token";
	/**
	 * 실서버 URL
	 */
	public static final String REAL_URL = "api.lguplus.co.kr";	
	/**
	 * 실서버 URL (V2)
	 */
	public static final String REAL_URL_V2 = "openapi.lguplus.co.kr";
	/**
	 * 개발 클라이언트ID
	 */
	public static final String DEV_CLIENT_ID = "YOUR_DEV_CLIENT_ID";
	/**
	 * 개발 클라이언트 시크릿 
	 */
	public static final String DEV_CLIENT_SECRET = "YOUR_DEV_CLIENT_SECRET";
	/**
	 * 실서버 클라이언트 ID 
	 */
	public static final String REAL_CLIENT_ID = "YOUR_REAL_CLIENT_ID";
	/**
	 * 실서버 클라이언트 시크릿 
	 */
	public static final String REAL_CLIENT_SECRET = "YOUR_REAL_CLIENT_SECRET";
	/**
	 * 기본 Scope 
	 */
	public static final String SCOPE = "CM";
	/**
	 * 조직 ID(법인코드)
	 */
	public static final String NEXT_OPERATOR_ID = "1100000179";
	/**
	 * X-Forwarded-Appname 헤더 값
	 */
	public static final String FORWARDED_APPNAME = "MDL_MVNO";
}
