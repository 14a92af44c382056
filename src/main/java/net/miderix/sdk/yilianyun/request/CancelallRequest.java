/*
 * Builds the request that cancels everything still queued on one printer: the path is
 * printer/cancelall and the form carries only machine_code.
 */
package net.miderix.sdk.yilianyun.request;

import net.miderix.sdk.yilianyun.YiLianYunConstants;
import net.miderix.sdk.yilianyun.response.CancelallResponse;

import okhttp3.FormBody;

/**
 * 取消打印机下所有未打印内容请求
 *
 */
public class CancelallRequest extends AbstractRequest<CancelallResponse> {

	private String machineCode;

	@Override
	protected void createRequestUri0(StringBuilder sb) {
		sb.append(YiLianYunConstants.URL_CANCEL_ALL);
	}

	@Override
	protected void createRequestBody0(FormBody.Builder builder) {
		// machineCode is added without any blank check, so it must be set before the body is
		// built.
		builder.add("machine_code", machineCode);
	}

	public String getMachineCode() {
		return machineCode;
	}

	public void setMachineCode(String machineCode) {
		this.machineCode = machineCode;
	}

}
