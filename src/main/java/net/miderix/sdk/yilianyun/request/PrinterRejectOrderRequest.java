/*
 * Builds a printer/getorder request for one printer, with response_type fixed to close.
 */
package net.miderix.sdk.yilianyun.request;

import net.miderix.sdk.yilianyun.YiLianYunConstants;
import net.miderix.sdk.yilianyun.response.PrinterRejectOrderResponse;

import okhttp3.FormBody;

/**
 * 拒绝订单请求
 *
 */
public class PrinterRejectOrderRequest extends AbstractRequest<PrinterRejectOrderResponse> {

	private String machineCode;

	@Override
	protected void createRequestUri0(StringBuilder sb) {
		sb.append(YiLianYunConstants.URL_PRINTER_GETORDER);
	}

	@Override
	protected void createRequestBody0(FormBody.Builder builder) {
		builder.add("machine_code", machineCode);
		// This class shares its path with PrinterAcceptOrderRequest, and sending close here
		// instead of open is the only difference between rejecting and accepting orders.
		builder.add("response_type", "close");
	}

	public String getMachineCode() {
		return machineCode;
	}

	public void setMachineCode(String machineCode) {
		this.machineCode = machineCode;
	}

}
