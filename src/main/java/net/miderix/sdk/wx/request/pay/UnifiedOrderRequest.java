/*
 * Order request for the APP trade type. It turns the result map into the parameters an app needs
 * to launch payment, signed with payKey and converted to UnifiedOrder.
 */
package net.miderix.sdk.wx.request.pay;

import java.util.HashMap;
import java.util.Map;

import net.miderix.sdk.wx.WXConstants;
import net.miderix.sdk.wx.response.oauth.UnifiedOrder;
import net.miderix.sdk.wx.response.oauth.UnifiedOrderResponse;
import net.miderix.sdk.wx.sign.SignHelper;

/**
 * APP统一下单请求
 *
 */
public class UnifiedOrderRequest extends AbstractPayRequest<UnifiedOrderResponse> {

    @Override
    public String getTradeType() {
        return WXConstants.TRADE_TYPE_APP;
    }

    @Override
    public UnifiedOrderResponse createResponse(Map<String, String> result, String payKey) {
        // Key names here are the lower-case launch names, not the order names, and must match
        // UnifiedOrder's @JsonProperty names for sign to convert them.
        Map<String, String> params = new HashMap<>();
        params.put("appid", result.get("appid"));
        // The merchant number comes back as mch_id and is renamed partnerid.
        params.put("partnerid", result.get("mch_id"));
        params.put("prepayid", result.get("prepay_id"));
        params.put("package", "Sign=WXPay");
        // A new nonce and timestamp are made for each response, so two calls on the same result
        // give different signatures.
        params.put("noncestr", SignHelper.nonce());
        params.put("timestamp", timestamp());

        UnifiedOrderResponse response = new UnifiedOrderResponse();
        // sign stores the MD5 of the six entries under "sign" and maps all seven keys onto
        // UnifiedOrder's fields.
        response.setData(sign(params, "sign", payKey, UnifiedOrder.class));
        return response;
    }
}
