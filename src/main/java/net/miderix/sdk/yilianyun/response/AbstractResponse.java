package net.miderix.sdk.yilianyun.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * 易连云响应基类：{"error":"0","error_description":"…","body":…}
 *
 */
@Getter
@Setter
public abstract class AbstractResponse<T> {

	/**
	 * 返回码，0为成功
	 */
	@JsonProperty("error")
	private int error;

	/**
	 * 返回信息
	 */
	@JsonProperty("error_description")
	private String errorDescription;

	/**
	 * 返回内容
	 */
	@JsonProperty("body")
	private T body;
}
