/*
 * Base for print-service requests, bound to the response type it decodes into. The client hands it
 * a URL builder and a form: the base class starts the URL with the base address and adds the
 * access token, then the subclass appends its path and fields. responseType reads the bound type
 * argument so the client can decode without being told the class.
 */
package net.miderix.sdk.yilianyun.request;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import net.miderix.sdk.yilianyun.response.AbstractResponse;

import okhttp3.FormBody;

/**
 * 易连云请求基类，T为响应类型
 *
 */
public abstract class AbstractRequest<T extends AbstractResponse<?>> {

	/**
	 * Optional; left null for the token request itself.
	 */
	private String accessToken;

	/**
	 * 追加本请求的路径
	 *
	 * @param sb
	 *            已含基础地址的builder
	 */
	protected abstract void createRequestUri0(StringBuilder sb);

	/**
	 * 加上本请求的参数
	 *
	 * @param builder
	 *            表单
	 */
	protected abstract void createRequestBody0(FormBody.Builder builder);

	/**
	 * 请求地址
	 *
	 * @param baseUrl
	 *            基础地址
	 * @return 完整地址
	 */
	public String createRequestUri(String baseUrl) {
		// The builder already holds baseUrl, so subclasses append only their relative path.
		StringBuilder sb = new StringBuilder(baseUrl);
		createRequestUri0(sb);
		return sb.toString();
	}

	/**
	 * 加上access_token（如有）与本请求的参数
	 *
	 * @param builder
	 *            表单
	 */
	public void createRequestBody(FormBody.Builder builder) {
		// A null token is left out of the form entirely, not sent as an empty value.
		if (accessToken != null) {
			builder.add("access_token", accessToken);
		}
		// The token is added before the subclass fields, so it always comes first after the
		// client's common fields.
		createRequestBody0(builder);
	}

	/**
	 * 响应类型，取自类型参数T
	 *
	 * @param objectMapper
	 *            ObjectMapper
	 * @return 响应类型
	 */
	public JavaType responseType(ObjectMapper objectMapper) {
		// constructType on the runtime class resolves the generic chain up to AbstractRequest, and
		// [0] is T. The concrete subclass must name T in its extends clause: AccessTokenRequest
		// gives AccessTokenResponse.
		return objectMapper.constructType(getClass()).findTypeParameters(AbstractRequest.class)[0];
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

}
