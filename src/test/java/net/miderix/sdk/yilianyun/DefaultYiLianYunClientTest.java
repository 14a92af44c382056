/*
 * Tests DefaultYiLianYunClient against a local MockWebServer: each call queues a JSON envelope
 * with error "0" around a body, runs one request, then parses the recorded form POST. The helper
 * run sets access token "t" on every request except the token request. It checks the path,
 * client_id, an MD5 sign over client id, timestamp and secret, and a 36-character id. It keeps the
 * decoded body in the body field and returns the form for each test's own checks. Error answers
 * and blank optional fields are tested on their own.
 */
package net.miderix.sdk.yilianyun;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

import net.miderix.sdk.MockServers;
import net.miderix.sdk.yilianyun.accesstoken.AccessTokenDTO;
import net.miderix.sdk.yilianyun.client.impl.DefaultYiLianYunClient;
import net.miderix.sdk.yilianyun.entity.PrintInfo;
import net.miderix.sdk.yilianyun.request.*;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DefaultYiLianYunClientTest {

	private MockWebServer server;

	private DefaultYiLianYunClient client;

	/** The body that the last call read. */
	private Object body;

	@BeforeEach
	void start() throws Exception {
		server = new MockWebServer();
		server.start();
		// Client id "cid" and secret "csecret" are the values run expects in client_id and in the
		// recomputed sign.
		client = new DefaultYiLianYunClient("cid", "csecret", MockServers.pointedAt(server), new ObjectMapper());
	}

	@AfterEach
	void stop() throws Exception {
		server.shutdown();
	}

	/** Runs a request with token "t", checks path and signed form, keeps the body read; returns the form sent. */
	private Map<String, String> run(AbstractRequest<?> request, String path, String answer) throws Exception {
		// The answer is spliced in as raw JSON, so string bodies need their own quotes, as in
		// "\"open\"", and "null" yields no body object.
		server.enqueue(new MockResponse().setBody("{\"error\":\"0\",\"error_description\":\"success\",\"body\":" + answer + "}"));
		// The token request is left without a token, which accessToken confirms by finding no
		// access_token in the form.
		if (!(request instanceof AccessTokenRequest)) {
			request.setAccessToken("t");
		}
		body = client.execute(request).getBody();

		RecordedRequest recorded = server.takeRequest();
		assertEquals("POST /" + path + " HTTP/1.1", recorded.getRequestLine());
		Map<String, String> form = MockServers.form(recorded.getBody().readUtf8());
		assertEquals("cid", form.get("client_id"));
		// The sign is the lower-case MD5 hex of client id, then the sent timestamp, then secret,
		// e.g. md5Hex("cid" + timestamp + "csecret").
		assertEquals(DigestUtils.md5Hex("cid" + form.get("timestamp") + "csecret"), form.get("sign"));
		assertEquals(36, form.get("id").length());
		return form;
	}

	@Test
	void accessToken() throws Exception {
		AccessTokenRequest request = new AccessTokenRequest();
		// expires_in 2592000 seconds is 30 days.
		Map<String, String> form = run(request, "oauth/oauth", "{\"access_token\":\"T1\",\"expires_in\":2592000}");
		assertEquals("client_credentials", form.get("grant_type"));
		assertEquals("all", form.get("scope"));
		assertNull(form.get("access_token"));
		assertEquals("T1", ((AccessTokenDTO) body).getAccessToken());
	}

	@Test
	void print() throws Exception {
		PrintRequest request = new PrintRequest();
		request.setMachineCode("m1");
		request.setContent("hello");
		request.setOriginId("o1");
		Map<String, String> form = run(request, "print/index", "{\"id\":\"9\",\"origin_id\":\"o1\"}");
		assertEquals("t", form.get("access_token"));
		assertEquals("m1", form.get("machine_code"));
		assertEquals("hello", form.get("content"));
		assertEquals("o1", form.get("origin_id"));
		PrintInfo info = (PrintInfo) body;
		assertEquals("9", info.getId());
		assertEquals("o1", info.getOriginId());
	}

	@Test
	void cancelone() throws Exception {
		CanceloneRequest request = new CanceloneRequest();
		request.setMachineCode("m1");
		request.setOrderId("9");
		Map<String, String> form = run(request, "printer/cancelone", "null");
		assertEquals("m1", form.get("machine_code"));
		assertEquals("9", form.get("order_id"));
	}

	@Test
	void printerCommands() throws Exception {
		PrinterAddRequest add = new PrinterAddRequest();
		add.setMachineCode("m1");
		add.setMsign("s1");
		add.setPhone("138");
		add.setPrintName("front");
		Map<String, String> form = run(add, "printer/addprinter", "null");
		assertEquals("s1", form.get("msign"));
		assertEquals("138", form.get("phone"));
		assertEquals("front", form.get("print_name"));

		PrinterAcceptOrderRequest accept = new PrinterAcceptOrderRequest();
		accept.setMachineCode("m1");
		// Accept and reject post to the same printer/getorder path and differ only in
		// response_type open or close; the button and auto pairs do likewise on printer/btnprint.
		assertEquals("open", run(accept, "printer/getorder", "\"open\"").get("response_type"));
		// The JSON string "\"open\"" decodes to the plain body "open".
		assertEquals("open", body);
		PrinterRejectOrderRequest reject = new PrinterRejectOrderRequest();
		reject.setMachineCode("m1");
		assertEquals("close", run(reject, "printer/getorder", "\"close\"").get("response_type"));
		OrderBtnPrintRequest btn = new OrderBtnPrintRequest();
		btn.setMachineCode("m1");
		assertEquals("btnopen", run(btn, "printer/btnprint", "\"btnopen\"").get("response_type"));
		OrderAutoPrintRequest auto = new OrderAutoPrintRequest();
		auto.setMachineCode("m1");
		assertEquals("btnclose", run(auto, "printer/btnprint", "\"btnclose\"").get("response_type"));
		CancelallRequest cancelall = new CancelallRequest();
		cancelall.setMachineCode("m1");
		assertEquals("m1", run(cancelall, "printer/cancelall", "null").get("machine_code"));
		PrinterDeleteRequest delete = new PrinterDeleteRequest();
		delete.setMachineCode("m1");
		assertEquals("m1", run(delete, "printer/deleteprinter", "null").get("machine_code"));
	}

	@Test
	void errorAnswerThrows() {
		// The error answer has no body; the exception message joins error and error_description
		// with ", ".
		server.enqueue(new MockResponse().setBody("{\"error\":\"8\",\"error_description\":\"printer not found\"}"));
		CancelallRequest request = new CancelallRequest();
		request.setMachineCode("m9");
		YiLianYunException e = assertThrows(YiLianYunException.class, () -> client.execute(request));
		assertEquals("8, printer not found", e.getMessage());
	}

	@Test
	void printerAddLeavesBlankPhoneAndNameOut() throws Exception {
		PrinterAddRequest add = new PrinterAddRequest();
		add.setMachineCode("m1");
		add.setMsign("s1");
		// A phone of a single space counts as blank, and the print name is never set, so neither
		// key should be sent.
		add.setPhone(" ");
		Map<String, String> form = run(add, "printer/addprinter", "null");
		assertFalse(form.containsKey("phone"));
		assertFalse(form.containsKey("print_name"));
	}
}
