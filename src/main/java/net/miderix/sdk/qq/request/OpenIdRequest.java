/*
 * Looks up the OpenID for a token. By the time parse runs, the client has already reduced the
 * callback(...) reply to bare JSON.
 */
package net.miderix.sdk.qq.request;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import lombok.Getter;
import lombok.Setter;
import net.miderix.sdk.qq.QQConstants;
import net.miderix.sdk.qq.response.OpenIdInfo;
import net.miderix.sdk.qq.response.OpenIdResponse;

/**
 * 获取OpenID请求
 * 
 */
@Getter
@Setter
public class OpenIdRequest extends AbstractRequest<OpenIdResponse, OpenIdInfo> {

    private String accessToken;

    @Override
    public String createRequestUri(String baseUri, String appId, String appKey) {
        // The token is appended without URL encoding.
        return baseUri + QQConstants.URL_ME + "?access_token=" + accessToken;
    }

    @Override
    public OpenIdInfo parse(String content, ObjectMapper objectMapper) throws IOException {
        // With a default ObjectMapper, an unexpected field fails binding with an IOException,
        // which the client turns into QQException.
        return objectMapper.readValue(content, OpenIdInfo.class);
    }

    @Override
    public OpenIdResponse createResponse() {
        return new OpenIdResponse();
    }
}
