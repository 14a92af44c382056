/*
 * Base for all delivery API requests. A client sets objectMapper, then uses createRequestUri,
 * method, format and requestBody to build the HTTP call. It hands the raw reply to parseResponse,
 * which stores the typed result for getResponse. The response type is recovered at runtime from
 * the subclass's type argument rather than passed in.
 */
package net.miderix.sdk.anubis.request;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import lombok.Getter;
import lombok.Setter;
import net.miderix.sdk.anubis.AnubisConstants;
import net.miderix.sdk.anubis.AnubisException;
import net.miderix.sdk.anubis.Format;
import net.miderix.sdk.anubis.Method;
import net.miderix.sdk.anubis.response.AbstractResponse;

/**
 * 饿了么配送服务请求基类，T为响应类型
 */
public abstract class AbstractRequest<T extends AbstractResponse<?>> {

    /**
     * 客户端的ObjectMapper
     */
    @Setter
    protected ObjectMapper objectMapper;

    /**
     * 解析后的响应
     */
    @Getter
    private T response;

    /**
     * 在已有的基础路径后追加本请求的路径及参数
     *
     * @param builder
     *            已含基础路径的builder
     * @param appId
     *            应用id
     * @param secretKey
     *            生效密钥
     */
    public abstract void createRequestUri(StringBuilder builder, String appId, String secretKey);

    /**
     * 请求体
     *
     * @return 请求体，null为无请求体
     */
    public String requestBody() {
        return null;
    }

    /**
     * 请求体格式
     *
     * @return 数据格式
     */
    public Format format() {
        return Format.JSON;
    }

    /**
     * 请求类型
     *
     * @return 请求类型
     */
    public abstract Method method();

    /**
     * 将响应内容解析为T，返回码不为200时抛出AnubisException
     *
     * @param content
     *            响应内容
     * @return 本请求
     */
    public AbstractRequest<T> parseResponse(String content) {
        // Resolves T from the concrete class: for example, OrderQueryRequest yields
        // OrderQueryResponse through AbstractBusinessRequest<OrderQueryResponse>. This requires a
        // subclass that fixes T to a concrete type.
        JavaType type = objectMapper.constructType(getClass()).findTypeParameters(AbstractRequest.class)[0];
        T parsed;
        try {
            parsed = objectMapper.readValue(content, type);
        } catch (JsonProcessingException e) {
            throw new AnubisException(e.getMessage(), e);
        }

        // On a non-success code the message reads "code, msg", and response keeps its earlier
        // value.
        if (parsed.getCode() != AnubisConstants.CODE_SUCCESS) {
            throw new AnubisException(parsed.getCode() + ", " + parsed.getMsg());
        }

        response = parsed;
        // Returning this lets the caller chain straight to getResponse.
        return this;
    }
}
