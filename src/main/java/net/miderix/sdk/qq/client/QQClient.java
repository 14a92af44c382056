package net.miderix.sdk.qq.client;

import net.miderix.sdk.qq.request.AbstractRequest;
import net.miderix.sdk.qq.response.AbstractResponse;

/**
 * QQ请求客户端
 * 
 */
public interface QQClient {

    /**
     * 执行QQ交互请求
     * 
     * @param request
     *            QQ交互请求
     * @param <E>
     *            响应内容泛型
     * @param <T>
     *            QQ交互响应
     * @return QQ交互响应
     * 
     */
    <T extends AbstractResponse<E>,
            E> T execute(AbstractRequest<T, E> request);
}
