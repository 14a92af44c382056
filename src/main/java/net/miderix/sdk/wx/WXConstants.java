package net.miderix.sdk.wx;

/**
 * 微信常量
 */
public interface WXConstants {

    /**
     * 成功标识
     */
    String SUCCESS = "SUCCESS";

    /**
     * 错误标识
     */
    String FAIL   = "FAIL";

    /**
     * GET请求标识
     */
    String METHOD_GET = "GET";

    /**
     * POST请求标识
     */
    String METHOD_POST = "POST";

    /**
     * PUT请求标识
     */
    String METHOD_PUT = "PUT";

    /**
     * DELETE请求标识
     */
    String METHOD_DELETE = "DELETE";

    /**
     * 默认登录授权范围
     */
    String DEFAULT_SCOPE = "snsapi_base,snsapi_userinfo";

    /**
     * SDK版本
     */
    String VERSION = "2.0.0.0";

    /**
     * 微信扫码登录地址
     */
    String QRCONNECT_URL = "https://open.weixin.qq.com/connect/qrconnect";

    /**
     * 微信授权登录地址
     */
    String AUTHORIZE_URL = "https://open.weixin.qq.com/connect/oauth2/authorize";

    /**
     * ACCESS_TOKEN地址
     */
    String ACCESS_TOKEN_URL = "https://api.weixin.qq.com/sns/oauth2/access_token";

    /**
     * 统一下单地址
     */
    String UNIFIEDORDER_URL = "https://api.mch.weixin.qq.com/pay/unifiedorder";

    /**
     * 通用编码
     */
    String CHARSET_UTF8 = "UTF-8";

    /**
     * JSON格式标识
     */
    String FORMAT_JSON = "json";

    /**
     * XML格式标识
     */
    String FORMAT_XML = "xml";

    /**
     * JSON请求content-type
     */
    String CONTENT_TYPE_JSON = "application/json";

    /**
     * XML请求content-type
     */
    String CONTENT_TYPE_XML = "text/xml";

    /**
     * 微信交易类型 JSAPI微信内公众号
     */
    String TRADE_TYPE_JSAPI = "JSAPI";

    /**
     * 微信交易类型 NATIVE二维码
     */
    String TRADE_TYPE_NATIVE = "NATIVE";

    /**
     * 微信交易类型 APP APP
     */
    String TRADE_TYPE_APP = "APP";

    /**
     * 微信交易类型 MWEB H5手机
     */
    String TRADE_TYPE_MWEB = "MWEB";

}
