/*
 * Bean for the seven APP launch parameters, filled by Jackson from the signed map in
 * UnifiedOrderRequest. Its JSON names keep the exact lower-case keys the signature was computed
 * over. package is a Java keyword, so that value lives in packageValue.
 */
package net.miderix.sdk.wx.response.oauth;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * APP调起支付的参数
 *
 */
@Getter
@Setter
public class UnifiedOrder {

    /**
     * Copied from the appid in the order result.
     */
    @JsonProperty("appid")
    private String appid;

    /**
     * 商户号
     */
    @JsonProperty("partnerid")
    private String partnerid;

    /**
     * 预支付交易会话ID
     */
    @JsonProperty("prepayid")
    private String prepayid;

    /**
     * 固定为Sign=WXPay
     */
    @JsonProperty("package")
    private String packageValue;

    /**
     * Fresh value from SignHelper.nonce for each response.
     */
    @JsonProperty("noncestr")
    private String noncestr;

    /**
     * 秒级时间戳
     */
    @JsonProperty("timestamp")
    private String timestamp;

    /**
     * Uppercase MD5 of the other six values, computed before this key existed.
     */
    @JsonProperty("sign")
    private String sign;
}
