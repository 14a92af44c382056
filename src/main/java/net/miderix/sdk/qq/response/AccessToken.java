/*
 * Token data bound by convertValue from the token reply's query parameters, so each JsonProperty
 * name must equal a parameter key.
 */
package net.miderix.sdk.qq.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * access_token信息
 * 
 */
@Getter
@Setter
public class AccessToken {

    @JsonProperty("access_token")
    private String accessToken;

    /**
     * 有效期，单位秒
     */
    @JsonProperty("expires_in")
    private long expiresIn;

    @JsonProperty("refresh_token")
    private String refreshToken;
}
