/*
 * Print request that sends content to one machine, tagged with the caller's own order number. The
 * three fields are posted as form values under the print path.
 */
package net.miderix.sdk.yilianyun.request;

import net.miderix.sdk.yilianyun.YiLianYunConstants;
import net.miderix.sdk.yilianyun.response.PrintResponse;

import okhttp3.FormBody;

/**
 * 打印请求
 *
 */
public class PrintRequest extends AbstractRequest<PrintResponse> {

	/**
	 * Identifies the target printer. It is sent as machine_code.
	 */
	private String machineCode;

	/**
	 * 打印内容
	 */
	private String content;

	/**
	 * 商户系统内部订单号
	 */
	private String originId;

	@Override
	protected void createRequestUri0(StringBuilder sb) {
		sb.append(YiLianYunConstants.URL_PRINT);
	}

	@Override
	protected void createRequestBody0(FormBody.Builder builder) {
		// All three fields are added in this order after access_token. Content is form-encoded by
		// OkHttp, so it needs no escaping here.
		builder.add("machine_code", machineCode);
		builder.add("content", content);
		builder.add("origin_id", originId);
	}

	public String getMachineCode() {
		return machineCode;
	}

	public void setMachineCode(String machineCode) {
		this.machineCode = machineCode;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getOriginId() {
		return originId;
	}

	public void setOriginId(String originId) {
		this.originId = originId;
	}

}
