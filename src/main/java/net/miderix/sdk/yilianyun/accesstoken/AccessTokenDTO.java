/*
 * Jackson bean for an access token answer: the token, a refresh token and a lifetime in seconds,
 * mapped from snake_case names.
 */
package net.miderix.sdk.yilianyun.accesstoken;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * accessToken实体
 *
 */
@Getter
@Setter
public class AccessTokenDTO {

	/**
	 * Sent as access_token on later requests through AbstractRequest.
	 */
	@JsonProperty("access_token")
	private String accessToken;

	@JsonProperty("refresh_token")
	private String refreshToken;

	/**
	 * 有效期，单位秒
	 */
	@JsonProperty("expires_in")
	private long expiresIn;
}
