/*
 * Builds a printer/getorder request for one printer, with response_type fixed to open.
 */
package net.miderix.sdk.yilianyun.request;

import net.miderix.sdk.yilianyun.YiLianYunConstants;
import net.miderix.sdk.yilianyun.response.PrinterAcceptOrderResponse;

import okhttp3.FormBody;

/**
 * 接收订单请求
 *
 */
public class PrinterAcceptOrderRequest extends AbstractRequest<PrinterAcceptOrderResponse> {

	private String machineCode;

	@Override
	protected void createRequestUri0(StringBuilder sb) {
		sb.append(YiLianYunConstants.URL_PRINTER_GETORDER);
	}

	@Override
	protected void createRequestBody0(FormBody.Builder builder) {
		builder.add("machine_code", machineCode);
		// PrinterRejectOrderRequest posts to the same path and differs only by sending close here,
		// so this literal alone decides accept versus reject.
		builder.add("response_type", "open");
	}

	public String getMachineCode() {
		return machineCode;
	}

	public void setMachineCode(String machineCode) {
		this.machineCode = machineCode;
	}

}
