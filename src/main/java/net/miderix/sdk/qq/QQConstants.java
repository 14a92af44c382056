package net.miderix.sdk.qq;

/**
 * QQ常量
 * 
 */
public interface QQConstants {

    /**
     * QQ互联基础地址
     */
    String BASE_URL = "https://graph.qq.com/";

    /**
     * 获取Authorization Code
     */
    String URL_AUTHORIZE = "oauth2.0/authorize";

    /**
     * 获取access_token
     */
    String URL_TOKEN = "oauth2.0/token";

    /**
     * 获取OpenID
     */
    String URL_ME = "oauth2.0/me";
}
