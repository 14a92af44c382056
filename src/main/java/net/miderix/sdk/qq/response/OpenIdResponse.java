package net.miderix.sdk.qq.response;

/**
 * 获取OpenID 响应对象
 * 
 */
public class OpenIdResponse extends AbstractResponse<OpenIdInfo> {

}
