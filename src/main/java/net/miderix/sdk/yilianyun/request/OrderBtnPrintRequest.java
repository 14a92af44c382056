/*
 * Builds a request that sets a printer, identified by its machine code, to btnopen mode. The two
 * overridden hooks give AbstractRequest the btnprint URL path and the form fields.
 */
package net.miderix.sdk.yilianyun.request;

import net.miderix.sdk.yilianyun.YiLianYunConstants;
import net.miderix.sdk.yilianyun.response.OrderBtnPrintResponse;

import okhttp3.FormBody;

/**
 * 取订单打印请求
 *
 */
public class OrderBtnPrintRequest extends AbstractRequest<OrderBtnPrintResponse> {

	/**
	 * Starts null and is only set through setMachineCode.
	 */
	private String machineCode;

	@Override
	protected void createRequestUri0(StringBuilder sb) {
		sb.append(YiLianYunConstants.URL_PRINTER_BTNPRINT);
	}

	@Override
	protected void createRequestBody0(FormBody.Builder builder) {
		// The machine code is sent exactly as stored, so call setMachineCode before the body is
		// built.
		builder.add("machine_code", machineCode);
		// Uses the same btnprint path as OrderAutoPrintRequest; only response_type differs,
		// btnopen here versus btnclose there.
		builder.add("response_type", "btnopen");
	}

	public String getMachineCode() {
		return machineCode;
	}

	public void setMachineCode(String machineCode) {
		this.machineCode = machineCode;
	}

}
