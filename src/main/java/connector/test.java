package connector;

import java.util.HashMap;

import javax.xml.bind.DatatypeConverter;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 가입자별 할인 리스트 조회 요청 파라미터 구성 테스트
 */
public class test {
	public static void main(String[] args) {
        try {

            // Holds String values and the JSONObject body side by side.
            HashMap paramMap = new HashMap(); // 데이터 저장시키기 위한 해시맵
            JSONObject json = new JSONObject(); // 전달할 JSONObject
            JSONObject jDsSrchInfo = new JSONObject(); // 전달할 JSONObject
            JSONArray jArray = new JSONArray(); // 전달할 JSONArray
            
            // 기본 셋팅 ( REQUEST, Response, JSONObject ) ----------------------------------------------------------
            byte[] entrNo = "500100619941".getBytes();
            // The contract number is sent Base64-encoded from its bytes in the platform default
            // charset, which for plain digits equals their ASCII bytes.
            String base64EntrNo = DatatypeConverter.printBase64Binary(entrNo); //BASE64 처리
            
            // dsSrchInfo ---------------------------------------------------------------------------------------------
            {
            	// Only mode and entrNo are mandatory; every other field goes out as an empty
            	// string.
            	jDsSrchInfo.put("mode", "LIST");							// M	 	String 	조회구분	: LIST (조회)  -> HARDCODE 설정 LIST (고정조회 값)
                jDsSrchInfo.put("entrNo", base64EntrNo);				 	// M	 	String 	계약번호 (BASE64 처리)
                //----------------------------- 아래 파라미터는 현재 SKIP ----------------------------- //
                jDsSrchInfo.put("prodNo", ""); 								// 	String 	상품번호
                jDsSrchInfo.put("entrByDscntSeqno", ""); 					// 	String 	가입자별 할인 일련번호
                jDsSrchInfo.put("svcCd", ""); 								// 	String 	서비스 코드
                jDsSrchInfo.put("svcDpndRelsCd", "");						// 	String 	서비스 종속 관계 코드
                jDsSrchInfo.put("dscntSvcCd", ""); 							// 	String 	할인 서비스 코드
                jDsSrchInfo.put("entrDscntKdCd", ""); 						// 	String 	계약 할인 종류 코드
                jDsSrchInfo.put("dscntSttsKdCd", ""); 						// 	String 	할인 상태 종류 코드
                jDsSrchInfo.put("dscntEndDttm", ""); 							// 	String 	할인 종료 일시
                jDsSrchInfo.put("dscntEndDttm", ""); 							// 	String 	할인 종료 일시
                jDsSrchInfo.put("dscntStrtKdCd", ""); 						// 	String 	할인 시작 종류 코드
                jDsSrchInfo.put("dscntEndKdCd", ""); 							// 	String 	할인 종료 종류 코드
                jDsSrchInfo.put("agmtStrtDttm", ""); 				// 	String 	계약 시작 일시
                jDsSrchInfo.put("agmtEndDttm", ""); 					// 	String 	계약 종료 일시
                jDsSrchInfo.put("agmtMnbr", ""); 							// 	String 	계약 번호
                jDsSrchInfo.put("nextOperatorId",ConstantVar.NEXT_OPERATOR_ID); 	 			// 	String 	조직 ID(법인코드)
            }
            // The search info is sent as a one-element array under the "dsSrchInfo" key.
            jArray.put(jDsSrchInfo);
            json.put("dsSrchInfo", jArray);
            // param 셋팅 ------------------------------------------------------------------------------------------------
            paramMap.put("apiUrl", "https://sbxapi.lguplus.co.kr/uplus/extuser/cm/pd/pd/etbyDcntMgmt/v1/prod");			// API URL 경로 "https://sbxapi.lguplus.co.kr/" + "URL경로"
            paramMap.put("HttpMethod", "POST"); 	 // METHOD 지정
            // Stored as a JSONObject, not a string, so printing the map serializes it through
            // toString.
            paramMap.put("body", json); 	 // JSON 실기
            HashMap responseMap = new HashMap();
            // Response ------------------------------------------------------------------------------------------------
            // 토큰이 없거나 응답 토큰과 다르면 응답 토큰으로 갱신
            if(!paramMap.containsKey("token") || !paramMap.get("token").toString().equals(responseMap.get("token").toString())) {
            	paramMap.put("token", responseMap.get("token"));
            }
            
            
            System.out.println("=-=-=-=-=-"+paramMap); //TEST
            System.out.println("=-=-=-=-=-"+responseMap); //TEST
        }catch(Exception e) {
        	e.printStackTrace();
        }
    }
}
