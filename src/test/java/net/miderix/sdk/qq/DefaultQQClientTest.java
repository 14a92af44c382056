/*
 * Tests DefaultQQClient's three OAuth steps against a MockWebServer, each answered in a different
 * format. The authorization code comes from a redirect's Location query, the access token from
 * URL-encoded text, and the openid from JSON wrapped in a callback. Each test also checks the
 * exact path and query the client sent, and an error inside the callback must throw with "error,
 * description".
 */
package net.miderix.sdk.qq;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import net.miderix.sdk.qq.client.impl.DefaultQQClient;
import net.miderix.sdk.qq.request.AccessTokenRequest;
import net.miderix.sdk.qq.request.AuthorizationCodeRequest;
import net.miderix.sdk.qq.request.OpenIdRequest;
import net.miderix.sdk.qq.response.AccessToken;
import net.miderix.sdk.qq.response.OpenIdInfo;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DefaultQQClientTest {

    private MockWebServer server;

    private DefaultQQClient client;

    @BeforeEach
    void start() throws Exception {
        server = new MockWebServer();
        server.start();
        // The base URL is "/", so the recorded paths start at /oauth2.0.
        client = new DefaultQQClient("app", "key", server.url("/").toString(), new OkHttpClient());
    }

    @AfterEach
    void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Takes the next recorded request, so call it once per executed request and after execute.
     */
    private String path() throws InterruptedException {
        return server.takeRequest().getPath();
    }

    @Test
    void authorizationCodeIsReadFromTheRedirect() throws Exception {
        // The code is read from the Location query of a 302, not from a body:
        // "...?code=C1&state=s" gives C1.
        server.enqueue(new MockResponse().setResponseCode(302).setHeader("Location", "https://a.cn/cb?code=C1&state=s"));
        AuthorizationCodeRequest request = new AuthorizationCodeRequest();
        request.setRedirectUri("https://a.cn/cb");
        request.setState("s");

        assertEquals("C1", client.execute(request).getData());
        assertEquals("/oauth2.0/authorize?response_type=code&client_id=app&redirect_uri=https%3A%2F%2Fa.cn%2Fcb&state=s",
                path());
    }

    @Test
    void accessTokenIsReadFromTheText() throws Exception {
        // A form-style text body, not JSON. expires_in 7776000 is read as a long.
        server.enqueue(new MockResponse().setBody("access_token=T1&expires_in=7776000&refresh_token=R1"));
        AccessTokenRequest request = new AccessTokenRequest();
        request.setCode("C1");
        request.setRedirectUri("https://a.cn/cb");

        AccessToken token = client.execute(request).getData();
        assertEquals("/oauth2.0/token?grant_type=authorization_code&client_id=app&client_secret=key&code=C1"
                + "&redirect_uri=https%3A%2F%2Fa.cn%2Fcb", path());
        assertEquals("T1", token.getAccessToken());
        assertEquals(7776000L, token.getExpiresIn());
        assertEquals("R1", token.getRefreshToken());
    }

    @Test
    void openIdIsReadFromTheCallback() throws Exception {
        // JSON wrapped in "callback( ... );" with spaces and a trailing newline, which the client
        // must strip before decoding.
        server.enqueue(new MockResponse().setBody("callback( {\"client_id\":\"app\",\"openid\":\"O1\"} );\n"));
        OpenIdRequest request = new OpenIdRequest();
        request.setAccessToken("T1");

        OpenIdInfo info = client.execute(request).getData();
        assertEquals("/oauth2.0/me?access_token=T1", path());
        assertEquals("O1", info.getOpenid());
        assertEquals("app", info.getClientId());
    }

    @Test
    void errorAnswerThrows() {
        server.enqueue(new MockResponse()
                .setBody("callback( {\"error\":100016,\"error_description\":\"access token check failed\"} );"));
        QQException e = assertThrows(QQException.class, () -> client.execute(new OpenIdRequest()));
        assertEquals("100016, access token check failed", e.getMessage());
    }
}
