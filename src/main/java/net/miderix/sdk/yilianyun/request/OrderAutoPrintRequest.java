/*
 * Builds a printer/btnprint request for one printer, pairing machine_code with a fixed
 * response_type.
 */
package net.miderix.sdk.yilianyun.request;

import net.miderix.sdk.yilianyun.YiLianYunConstants;
import net.miderix.sdk.yilianyun.response.OrderAutoPrintResponse;

import okhttp3.FormBody;

/**
 * 取订单自动打印请求
 *
 */
public class OrderAutoPrintRequest extends AbstractRequest<OrderAutoPrintResponse> {

	private String machineCode;

	@Override
	protected void createRequestUri0(StringBuilder sb) {
		sb.append(YiLianYunConstants.URL_PRINTER_BTNPRINT);
	}

	@Override
	protected void createRequestBody0(FormBody.Builder builder) {
		builder.add("machine_code", machineCode);
		// response_type is hard-wired to btnclose, and callers cannot choose another value because
		// only machineCode has a setter.
		builder.add("response_type", "btnclose");
	}

	public String getMachineCode() {
		return machineCode;
	}

	public void setMachineCode(String machineCode) {
		this.machineCode = machineCode;
	}

}
