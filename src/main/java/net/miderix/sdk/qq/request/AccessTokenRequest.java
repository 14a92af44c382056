/*
 * Trades an authorization code for a token. The address carries the app credentials and the code,
 * and the reply is a query string bound to AccessToken.
 */
package net.miderix.sdk.qq.request;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import lombok.Getter;
import lombok.Setter;
import net.miderix.sdk.qq.QQConstants;
import net.miderix.sdk.qq.response.AccessToken;
import net.miderix.sdk.qq.response.AccessTokenResponse;

/**
 * 以Authorization Code获取access_token请求
 * 
 */
@Getter
@Setter
public class AccessTokenRequest extends AbstractRequest<AccessTokenResponse, AccessToken> {

    private String code;

    private String redirectUri;

    @Override
    public String createRequestUri(String baseUri, String appId, String appKey) {
        // Only redirectUri is URL-encoded, and it must be non-null; code and appKey are appended
        // as they are.
        return baseUri + QQConstants.URL_TOKEN + "?grant_type=authorization_code&client_id=" + appId
                + "&client_secret=" + appKey + "&code=" + code + "&redirect_uri="
                + URLEncoder.encode(redirectUri, StandardCharsets.UTF_8);
    }

    @Override
    public AccessToken parse(String content, ObjectMapper objectMapper) {
        // parseQuery yields strings such as expires_in=3600, which convertValue coerces into the
        // long field. With a default ObjectMapper, any key not mapped on AccessToken makes
        // convertValue throw IllegalArgumentException.
        return objectMapper.convertValue(parseQuery(content), AccessToken.class);
    }

    @Override
    public AccessTokenResponse createResponse() {
        return new AccessTokenResponse();
    }
}
