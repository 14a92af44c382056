/*
 * Runs each QQ OAuth step as a plain GET. The request builds its own address, and the client
 * fetches it without following redirects. It turns the reply into text, rejects JSON replies that
 * carry an error, and lets the request parse the text into the response's data. That text is a
 * redirect's Location, a callback wrapper stripped down to its JSON, or the raw body.
 */
package net.miderix.sdk.qq.client.impl;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import net.miderix.sdk.qq.QQException;
import net.miderix.sdk.qq.client.QQClient;
import net.miderix.sdk.qq.request.AbstractRequest;
import net.miderix.sdk.qq.response.AbstractResponse;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 默认QQ请求客户端
 * 
 */
public class DefaultQQClient implements QQClient {

    private final String appId;

    private final String appKey;

    private final String baseUri;

    private final OkHttpClient client;

    private final ObjectMapper objectMapper = new ObjectMapper();

    /**
     * 构造默认QQ请求客户端
     * 
     * @param appId
     *            应用id
     * @param appKey
     *            应用密钥
     * @param baseUri
     *            基础地址，如QQConstants.BASE_URL
     * @param client
     *            okHttp客户端，重定向不会被跟随
     */
    public DefaultQQClient(String appId, String appKey, String baseUri, OkHttpClient client) {
        this.appId = appId;
        this.appKey = appKey;
        this.baseUri = baseUri;
        // newBuilder keeps the caller's client settings. Redirects are turned off so that a 3xx
        // reply stays visible and its Location can be read.
        this.client = client.newBuilder().followRedirects(false).build();
    }

    @Override
    public <T extends AbstractResponse<E>, E> T execute(AbstractRequest<T, E> request) {
        Request httpRequest = new Request.Builder().url(request.createRequestUri(baseUri, appId, appKey)).build();

        try (Response response = client.newCall(httpRequest).execute()) {
            // Authorization Code comes back in the redirect's address.
            String content = response.isRedirect() ? response.header("Location") : response.body().string();

            // Strips the wrapper: callback( {"openid":"x"} ); becomes {"openid":"x"}, taken from
            // the first '{' through the last '}'.
            if (content.startsWith("callback(")) {
                content = content.substring(content.indexOf('{'), content.lastIndexOf('}') + 1);
            }

            // Only JSON text is checked for an error field; query-string and redirect text go
            // straight to parse.
            if (content.startsWith("{")) {
                JsonNode node = objectMapper.readTree(content);
                if (node.has("error")) {
                    throw new QQException(node.get("error").asText() + ", " + node.path("error_description").asText());
                }
            }

            // An IOException thrown by parse is wrapped in QQException by the catch below.
            T result = request.createResponse();
            result.setData(request.parse(content, objectMapper));
            return result;
        } catch (IOException e) {
            throw new QQException(e.getMessage(), e);
        }
    }
}
