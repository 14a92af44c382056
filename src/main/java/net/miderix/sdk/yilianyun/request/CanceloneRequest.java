/*
 * Request that cancels what is left to print of one order on one machine. It posts machine_code
 * and order_id to the cancel path.
 */
package net.miderix.sdk.yilianyun.request;

import net.miderix.sdk.yilianyun.YiLianYunConstants;
import net.miderix.sdk.yilianyun.response.CanceloneResponse;

import okhttp3.FormBody;

/**
 * 取消单个订单的剩余未打印内容请求
 *
 */
public class CanceloneRequest extends AbstractRequest<CanceloneResponse> {

	/**
	 * Identifies the printer. It is sent as machine_code.
	 */
	private String machineCode;

	/**
	 * 易连云订单id
	 */
	private String orderId;

	@Override
	protected void createRequestUri0(StringBuilder sb) {
		sb.append(YiLianYunConstants.URL_CANCEL_ONE);
	}

	@Override
	protected void createRequestBody0(FormBody.Builder builder) {
		// Both fields are posted as given, after access_token, and should be set before execute.
		builder.add("machine_code", machineCode);
		builder.add("order_id", orderId);
	}

	public String getMachineCode() {
		return machineCode;
	}

	public void setMachineCode(String machineCode) {
		this.machineCode = machineCode;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

}
