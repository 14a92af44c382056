package net.miderix.sdk.qq.response;

/**
 * 获取access_token返回对象
 * 
 */
public class AccessTokenResponse extends AbstractResponse<AccessToken> {

}
