package net.miderix.sdk.yilianyun.response;

/**
 * 取订单打印响应
 *
 */
public class OrderBtnPrintResponse extends AbstractResponse<String> {

}
