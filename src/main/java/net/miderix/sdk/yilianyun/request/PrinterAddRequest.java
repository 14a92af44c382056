/*
 * Builds the request that registers a printer at printer/addprinter. The terminal number and
 * terminal key are always sent, while the contact phone and the alias are sent only when they hold
 * visible text.
 */
package net.miderix.sdk.yilianyun.request;

import net.miderix.sdk.yilianyun.YiLianYunConstants;
import net.miderix.sdk.yilianyun.response.PrinterAddResponse;

import okhttp3.FormBody;

import org.apache.commons.lang3.StringUtils;

/**
 * 添加易联云请求
 *
 */
public class PrinterAddRequest extends AbstractRequest<PrinterAddResponse> {

	/**
	 * 终端号
	 */
	private String machineCode;

	/**
	 * 终端密钥
	 */
	private String msign;

	/**
	 * 联系人手机
	 */
	private String phone;

	/**
	 * 打印机别称
	 */
	private String printName;

	@Override
	protected void createRequestUri0(StringBuilder sb) {
		sb.append(YiLianYunConstants.URL_PRINTER_ADD);
	}

	@Override
	protected void createRequestBody0(FormBody.Builder builder) {
		// machine_code and msign are added unconditionally, so both must be set before the body is
		// built.
		builder.add("machine_code", machineCode);
		builder.add("msign", msign);

		// isNotBlank drops null, empty and whitespace-only values; for example, a phone of three
		// spaces sends no phone field at all rather than an empty one.
		if (StringUtils.isNotBlank(phone)) {
			builder.add("phone", phone);
		}

		if (StringUtils.isNotBlank(printName)) {
			builder.add("print_name", printName);
		}
	}

	public String getMachineCode() {
		return machineCode;
	}

	public void setMachineCode(String machineCode) {
		this.machineCode = machineCode;
	}

	public String getMsign() {
		return msign;
	}

	public void setMsign(String msign) {
		this.msign = msign;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPrintName() {
		return printName;
	}

	public void setPrintName(String printName) {
		this.printName = printName;
	}

}
