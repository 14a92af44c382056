/*
 * Sends DingTalk API requests through an Apache HttpClient. executeWithHttpRequest builds a
 * request for the given URI, executes it, parses the JSON reply into the request's response class
 * and rejects replies with a non-zero errcode. The client comes from the constructor or the setter
 * and is used for every call.
 */
package net.miderix.sdk.dingtalk.client.impl;

import java.net.URI;

import net.miderix.sdk.dingtalk.DingTalkException;
import net.miderix.sdk.dingtalk.client.AbstractDingTalkClient;
import net.miderix.sdk.dingtalk.request.AbstractRequest;
import net.miderix.sdk.dingtalk.response.AbstractResponse;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.CloseableHttpClient;

/**
 * 钉钉Apache方式客户端
 */
public class DingTalkApacheHttpClient extends AbstractDingTalkClient {

    /**
     * HTTP客户端
     */
    private CloseableHttpClient client;

    /**
     * 构造方法
     *
     * @param client
     *         HTTP客户端
     */
    public DingTalkApacheHttpClient(CloseableHttpClient client) {
        this.client = client;
    }

    @Override
    protected <RS extends AbstractResponse> RS executeWithHttpRequest(AbstractRequest<RS> request, String uri) {
        String method = request.getMethod();
        final HttpRequestBase httpRequest;

        // Only the exact string GET produces a request with no body, and any content on a GET
        // request is ignored.
        if ("GET".equals(method)) {
            httpRequest = new HttpGet();
        } else {
            // Every other method uses an anonymous entity-enclosing request whose getMethod
            // returns the request's method string unchanged, so POST, PUT, DELETE or any other
            // verb can carry a body.
            HttpEntityEnclosingRequestBase base = new HttpEntityEnclosingRequestBase() {
                @Override
                public String getMethod() {
                    return method;
                }
            };

            String content = request.getRequestContent();

            // Null content sends no entity and no content-type header.
            if (content != null) {
                base.setEntity(new StringEntity(content, "UTF-8"));
                base.addHeader("content-type", "application/json");

            }

            httpRequest = base;
        }

        httpRequest.setURI(URI.create(uri));

        try (CloseableHttpResponse httpResponse = client.execute(httpRequest)) {
            // BasicResponseHandler throws for status codes of 300 and above, so only a successful
            // body is parsed.
            String responseContent = new BasicResponseHandler().handleResponse(httpResponse);

            RS result = objectMapper.readValue(responseContent, request.getResponseClass());

            if (result.getErrcode() != 0) {
                throw new DingTalkException(result.getErrcode() + ", " + result.getErrmsg());
            }

            return result;
        } catch (Exception e) {
            // Any failure here, including the errcode check above, is rethrown as a
            // DingTalkException that keeps the original message.
            throw new DingTalkException(e.getLocalizedMessage(), e);
        } finally {
            // Releasing in finally frees the connection even when execution or parsing fails.
            httpRequest.releaseConnection();
        }
    }

    public void setClient(CloseableHttpClient client) {
        this.client = client;
    }

    public CloseableHttpClient getClient() {
        return client;
    }
}
