package net.miderix.sdk.yilianyun.client;

import net.miderix.sdk.yilianyun.request.AbstractRequest;
import net.miderix.sdk.yilianyun.response.AbstractResponse;

/**
 * 易连云客户端
 *
 */
public interface YiLianYunClient {

	/**
	 * 执行易连云请求
	 *
	 * @param request
	 *            请求对象
	 * @return 响应对象
	 */
	<T extends AbstractResponse<?>> T execute(AbstractRequest<T> request);
}
