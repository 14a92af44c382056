/*
 * HTTP client that posts each request as a form over OkHttp and decodes the JSON answer into the
 * request's own response type. Each call adds client_id, a seconds timestamp, an MD5 sign of the
 * id, timestamp and secret, and a random id. The request then adds its token and fields, and the
 * answer's error code decides between returning and throwing.
 */
package net.miderix.sdk.yilianyun.client.impl;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.UUID;

import net.miderix.sdk.yilianyun.YiLianYunConstants;
import net.miderix.sdk.yilianyun.YiLianYunException;
import net.miderix.sdk.yilianyun.client.AbstractYiLianYunClient;
import net.miderix.sdk.yilianyun.request.AbstractRequest;
import net.miderix.sdk.yilianyun.response.AbstractResponse;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * 默认易连云客户端
 *
 */
public class DefaultYiLianYunClient extends AbstractYiLianYunClient {

	/**
	 * Supplied by the caller and reused for every execute call.
	 */
	private final OkHttpClient client;

	/**
	 * Used for decoding. It also resolves each request's response type.
	 */
	private final ObjectMapper objectMapper;

	/**
	 * 创建新实例
	 *
	 * @param clientId
	 *            clientId
	 * @param clientSecret
	 *            clientSecret
	 * @param client
	 *            okHttp客户端
	 * @param objectMapper
	 *            ObjectMapper
	 */
	public DefaultYiLianYunClient(String clientId, String clientSecret, OkHttpClient client,
			ObjectMapper objectMapper) {
		super(clientId, clientSecret);
		this.client = client;
		this.objectMapper = objectMapper;
	}

	@Override
	public <T extends AbstractResponse<?>> T execute(AbstractRequest<T> request) {
		// Seconds since the epoch. The same string goes into the form and into the sign, so they
		// always agree.
		String timestamp = String.valueOf(System.currentTimeMillis() / 1000);

		FormBody.Builder form = new FormBody.Builder();
		form.add("client_id", clientId);
		form.add("timestamp", timestamp);
		// Lowercase hex MD5 of the plain concatenation: clientId "c", timestamp "1700000000" and
		// secret "s" hash "c1700000000s".
		form.add("sign", DigestUtils.md5Hex(clientId + timestamp + clientSecret));
		// A fresh random UUID for every call.
		form.add("id", UUID.randomUUID().toString());
		// Runs after the common fields, so access_token and the request's own fields follow them
		// in the form.
		request.createRequestBody(form);

		// The full URL is BASE_URL plus the path the request appends.
		Request httpRequest = new Request.Builder().url(request.createRequestUri(YiLianYunConstants.BASE_URL))
				.post(form.build()).build();

		T response;
		// try-with-resources closes the response, and its body, on every path.
		try (Response httpResponse = client.newCall(httpRequest).execute()) {
			// The target type comes from the request class's type argument, so PrintRequest
			// decodes into PrintResponse.
			response = objectMapper.readValue(httpResponse.body().string(), request.responseType(objectMapper));
		} catch (IOException e) {
			// Jackson's parse errors are IOExceptions too, so network failures and malformed JSON
			// both surface as YiLianYunException.
			throw new YiLianYunException(e.getMessage(), e);
		}

		// Success is judged only by the decoded error field. Any other value throws with a message
		// such as "5, <description>".
		if (response.getError() != YiLianYunConstants.CODE_SUCCESS) {
			throw new YiLianYunException(response.getError() + ", " + response.getErrorDescription());
		}
		return response;
	}
}
