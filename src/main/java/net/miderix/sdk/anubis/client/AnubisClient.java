package net.miderix.sdk.anubis.client;

import net.miderix.sdk.anubis.request.AbstractRequest;
import net.miderix.sdk.anubis.response.AbstractResponse;

/**
 * 饿了么配送服务客户端接口
 */
public interface AnubisClient {

    /**
     * 执行饿了么配送服务请求
     *
     * @param request
     *            饿了么配送服务请求实体
     * @param <T>
     *            响应内容类型
     * @return 响应内容
     */
    <T extends AbstractResponse<?>> T execute(AbstractRequest<T> request);

}
