package net.miderix.sdk.yilianyun.response;

/**
 * 取订单自动打印响应
 *
 */
public class OrderAutoPrintResponse extends AbstractResponse<String> {

}
