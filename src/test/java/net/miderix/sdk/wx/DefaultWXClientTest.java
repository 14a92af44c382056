/*
 * Tests DefaultWXClient's pay orders against a local MockWebServer: each test queues an XML
 * answer, runs one request through the client, then reads back the recorded POST and checks its
 * XML fields and MD5 sign. The helper order fills the common order fields, returns the response
 * data cast to the caller's type, and leaves the fields it sent, minus the sign, in sent for the
 * test to inspect. A fresh server and client are built before each test, and the server is shut
 * down after it. The last test gets the client from Spring Boot auto-configuration, fed by wx.*
 * properties, instead of the constructor.
 */
package net.miderix.sdk.wx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;

import net.miderix.sdk.MockServers;
import net.miderix.sdk.wx.client.DefaultWXClient;
import net.miderix.sdk.wx.request.pay.AbstractPayRequest;
import net.miderix.sdk.wx.request.pay.PayQRCodeRequest;
import net.miderix.sdk.wx.request.pay.UnifiedOrderRequest;
import net.miderix.sdk.wx.request.pay.WxInnerH5Request;
import net.miderix.sdk.wx.response.oauth.UnifiedOrder;
import net.miderix.sdk.wx.response.pay.WxInnerH5Params;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;

class DefaultWXClientTest {

    /**
     * Left without its closing tag so each test can append extra elements, such as code_url,
     * before closing it with "</xml>".
     */
    private static final String SUCCESS = "<xml><return_code>SUCCESS</return_code><result_code>SUCCESS</result_code>"
            + "<appid>pay-app</appid><mch_id>mch</mch_id><prepay_id>P1</prepay_id>";

    private MockWebServer server;

    private DefaultWXClient client;

    /** The fields of the order that the last call sent. */
    private Map<String, String> sent;

    @BeforeEach
    void start() throws Exception {
        server = new MockWebServer();
        server.start();
        // The pay app id "pay-app", merchant "mch" and key "key" given here are the values the
        // tests expect in the sent fields and in every sign they recompute.
        client = new DefaultWXClient("app", "secret", "pay-app", "pay-secret", "mch", "key");
        // Swaps in an HTTP client from MockServers, so the client's calls land on the local server
        // where takeRequest can read them.
        client.setClient(MockServers.pointedAt(server));
    }

    @AfterEach
    void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Sorts the fields by key through a TreeMap, joins them as k=v& pairs, appends key=<key> and
     * returns the MD5 in upper-case hex; for {b=2, a=1} and key "k" it hashes "a=1&b=2&key=k".
     */
    private static String sign(Map<String, String> fields, String key) {
        StringBuilder seed = new StringBuilder();
        new TreeMap<>(fields).forEach((k, v) -> seed.append(k).append('=').append(v).append('&'));
        return DigestUtils.md5Hex(seed + "key=" + key).toUpperCase();
    }

    /** Runs an order, checks what was sent and its sign, keeps the fields sent. */
    private <P> P order(DefaultWXClient wx, AbstractPayRequest<?> request, String answer) throws Exception {
        // Sets the fields every trade type shares; total_fee 100 is checked below as the string
        // "100".
        request.setBody("book");
        request.setOutTradeNo("T1");
        request.setTotalFee(100);
        request.setSpbillCreateIp("1.2.3.4");
        request.setNotifyUrl("https://a.cn/n");
        // Exactly one answer is queued for the one call, so the server never runs short of
        // responses.
        server.enqueue(new MockResponse().setBody(answer));
        // P is inferred from the caller's assignment, so a wrong type fails only at the call site
        // with a ClassCastException.
        @SuppressWarnings("unchecked")
        P data = (P) wx.execute(request).getData();

        // execute has already returned, so the single recorded request is ready.
        RecordedRequest recorded = server.takeRequest();
        assertEquals("POST /pay/unifiedorder HTTP/1.1", recorded.getRequestLine());
        assertTrue(recorded.getHeader("Content-Type").startsWith("text/xml"));
        var root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(recorded.getBody().readByteArray())).getDocumentElement();
        sent = new HashMap<>();
        for (var node = root.getFirstChild(); node != null; node = node.getNextSibling()) {
            sent.put(node.getNodeName(), node.getTextContent());
        }
        // The sign is taken out before recomputing because it covers every other field but not
        // itself.
        String sign = sent.remove("sign");
        assertEquals(sign(sent, "key"), sign);
        assertEquals("100", sent.get("total_fee"));
        assertEquals(32, sent.get("nonce_str").length());
        return data;
    }

    @Test
    void appOrder() throws Exception {
        // The bare SUCCESS answer is closed with "</xml>", with nothing added to it.
        UnifiedOrder order = order(client, new UnifiedOrderRequest(), SUCCESS + "</xml>");
        assertEquals("APP", sent.get("trade_type"));
        assertEquals("pay-app", sent.get("appid"));
        assertEquals("mch", sent.get("mch_id"));

        assertEquals("P1", order.getPrepayid());
        assertEquals("mch", order.getPartnerid());
        assertEquals("Sign=WXPay", order.getPackageValue());
        // The app pay parameters are signed with lower-case keys; noncestr and timestamp are read
        // back from the result because the client generates them.
        assertEquals(sign(Map.of("appid", "pay-app", "partnerid", "mch", "prepayid", "P1", "package", "Sign=WXPay",
                "noncestr", order.getNoncestr(), "timestamp", order.getTimestamp()), "key"), order.getSign());
    }

    @Test
    void nativeOrder() throws Exception {
        PayQRCodeRequest request = new PayQRCodeRequest();
        request.setProductId("G1");
        // The code_url text is what the native order returns, so P is inferred as String here.
        String codeUrl = order(client, request, SUCCESS + "<code_url>weixin://pay/1</code_url></xml>");
        assertEquals("NATIVE", sent.get("trade_type"));
        assertEquals("G1", sent.get("product_id"));
        assertEquals("weixin://pay/1", codeUrl);
    }

    @Test
    void jsapiOrder() throws Exception {
        WxInnerH5Request request = new WxInnerH5Request();
        request.setOpenid("O1");
        WxInnerH5Params params = order(client, request, SUCCESS + "</xml>");
        assertEquals("JSAPI", sent.get("trade_type"));
        assertEquals("O1", sent.get("openid"));

        assertEquals("prepay_id=P1", params.getPackageValue());
        // JSAPI parameters use camel-case keys and signType MD5, and their package is "prepay_id="
        // followed by the prepay id.
        assertEquals(sign(Map.of("appId", "pay-app", "timeStamp", params.getTimeStamp(), "nonceStr",
                params.getNonceStr(), "package", "prepay_id=P1", "signType", "MD5"), "key"), params.getPaySign());
    }

    @Test
    void failAnswersThrow() {
        // The two answers are consumed in order: the first fails at return_code and throws with
        // return_msg, and the second fails at result_code and throws with err_code_des.
        server.enqueue(new MockResponse().setBody("<xml><return_code>FAIL</return_code><return_msg>bad</return_msg></xml>"));
        server.enqueue(new MockResponse().setBody("<xml><return_code>SUCCESS</return_code><result_code>FAIL</result_code>"
                + "<err_code_des>sign error</err_code_des></xml>"));
        assertEquals("bad", assertThrows(WXException.class, () -> client.execute(new UnifiedOrderRequest())).getMessage());
        assertEquals("sign error",
                assertThrows(WXException.class, () -> client.execute(new UnifiedOrderRequest())).getMessage());
    }

    /**
     * Empty configuration class, so auto-configuration alone has to supply the DefaultWXClient
     * bean.
     */
    @EnableAutoConfiguration
    static class App {
    }

    @Test
    void bootBuildsTheClientFromProperties() throws Exception {
        // WebApplicationType.NONE starts no web server; pay key "key" matches the key the order
        // helper uses to check signs.
        try (ConfigurableApplicationContext context = new SpringApplicationBuilder(App.class)
                .web(WebApplicationType.NONE)
                .properties("wx.pay-appid=boot-app", "wx.pay-mch-id=boot-mch", "wx.pay-key=key",
                        "spring.main.banner-mode=off").run()) {
            DefaultWXClient bean = context.getBean("DefaultWXClient", DefaultWXClient.class);
            bean.setClient(MockServers.pointedAt(server));
            order(bean, new PayQRCodeRequest(), SUCCESS + "</xml>");
        }
        // sent is a field, so it still holds the fields after the context closes.
        assertEquals("boot-app", sent.get("appid"));
        assertEquals("boot-mch", sent.get("mch_id"));
    }
}
