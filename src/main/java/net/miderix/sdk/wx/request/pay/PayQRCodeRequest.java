/*
 * Order request for the QR-code (NATIVE) trade type, which adds product_id to the base fields and
 * returns the code_url string from the result.
 */
package net.miderix.sdk.wx.request.pay;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import net.miderix.sdk.wx.WXConstants;
import net.miderix.sdk.wx.response.pay.PayQRCodeResponse;

/**
 * 二维码（NATIVE）统一下单请求
 *
 */
@Getter
@Setter
public class PayQRCodeRequest extends AbstractPayRequest<PayQRCodeResponse> {

    /**
     * 商品ID
     */
    private String productId;

    @Override
    public String getTradeType() {
        return WXConstants.TRADE_TYPE_NATIVE;
    }

    @Override
    public Map<String, String> createParams() {
        Map<String, String> params = super.createParams();
        // Added after the base fields. A null productId is carried as null and left out when the
        // map is signed.
        params.put("product_id", productId);
        return params;
    }

    @Override
    public PayQRCodeResponse createResponse(Map<String, String> result, String payKey) {
        PayQRCodeResponse response = new PayQRCodeResponse();
        // The data is the raw code_url value, or null when the result has no such key.
        response.setData(result.get("code_url"));
        return response;
    }
}
