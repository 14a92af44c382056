package net.miderix.sdk.dingtalk.response;

import lombok.Getter;
import lombok.Setter;

/**
 * 钉钉响应基类，各接口的响应由调用方继承
 */
@Getter
@Setter
public abstract class AbstractResponse {

    /**
     * 返回码，0为成功
     */
    private int errcode;

    /**
     * 返回信息
     */
    private String errmsg;
}
