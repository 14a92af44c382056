/*
 * Starts authorization. The client reads the code from the redirect's Location header instead of
 * from a body.
 */
package net.miderix.sdk.qq.request;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import lombok.Getter;
import lombok.Setter;
import net.miderix.sdk.qq.QQConstants;
import net.miderix.sdk.qq.response.AuthorizationCodeResponse;

/**
 * 获取Authorization Code请求，响应为重定向地址中的code
 * 
 */
@Getter
@Setter
public class AuthorizationCodeRequest extends AbstractRequest<AuthorizationCodeResponse, String> {

    private String redirectUri;

    private String state;

    @Override
    public String createRequestUri(String baseUri, String appId, String appKey) {
        // Both redirectUri and state are URL-encoded, so both must be non-null.
        return baseUri + QQConstants.URL_AUTHORIZE + "?response_type=code&client_id=" + appId + "&redirect_uri="
                + URLEncoder.encode(redirectUri, StandardCharsets.UTF_8) + "&state="
                + URLEncoder.encode(state, StandardCharsets.UTF_8);
    }

    @Override
    public String parse(String content, ObjectMapper objectMapper) {
        // Everything up to '?' is dropped, so cb?code=ABC&state=xyz yields ABC. Without a code
        // parameter the result is null.
        return parseQuery(content).get("code");
    }

    @Override
    public AuthorizationCodeResponse createResponse() {
        return new AuthorizationCodeResponse();
    }
}
