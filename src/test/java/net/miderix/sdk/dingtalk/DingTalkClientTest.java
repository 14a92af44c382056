/*
 * Runs one caller-defined POST request through both DingTalk client implementations against a
 * MockWebServer. It checks the request line, body and content type, and that extra answer fields
 * and errmsg decode into the caller's response class. A non-zero errcode throws through either
 * client, and the Apache client also throws on an HTTP 500.
 */
package net.miderix.sdk.dingtalk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import net.miderix.sdk.dingtalk.client.AbstractDingTalkClient;
import net.miderix.sdk.dingtalk.client.impl.DingTalkApacheHttpClient;
import net.miderix.sdk.dingtalk.client.impl.DingTalkOkHttpClient;
import net.miderix.sdk.dingtalk.request.AbstractRequest;
import net.miderix.sdk.dingtalk.response.AbstractResponse;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.apache.http.impl.client.HttpClients;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DingTalkClientTest {

    /** A caller's own answer type. */
    public static class SendResponse extends AbstractResponse {
        /**
         * A field beyond the base class, showing that extra answer fields are decoded into the
         * caller's class.
         */
        public String echo;
    }

    /** A caller's own request: POST with a JSON body. */
    class SendRequest extends AbstractRequest<SendResponse> {
        @Override
        public String getMethod() {
            return "POST";
        }

        @Override
        public String getRequestContent() {
            return "{\"msg\":\"hi\"}";
        }

        @Override
        public Class<SendResponse> getResponseClass() {
            return SendResponse.class;
        }

        @Override
        public String getUri() {
            // Built from the running server, so the port matches each test's fresh server.
            return server.url("/message/send?access_token=t").toString();
        }
    }

    private MockWebServer server;

    private List<AbstractDingTalkClient> clients;

    @BeforeEach
    void start() throws Exception {
        server = new MockWebServer();
        server.start();
        // Both implementations share every test. The order matters because get(1) below is the
        // Apache client.
        clients = List.of(new DingTalkOkHttpClient(new OkHttpClient()),
                new DingTalkApacheHttpClient(HttpClients.createDefault()));
    }

    @AfterEach
    void stop() throws Exception {
        server.shutdown();
    }

    @Test
    void eachClientSendsAndReads() throws Exception {
        // Each pass queues one answer and takes one request, so the two clients' traffic never
        // mixes.
        for (AbstractDingTalkClient client : clients) {
            server.enqueue(new MockResponse().setBody("{\"errcode\":0,\"errmsg\":\"ok\",\"echo\":\"e\"}"));
            SendResponse response = client.execute(new SendRequest());

            RecordedRequest recorded = server.takeRequest();
            // The request line must keep the query string, access_token included.
            assertEquals("POST /message/send?access_token=t HTTP/1.1", recorded.getRequestLine());
            assertEquals("{\"msg\":\"hi\"}", recorded.getBody().readUtf8());
            // Only the media type is compared; a charset parameter after ';' is ignored.
            assertEquals("application/json", recorded.getHeader("Content-Type").split(";")[0]);
            assertEquals("e", response.echo);
            assertEquals("ok", response.getErrmsg());
        }
    }

    @Test
    void nonZeroErrcodeThrowsThroughEachClient() {
        for (AbstractDingTalkClient client : clients) {
            // errcode 40014 must produce the message "40014, invalid access_token" from both
            // clients.
            server.enqueue(new MockResponse().setBody("{\"errcode\":40014,\"errmsg\":\"invalid access_token\"}"));
            DingTalkException e = assertThrows(DingTalkException.class, () -> client.execute(new SendRequest()));
            assertEquals("40014, invalid access_token", e.getMessage());
        }
    }

    @Test
    void apacheClientErrorStatusThrows() {
        // HTTP 500 throws here even though the body says errcode 0. Only the Apache client is
        // checked for this.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"errcode\":0}"));
        assertThrows(DingTalkException.class, () -> clients.get(1).execute(new SendRequest()));
    }
}
