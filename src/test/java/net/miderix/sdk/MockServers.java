/*
 * Test helpers for mock HTTP servers: an OkHttp client that redirects every call to a
 * MockWebServer, and a decoder for URL-encoded form bodies.
 */
package net.miderix.sdk;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockWebServer;

/**
 * 测试辅助：把请求改发到MockWebServer，解析表单
 */
public final class MockServers {

    /**
     * Only static helpers, so no instances.
     */
    private MockServers() {
    }

    /**
     * OkHttpClient whose calls go to the mock server, whatever host the code names.
     */
    public static OkHttpClient pointedAt(MockWebServer server) {
        return new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().scheme("http").host(server.getHostName())
                        .port(server.getPort()).build())
                .build())).build();
    }

    /**
     * Decodes a=1&amp;b=2.
     */
    public static Map<String, String> form(String body) {
        Map<String, String> values = new HashMap<>();
        // Each pair must contain '='. The limit of 2 keeps any later '=' in the value, so
        // "a=1&b=x%3Dy" gives {a=1, b="x=y"}. A repeated key keeps its last value.
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            values.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return values;
    }
}
