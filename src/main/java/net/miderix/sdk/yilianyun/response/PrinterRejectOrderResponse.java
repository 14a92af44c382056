package net.miderix.sdk.yilianyun.response;

/**
 * 拒绝订单响应
 *
 */
public class PrinterRejectOrderResponse extends AbstractResponse<String> {

}
