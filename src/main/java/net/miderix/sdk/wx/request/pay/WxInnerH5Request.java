/*
 * Order request for the JSAPI trade type inside an in-app browser. It adds the payer's openid to
 * the order fields and turns the result into signed parameters for a page-side payment call,
 * converted to WxInnerH5Params.
 */
package net.miderix.sdk.wx.request.pay;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import net.miderix.sdk.wx.WXConstants;
import net.miderix.sdk.wx.response.pay.WxInnerH5Params;
import net.miderix.sdk.wx.response.pay.WxInnerH5Response;
import net.miderix.sdk.wx.sign.SignHelper;

/**
 * 微信内H5（JSAPI）统一下单请求
 *
 */
@Getter
@Setter
public class WxInnerH5Request extends AbstractPayRequest<WxInnerH5Response> {

    /**
     * 用户在公众号下的openid
     */
    private String openid;

    @Override
    public String getTradeType() {
        return WXConstants.TRADE_TYPE_JSAPI;
    }

    @Override
    public Map<String, String> createParams() {
        Map<String, String> params = super.createParams();
        // JSAPI orders carry the payer's openid. A null value is carried as null and dropped at
        // signing.
        params.put("openid", openid);
        return params;
    }

    @Override
    public WxInnerH5Response createResponse(Map<String, String> result, String payKey) {
        Map<String, String> params = new HashMap<>();
        // These keys are camelCase, unlike the APP flow, and must match WxInnerH5Params'
        // @JsonProperty names.
        params.put("appId", result.get("appid"));
        params.put("timeStamp", timestamp());
        params.put("nonceStr", SignHelper.nonce());
        // The prepay id is wrapped as "prepay_id=<id>"; with no prepay_id in result this becomes
        // "prepay_id=null".
        params.put("package", "prepay_id=" + result.get("prepay_id"));
        // MD5 is what SignHelper computes. signType is non-empty, so it is part of the signed
        // input itself.
        params.put("signType", "MD5");

        WxInnerH5Response response = new WxInnerH5Response();
        // The signature goes under paySign, not sign, and so is excluded from the values it
        // covers.
        response.setData(sign(params, "paySign", payKey, WxInnerH5Params.class));
        return response;
    }
}
