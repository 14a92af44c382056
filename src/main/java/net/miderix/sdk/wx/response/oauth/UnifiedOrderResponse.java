package net.miderix.sdk.wx.response.oauth;

import net.miderix.sdk.wx.response.pay.AbstractPayResponse;

/**
 * APP统一下单检测微信票据响应
 *
 */
public class UnifiedOrderResponse extends AbstractPayResponse<UnifiedOrder> {

}
