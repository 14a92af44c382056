package net.miderix.sdk.wx.response.pay;

/**
 * 二维码地址响应类
 */
public class PayQRCodeResponse extends AbstractPayResponse<String> {

}
