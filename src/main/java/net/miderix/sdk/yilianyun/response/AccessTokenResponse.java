package net.miderix.sdk.yilianyun.response;

import net.miderix.sdk.yilianyun.accesstoken.AccessTokenDTO;

/**
 * 获取accessToken响应
 *
 */
public class AccessTokenResponse extends AbstractResponse<AccessTokenDTO> {

}
