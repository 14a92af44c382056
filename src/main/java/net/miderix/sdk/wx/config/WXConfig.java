/*
 * When Spring Boot registers this class, it binds the wx.* properties into it, so wx.pay-mch-id
 * becomes payMchId. The six fields match DefaultWXClient's constructor parameters.
 */
package net.miderix.sdk.wx.config;

import lombok.Getter;
import lombok.Setter;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 微信配置，取自wx.*属性
 */
@Getter
@Setter
@ConfigurationProperties(prefix = "wx")
public class WXConfig {

	private String appid;

	private String secret;

	private String payAppid;

	private String paySecret;

	private String payMchId;

	private String payKey;
}
