/*
 * Token request for the client-credentials grant. It sends no access_token, since the field stays
 * null.
 */
package net.miderix.sdk.yilianyun.request;

import net.miderix.sdk.yilianyun.YiLianYunConstants;
import net.miderix.sdk.yilianyun.response.AccessTokenResponse;

import okhttp3.FormBody;

/**
 * 获取accessToken请求（自有应用模式）
 *
 */
public class AccessTokenRequest extends AbstractRequest<AccessTokenResponse> {

	@Override
	protected void createRequestUri0(StringBuilder sb) {
		sb.append(YiLianYunConstants.URL_GET_ACCESS_TOKEN);
	}

	@Override
	protected void createRequestBody0(FormBody.Builder builder) {
		// Fixed values: the client_credentials grant and scope "all".
		builder.add("grant_type", "client_credentials");
		builder.add("scope", "all");
	}

}
