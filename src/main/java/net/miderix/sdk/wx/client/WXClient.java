package net.miderix.sdk.wx.client;

import net.miderix.sdk.wx.request.pay.AbstractPayRequest;
import net.miderix.sdk.wx.response.pay.AbstractPayResponse;

/**
 * 微信客户端
 */
public interface WXClient {

    /**
     * 执行统一下单请求
     *
     * @param request
     *            请求
     * @param <T>
     *            响应类型
     * @return 响应
     */
    <T extends AbstractPayResponse<?>> T execute(AbstractPayRequest<T> request);
}
