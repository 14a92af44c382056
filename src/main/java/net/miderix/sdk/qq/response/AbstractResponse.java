package net.miderix.sdk.qq.response;

import lombok.Getter;
import lombok.Setter;

/**
 * QQ交互响应基类
 * 
 * @param <E>
 *            响应内容类型
 */
@Getter
@Setter
public abstract class AbstractResponse<E> {

    /**
     * 响应内容
     */
    private E data;
}
