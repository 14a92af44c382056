package net.miderix.sdk.dingtalk.request;

import net.miderix.sdk.dingtalk.response.AbstractResponse;

/**
 * 钉钉请求基类，各接口的请求由调用方继承
 *
 * @param <RS>
 *            响应类型
 */
public abstract class AbstractRequest<RS extends AbstractResponse> {

    /**
     * 请求方法
     *
     * @return 默认GET
     */
    public String getMethod() {
        return "GET";
    }

    /**
     * 请求内容
     *
     * @return JSON内容，null为无请求体
     */
    public String getRequestContent() {
        return null;
    }

    /**
     * 响应类型
     *
     * @return 响应类
     */
    public abstract Class<RS> getResponseClass();

    /**
     * 请求的完整地址
     *
     * @return 完整地址
     */
    public abstract String getUri();
}
