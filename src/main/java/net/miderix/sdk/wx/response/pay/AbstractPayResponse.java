package net.miderix.sdk.wx.response.pay;

import lombok.Getter;
import lombok.Setter;

/**
 * 统一下单响应基类
 *
 * @param <T>
 *            响应内容类型
 */
@Getter
@Setter
public abstract class AbstractPayResponse<T> {

    /**
     * 响应内容
     */
    private T data;
}
