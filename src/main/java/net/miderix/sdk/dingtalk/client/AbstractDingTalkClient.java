package net.miderix.sdk.dingtalk.client;

import com.fasterxml.jackson.databind.ObjectMapper;

import net.miderix.sdk.dingtalk.request.AbstractRequest;
import net.miderix.sdk.dingtalk.response.AbstractResponse;

/**
 * 钉钉客户端基类
 */
public abstract class AbstractDingTalkClient {

    /**
     * 解析响应用的ObjectMapper
     */
    protected ObjectMapper objectMapper = new ObjectMapper();

    /**
     * 执行钉钉请求
     *
     * @param request
     *            请求
     * @param <RS>
     *            响应类型
     * @return 响应
     */
    public <RS extends AbstractResponse> RS execute(AbstractRequest<RS> request) {
        return executeWithHttpRequest(request, request.getUri());
    }

    /**
     * 以具体的HTTP客户端发送请求
     *
     * @param request
     *            请求
     * @param uri
     *            完整地址
     * @param <RS>
     *            响应类型
     * @return 响应
     */
    protected abstract <RS extends AbstractResponse> RS executeWithHttpRequest(AbstractRequest<RS> request,
            String uri);
}
