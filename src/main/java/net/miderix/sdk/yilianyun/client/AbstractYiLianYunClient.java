/*
 * Stores the client id and secret that concrete clients need; subclasses supply execute from
 * YiLianYunClient and read both protected fields directly.
 */
package net.miderix.sdk.yilianyun.client;

/**
 * 易连云客户端抽象类
 *
 */
public abstract class AbstractYiLianYunClient implements YiLianYunClient {

	protected String clientId;

	protected String clientSecret;

	/**
	 * 创建新实例
	 *
	 * @param clientId
	 *            clientId
	 * @param clientSecret
	 *            clientSecret
	 */
	public AbstractYiLianYunClient(String clientId, String clientSecret) {
		super();
		this.clientId = clientId;
		this.clientSecret = clientSecret;
	}
}
