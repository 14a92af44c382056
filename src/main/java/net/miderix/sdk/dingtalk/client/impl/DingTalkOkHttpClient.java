/*
 * Sends DingTalk API requests through an OkHttp client. executeWithHttpRequest sets the URI and
 * lets setContent attach a JSON body. getHttpResponseContent then runs the call synchronously and
 * reads the body as text. That text is parsed into the request's response class, and a non-zero
 * errcode is rejected. The client comes from the constructor or the setter and is used for every
 * call.
 */
package net.miderix.sdk.dingtalk.client.impl;

import java.util.Objects;

import net.miderix.sdk.dingtalk.DingTalkException;
import net.miderix.sdk.dingtalk.client.AbstractDingTalkClient;
import net.miderix.sdk.dingtalk.request.AbstractRequest;
import net.miderix.sdk.dingtalk.response.AbstractResponse;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 钉钉okHttp方式客户端
 */
public class DingTalkOkHttpClient extends AbstractDingTalkClient {

    private static final Logger log = LoggerFactory.getLogger(DingTalkOkHttpClient.class);

    private OkHttpClient client;

    /**
     * 构造方法
     *
     * @param client
     *         HTTP客户端
     */
    public DingTalkOkHttpClient(OkHttpClient client) {
        this.client = client;
    }

    @Override
    protected <RS extends AbstractResponse> RS executeWithHttpRequest(AbstractRequest<RS> request, String uri) {
        Request.Builder builder = new Request.Builder();
        builder.url(uri);

        log.debug("uri: [{}]", uri);

        MediaType mediaType = MediaType.parse("application/json");

        // OkHttp's Request.Builder defaults to GET, so a request with null content, or with a
        // method other than POST, PUT or DELETE, is sent as a GET.
        setContent(request, builder, mediaType);

        // The body is read whatever the HTTP status, so an error reply that is not valid JSON
        // fails in the parsing below rather than here.
        String responseContent = getHttpResponseContent(builder);

        try {
            RS response = objectMapper.readValue(responseContent, request.getResponseClass());

            if (response.getErrcode() != 0) {
                throw new DingTalkException(response.getErrcode() + ", " + response.getErrmsg());
            }

            return response;
        } catch (Exception e) {
            // Errcode failures thrown above are wrapped again here, and their message becomes the
            // outer message.
            throw new DingTalkException(e.getLocalizedMessage(), e);
        }
    }

    private <RS extends AbstractResponse> void setContent(AbstractRequest<RS> request, Request.Builder builder,
            MediaType mediaType) {
        String content = request.getRequestContent();
        if (content == null) {
            return;
        }

        if ("POST".equals(request.getMethod())) {
            // RequestBody.create with a media type that has no charset encodes the string as
            // UTF-8.
            builder.post(RequestBody.create(mediaType, content));
        } else if ("PUT".equals(request.getMethod())) {
            builder.put(RequestBody.create(mediaType, content));
        } else if ("DELETE".equals(request.getMethod())) {
            builder.delete(RequestBody.create(mediaType, content));
        }
    }

    private String getHttpResponseContent(Request.Builder builder) {
        Call call = client.newCall(builder.build());

        try {
            // A null body raises a NullPointerException, which the catch turns into a
            // DingTalkException, just as it does for any I/O failure.
            return Objects.requireNonNull(call.execute().body()).string();
        } catch (Exception e) {
            throw new DingTalkException(e.getLocalizedMessage(), e);
        }
    }

    public void setClient(OkHttpClient client) {
        this.client = client;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
