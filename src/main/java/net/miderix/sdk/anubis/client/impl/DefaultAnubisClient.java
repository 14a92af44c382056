/*
 * Runs one SDK request over HTTP with OkHttp and returns its typed response. execute starts a URI
 * builder from baseUri, gives the request the shared ObjectMapper before any other call on it, and
 * lets the request append its own path using appId and secretKey. executeWithHttpRequest then sets
 * the URL, attaches a body through setContent, runs the call synchronously and hands the raw body
 * text back to the request for parsing.
 */
package net.miderix.sdk.anubis.client.impl;

import com.fasterxml.jackson.databind.ObjectMapper;

import net.miderix.sdk.anubis.AnubisException;
import net.miderix.sdk.anubis.Format;
import net.miderix.sdk.anubis.Method;
import net.miderix.sdk.anubis.client.AbstractAnubisClient;
import net.miderix.sdk.anubis.request.AbstractRequest;
import net.miderix.sdk.anubis.response.AbstractResponse;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request.Builder;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 默认饿了么配送服务客户端实现
 */
public class DefaultAnubisClient extends AbstractAnubisClient {

    private OkHttpClient client;

    private ObjectMapper objectMapper;

    /**
     * 构造默认饿了么配送服务客户端实现
     *
     * @param appId
     *            应用id
     * @param secretKey
     *            生效密钥
     * @param baseUri
     *            基础路径
     * @param client
     *            okHttp客户端
     * @param objectMapper
     *            ObjectMapper
     */
    public DefaultAnubisClient(String appId, String secretKey, String baseUri, OkHttpClient client,
            ObjectMapper objectMapper) {
        super(appId, secretKey, baseUri);
        this.client = client;
        this.objectMapper = objectMapper;
    }

    @Override
    public <T extends AbstractResponse<?>> T execute(AbstractRequest<T> request) {
        StringBuilder builder = new StringBuilder(baseUri);

        // Set on every call, so a mapper swapped through setObjectMapper applies from the next
        // execute on.
        request.setObjectMapper(objectMapper);
        request.createRequestUri(builder, appId, secretKey);

        return execute0(request, builder.toString());
    }

    private <T extends AbstractResponse<?>> T execute0(AbstractRequest<T> request, String uri) {
        return executeWithHttpRequest(request, uri);
    }

    private <T extends AbstractResponse<?>> T executeWithHttpRequest(AbstractRequest<T> request, String uri) {
        Builder builder = new Builder();

        // OkHttp rejects a malformed URL here with IllegalArgumentException, which is outside the
        // try block and so is not wrapped in AnubisException.
        builder.url(uri);

        setContent(request, builder);

        return request.parseResponse(getHttpResponseString(builder)).getResponse();
    }

    private <T extends AbstractResponse<?>> void setContent(AbstractRequest<T> request, Builder builder) {
        String content = request.requestBody();

        // With no body no method is set on the builder, and OkHttp's builder defaults to GET.
        if (content == null) {
            return;
        }

        Format format = request.format();

        Method method = request.method();

        MediaType mediaType = MediaType.parse(format.getMediaType());
        // When the media type names no charset, OkHttp encodes the content as UTF-8.
        RequestBody body = RequestBody.create(mediaType, content);

        switch (method) {
            case POST:
                builder.post(body);
                break;
            case PUT:
                builder.put(body);
                break;
            case DELETE:
                builder.delete(body);
                break;
            // GET lands here: the body built above is dropped and the request goes out as GET.
            default:
                break;
        }
    }

    private String getHttpResponseString(Builder builder) {
        Call call = client.newCall(builder.build());

        try {
            // Blocks until the server answers; a non-2xx status raises nothing here, and its body
            // text is returned for parseResponse to judge.
            Response response = call.execute();
            // string() reads the whole body into memory and closes it, releasing the connection.
            return response.body().string();
        } catch (Exception e) {
            // Any exception, network IOException included, becomes an unchecked AnubisException
            // with the original kept as its cause.
            throw new AnubisException(e.getMessage(), e);
        }
    }

    /**
     * 获取okHttp客户端
     *
     * @return okHttp客户端
     */
    public OkHttpClient getClient() {
        return client;
    }

    /**
     * 设置okHttp客户端
     *
     * @param client
     *            okHttp客户端
     */
    public void setClient(OkHttpClient client) {
        this.client = client;
    }

    /**
     * 获取ObjectMapper
     *
     * @return ObjectMapper
     */
    public ObjectMapper getObjectMapper() {
        return objectMapper;
    }

    /**
     * 设置ObjectMapper
     *
     * @param objectMapper
     *            ObjectMapper
     */
    public void setObjectMapper(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

}
