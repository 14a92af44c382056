/*
 * Binds the WXConfig properties and publishes one WXClient bean, named "DefaultWXClient", built
 * from the six credential values read from that bound configuration.
 */
package net.miderix.sdk.wx.config;

import net.miderix.sdk.wx.client.DefaultWXClient;
import net.miderix.sdk.wx.client.WXClient;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableConfigurationProperties({
		// Listing WXConfig here registers it as a bean, which lets the field below be autowired.
		WXConfig.class
})
public class WXAutoConfiguration {

	@Autowired
	private WXConfig config;

	@Bean(name = "DefaultWXClient")
	public WXClient client() {
		// The arguments are positional, so their order must follow the DefaultWXClient
		// constructor's parameters.
		return new DefaultWXClient(
				config.getAppid(),
				config.getSecret(),
				config.getPayAppid(),
				config.getPaySecret(),
				config.getPayMchId(),
				config.getPayKey());
	}
}
