package net.miderix.sdk.anubis.accesstoken;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * access token实体
 */
@Getter
@Setter
public class AccessTokenDTO {

    /**
     * access token
     */
    @JsonProperty("access_token")
    private String accessToken;

    /**
     * 过期时间，毫秒级时间戳
     */
    @JsonProperty("expire_time")
    private Long expireTime;
}
