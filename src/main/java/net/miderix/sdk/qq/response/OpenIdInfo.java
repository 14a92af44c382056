/*
 * Bound from the JSON inside the callback(...) reply to the OpenID request.
 */
package net.miderix.sdk.qq.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * OpenID信息
 * 
 */
@Getter
@Setter
public class OpenIdInfo {

    @JsonProperty("client_id")
    private String clientId;

    @JsonProperty("openid")
    private String openid;
}
