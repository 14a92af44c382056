package net.miderix.sdk.qq.response;

/**
 * 获取Authorization Code 响应对象
 * 
 */
public class AuthorizationCodeResponse extends AbstractResponse<String> {

}
