/*
 * Bean for the JSAPI launch parameters, filled by Jackson from the signed map in WxInnerH5Request.
 * Its camelCase JSON names match those keys exactly.
 */
package net.miderix.sdk.wx.response.pay;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * 微信内H5（JSAPI）调起支付的参数
 *
 */
@Getter
@Setter
public class WxInnerH5Params {

    @JsonProperty("appId")
    private String appId;

    /**
     * 秒级时间戳
     */
    @JsonProperty("timeStamp")
    private String timeStamp;

    @JsonProperty("nonceStr")
    private String nonceStr;

    /**
     * prepay_id=预支付交易会话ID
     */
    @JsonProperty("package")
    private String packageValue;

    @JsonProperty("signType")
    private String signType;

    /**
     * Uppercase MD5 of the five other values. It is not part of its own input.
     */
    @JsonProperty("paySign")
    private String paySign;
}
