package net.miderix.sdk.anubis.response;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 饿了么配送服务响应基类：{"code":200,"msg":"…","data":…}
 */
@Getter
@Setter
@NoArgsConstructor
public abstract class AbstractResponse<T> {

    /**
     * 返回码，200为成功
     */
    private int code;

    /**
     * 返回信息
     */
    private String msg;

    /**
     * 返回数据
     */
    private T data;
}
