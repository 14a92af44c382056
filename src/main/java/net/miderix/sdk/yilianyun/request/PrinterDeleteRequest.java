/*
 * Builds the request that removes a printer, posting to printer/deleteprinter with machine_code as
 * its only form field.
 */
package net.miderix.sdk.yilianyun.request;

import net.miderix.sdk.yilianyun.YiLianYunConstants;
import net.miderix.sdk.yilianyun.response.PrinterDeleteResponse;

import okhttp3.FormBody;

/**
 * 删除易联云请求
 *
 */
public class PrinterDeleteRequest extends AbstractRequest<PrinterDeleteResponse> {

	private String machineCode;

	@Override
	protected void createRequestUri0(StringBuilder sb) {
		sb.append(YiLianYunConstants.URL_PRINTER_DELETE);
	}

	@Override
	protected void createRequestBody0(FormBody.Builder builder) {
		// machineCode is sent with no blank check, so set it before the body is built.
		builder.add("machine_code", machineCode);
	}

	public String getMachineCode() {
		return machineCode;
	}

	public void setMachineCode(String machineCode) {
		this.machineCode = machineCode;
	}

}
