/*
 * Runs test.main with System.out redirected to a UTF-8 buffer and expects exactly two printed
 * lines, each starting with =-=-=-=-=-. The first holds the request parameters, and its body JSON
 * carries one LIST search entry. The second is an empty map.
 */
package connector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;

public class TestProgramTest {
	@Test
	public void mainPrintsTheDiscountListRequestParameters() throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			test.main(new String[0]);
		} finally {
			// Restoring the stream in finally keeps a throwing main from leaving later output
			// captured in the buffer.
			System.setOut(console);
		}
		// The \R pattern splits on any line break, so the count of two holds with either \n or
		// \r\n endings.
		String[] lines = printed.toString("UTF-8").split("\\R");
		assertEquals(2, lines.length);
		String params = lines[0];
		assertTrue(params, params.startsWith("=-=-=-=-=-{"));
		assertTrue(params, params.contains("apiUrl=https://sbxapi.lguplus.co.kr/uplus/extuser/cm/pd/pd/etbyDcntMgmt/v1/prod"));
		assertTrue(params, params.contains("HttpMethod=POST"));
		assertTrue(params, params.contains("token=null"));

		// Parsing starts five characters past "body=", right at the JSON. JSONTokener reads only
		// one object, so text after its closing brace is ignored.
		JSONObject body = new JSONObject(new JSONTokener(params.substring(params.indexOf("body=") + 5)));
		JSONArray dsSrchInfo = body.getJSONArray("dsSrchInfo");
		assertEquals(1, dsSrchInfo.length());
		JSONObject info = dsSrchInfo.getJSONObject(0);
		assertEquals("LIST", info.getString("mode"));
		// The expected value is built by encoding the plain number, so the test checks the Base64
		// step rather than a fixed string.
		assertEquals(Base64.getEncoder().encodeToString("500100619941".getBytes()), info.getString("entrNo"));
		assertEquals("1100000179", info.getString("nextOperatorId"));

		assertEquals("=-=-=-=-=-{}", lines[1]);
	}
}
