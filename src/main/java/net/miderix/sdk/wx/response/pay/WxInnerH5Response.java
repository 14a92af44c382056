package net.miderix.sdk.wx.response.pay;

/**
 * 微信内H5统一下单检测微信票据响应
 *
 */
public class WxInnerH5Response extends AbstractPayResponse<WxInnerH5Params> {

}
