package net.miderix.sdk.qq.request;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.miderix.sdk.qq.response.AbstractResponse;

/**
 * QQ交互请求基类
 * 
 * @param <T>
 *            响应类型
 * @param <E>
 *            响应内容类型
 */
public abstract class AbstractRequest<T extends AbstractResponse<E>, E> {

    /**
     * 请求地址
     * 
     * @param baseUri
     *            基础地址
     * @param appId
     *            应用id
     * @param appKey
     *            应用密钥
     * @return 完整地址
     */
    public abstract String createRequestUri(String baseUri, String appId, String appKey);

    /**
     * 将响应文本（重定向时为其地址，callback时为其中的JSON）解析为响应内容
     * 
     * @param content
     *            响应文本
     * @param objectMapper
     *            ObjectMapper
     * @return 响应内容
     * @throws IOException
     *             解析失败
     */
    public abstract E parse(String content, ObjectMapper objectMapper) throws IOException;

    /**
     * 新建响应对象
     * 
     * @return 响应对象
     */
    public abstract T createResponse();

    /**
     * 解析a=1&amp;b=2形式的参数，地址中?之前的部分略去
     */
    protected static Map<String, String> parseQuery(String content) {
        Map<String, String> values = new HashMap<>();
        for (String pair : content.substring(content.indexOf('?') + 1).split("&")) {
            String[] kv = pair.split("=", 2);
            values.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return values;
    }
}
