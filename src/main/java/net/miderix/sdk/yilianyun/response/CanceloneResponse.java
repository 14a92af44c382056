package net.miderix.sdk.yilianyun.response;

/**
 * 取消订单打印内容响应
 *
 */
public class CanceloneResponse extends AbstractResponse<Void> {

}
