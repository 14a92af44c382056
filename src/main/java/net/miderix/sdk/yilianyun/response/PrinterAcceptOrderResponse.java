package net.miderix.sdk.yilianyun.response;

/**
 * 接收订单响应
 *
 */
public class PrinterAcceptOrderResponse extends AbstractResponse<String> {

}
