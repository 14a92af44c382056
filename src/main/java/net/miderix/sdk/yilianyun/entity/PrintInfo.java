package net.miderix.sdk.yilianyun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * 打印结果
 *
 */
@Getter
@Setter
public class PrintInfo {

	/**
	 * 易连云订单id
	 */
	@JsonProperty("id")
	private String id;

	/**
	 * 商户系统内部订单号
	 */
	@JsonProperty("origin_id")
	private String originId;
}
