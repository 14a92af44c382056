/*
 * Tests DefaultAnubisClient against a MockWebServer. Each test queues a JSON answer, runs one
 * request and checks what reached the server. For business requests, run checks the method, path,
 * content type, app_id and MD5 signature, then decodes the URL-encoded data field into sent so
 * each test can assert on the fields actually posted. Other tests cover the token GET, a non-200
 * code and the token storage's expiry rule.
 */
package net.miderix.sdk.anubis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.miderix.sdk.MockServers;
import net.miderix.sdk.anubis.accesstoken.AccessTokenDTO;
import net.miderix.sdk.anubis.accesstoken.AccessTokenStorage;
import net.miderix.sdk.anubis.client.impl.DefaultAnubisClient;
import net.miderix.sdk.anubis.entity.CancelInfo;
import net.miderix.sdk.anubis.entity.ChainStoreQueryInfo;
import net.miderix.sdk.anubis.entity.ComplaintInfo;
import net.miderix.sdk.anubis.entity.TransportInfo;
import net.miderix.sdk.anubis.request.*;
import net.miderix.sdk.anubis.response.AbstractBusinessResponse;
import net.miderix.sdk.anubis.response.AccessTokenResponse;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DefaultAnubisClientTest {

    /**
     * One mapper serves the client and the test's own JSON parsing.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * A new server per test, so queued answers and recorded requests never carry over.
     */
    private MockWebServer server;

    private DefaultAnubisClient client;

    /** The business data that the last call sent, decoded. */
    private JsonNode sent;

    /**
     * The base URL ends in "/anubis-webapi/", so each request path is asserted relative to it.
     */
    @BeforeEach
    void start() throws Exception {
        server = new MockWebServer();
        server.start();
        client = new DefaultAnubisClient("app", "secret", server.url("/anubis-webapi/").toString(),
                new OkHttpClient(), mapper);
    }

    @AfterEach
    void stop() throws Exception {
        server.shutdown();
    }

    /**
     * The envelope is {"code":..,"msg":"m","data":..}, and data is raw JSON, so "null" gives a
     * null data field.
     */
    private void answer(int code, String data) {
        server.enqueue(new MockResponse().setBody("{\"code\":" + code + ",\"msg\":\"m\",\"data\":" + data + "}"));
    }

    /** Runs a business request, checks what was sent and its signature, keeps the data sent. */
    private <T extends AbstractBusinessResponse<?>> T run(AbstractBusinessRequest<T> request, String path,
            String data) throws Exception {
        // MockWebServer answers in queue order, so the answer must be queued before execute.
        answer(200, data);
        // The token "token" is part of the signature checked below.
        request.setAccessToken("token");
        T response = client.execute(request);

        // Blocks until the request the client just sent is recorded.
        RecordedRequest recorded = server.takeRequest();
        assertEquals("POST", recorded.getMethod());
        assertEquals("/anubis-webapi/" + path, recorded.getPath());
        assertEquals("application/json; charset=utf-8", recorded.getHeader("Content-Type"));
        JsonNode body = mapper.readTree(recorded.getBody().readUtf8());
        // data is a URL-encoded JSON string, signed in its encoded form.
        String encoded = body.get("data").asText();
        assertEquals("app", body.get("app_id").asText());
        // The signature is the MD5 of "app_id=app&access_token=token&data=<encoded>&salt=<salt>".
        // The salt is random, so it is read back from the body.
        assertEquals(DigestUtils.md5Hex("app_id=app&access_token=token&data=" + encoded + "&salt="
                + body.get("salt").asText()), body.get("signature").asText());
        // Decoding the data shows what the request serialized, and the tests below assert on it.
        sent = mapper.readTree(URLDecoder.decode(encoded, StandardCharsets.UTF_8));
        assertEquals(200, response.getCode());
        return response;
    }

    @Test
    void accessToken() throws Exception {
        // expire_time is in milliseconds, so it is read back as a long.
        answer(200, "{\"access_token\":\"t1\",\"expire_time\":1700000000000}");
        AccessTokenResponse response = client.execute(new AccessTokenRequest());

        RecordedRequest recorded = server.takeRequest();
        assertEquals("GET", recorded.getMethod());
        // The salt is random per call, so the expected URL is built from the one actually sent.
        String salt = recorded.getRequestUrl().queryParameter("salt");
        // The whole "app_id=app&salt=<salt>&secret_key=secret" string is URL-encoded before
        // hashing, so '=' and '&' are hashed as %3D and %26. The secret itself never appears in
        // the URL.
        assertEquals("/anubis-webapi/get_access_token?app_id=app&salt=" + salt + "&signature=" + DigestUtils.md5Hex(
                URLEncoder.encode("app_id=app&salt=" + salt + "&secret_key=secret", StandardCharsets.UTF_8)),
                recorded.getPath());
        assertEquals("t1", response.getData().getAccessToken());
        assertEquals(1700000000000L, response.getData().getExpireTime());
    }

    @Test
    void orderCreate() throws Exception {
        // Only the name and longitude are set; every other transport field stays null.
        TransportInfo transport = new TransportInfo();
        transport.setTransportName("shop");
        transport.setTransportLongitude(new BigDecimal("121.5"));
        OrderCreateRequest request = new OrderCreateRequest();
        request.setPartnerOrderCode("o1");
        request.setTransportInfo(transport);

        run(request, "v2/order", "null");
        assertEquals("o1", sent.get("partner_order_code").asText());
        assertEquals("shop", sent.get("transport_info").get("transport_name").asText());
        // Exactly two top-level keys, partner_order_code and transport_info. Unset fields sent as
        // JSON nulls would raise this count.
        assertEquals(2, sent.size());
    }

    @Test
    void orderCancel() throws Exception {
        // The CancelInfo fields appear at the top level of data, not nested under a key of their
        // own.
        CancelInfo cancel = new CancelInfo();
        cancel.setPartnerOrderCode("o1");
        cancel.setOrderCancelReasonCode(2);
        OrderCancelRequest request = new OrderCancelRequest();
        request.setCancelInfo(cancel);

        run(request, "v2/order/cancel", "null");
        assertEquals("o1", sent.get("partner_order_code").asText());
        assertEquals(2, sent.get("order_cancel_reason_code").asInt());
    }

    @Test
    void orderQuery() throws Exception {
        OrderQueryRequest request = new OrderQueryRequest();
        request.setPartnerOrderCode("o1");

        // A negative order status and a nested event list must both decode.
        var info = run(request, "v2/order/query",
                "{\"order_status\":-10,\"event_log_details\":[{\"order_status\":10,\"occur_time\":5}]}").getData();
        assertEquals("o1", sent.get("partner_order_code").asText());
        assertEquals(-10, info.getOrderStatus());
        assertEquals(10, info.getEventLogDetails().get(0).getOrderStatus());
    }

    @Test
    void orderComplaint() throws Exception {
        ComplaintInfo complaint = new ComplaintInfo();
        complaint.setPartnerOrderCode("o1");
        complaint.setOrderComplaintCode(10001);
        OrderComplaintRequest request = new OrderComplaintRequest();
        request.setComplaintInfo(complaint);

        // The complaint code is checked both ways: as sent and as read back from the answer.
        var info = run(request, "v2/order/complaint", "{\"partner_order_code\":\"o1\",\"order_complaint_code\":10001}")
                .getData();
        assertEquals(10001, sent.get("order_complaint_code").asInt());
        assertEquals("o1", info.getPartnerOrderCode());
    }

    @Test
    void carrierQuery() throws Exception {
        CarrierQueryRequest request = new CarrierQueryRequest();
        request.setPartnerOrderCode("o1");

        // BigDecimal.equals compares scale, so "121.5" from the JSON must keep scale 1 to match.
        var carrier = run(request, "v2/order/carrier", "{\"carrier_name\":\"li\",\"longitude\":121.5}").getData();
        assertEquals("o1", sent.get("partner_order_code").asText());
        assertEquals("li", carrier.getCarrierName());
        assertEquals(new BigDecimal("121.5"), carrier.getLongitude());
    }

    @Test
    void chainStoreAddAndUpdate() throws Exception {
        // One store object is sent by two requests in turn. sent is replaced by the second run.
        ChainStoreQueryInfo store = new ChainStoreQueryInfo();
        store.setChainStoreCode("s1");
        store.setChainStoreName("store");

        ChainStoreAddRequest add = new ChainStoreAddRequest();
        add.setChainStore(store);
        run(add, "v2/chain_store", "null");
        assertEquals("s1", sent.get("chain_store_code").asText());

        ChainStoreUpdateRequest update = new ChainStoreUpdateRequest();
        update.setChainStore(store);
        run(update, "v2/chain_store/update", "null");
        assertEquals("store", sent.get("chain_store_name").asText());
    }

    @Test
    void chainStoreQuery() throws Exception {
        ChainStoreQueryRequest request = new ChainStoreQueryRequest();
        // A list of codes, so chain_store_code is sent as a JSON array.
        request.setChainStoreCode(List.of("s1"));

        var stores = run(request, "v2/chain_store/query", "[{\"chain_store_code\":\"s1\",\"address\":\"a\"}]")
                .getData();
        assertEquals("s1", sent.get("chain_store_code").get(0).asText());
        assertEquals("a", stores.get(0).getAddress());
    }

    @Test
    void deliveryQuery() throws Exception {
        DeliveryQueryRequest request = new DeliveryQueryRequest();
        request.setChainStoreCode("s1");
        request.setPositionSource(3);
        request.setReceiverLatitude(new BigDecimal("31.2"));

        run(request, "v2/chain_store/delivery/query", "null");
        assertEquals("s1", sent.get("chain_store_code").asText());
        assertEquals(3, sent.get("position_source").asInt());
        // asText gives "31.2" for this value, whether it was posted as a number or as a string.
        assertEquals("31.2", sent.get("receiver_latitude").asText());
    }

    @Test
    void codeOtherThan200Throws() {
        // Code 40004 is not 200, so execute throws. The message joins code and msg as "40004, m".
        answer(40004, "null");
        AnubisException e = assertThrows(AnubisException.class, () -> client.execute(new OrderQueryRequest()));
        assertEquals("40004, m", e.getMessage());
    }

    /**
     * The anonymous storage only returns dto, so the test exercises the interface's own
     * getAccessToken rule. A token comes back only when it is non-blank and its expire time is
     * still ahead.
     */
    @Test
    void storageGivesOnlyUnexpiredNonBlankToken() {
        AccessTokenDTO dto = new AccessTokenDTO();
        AccessTokenStorage storage = new AccessTokenStorage() {
            // Storing is not needed for this check.
            public void put(AccessTokenDTO d) {
            }

            public AccessTokenDTO get() {
                return dto;
            }
        };

        dto.setAccessToken("t");
        // With no expire time set yet, even a token of "t" is withheld.
        assertNull(storage.getAccessToken());
        // One millisecond in the past counts as expired.
        dto.setExpireTime(System.currentTimeMillis() - 1);
        assertNull(storage.getAccessToken());
        // Sixty seconds ahead is valid, so the token is returned.
        dto.setExpireTime(System.currentTimeMillis() + 60000);
        assertEquals("t", storage.getAccessToken());
        // A blank token is withheld even though it has not expired.
        dto.setAccessToken(" ");
        assertNull(storage.getAccessToken());
    }
}
