package net.miderix.sdk.yilianyun.response;

/**
 * 添加易联云响应
 *
 */
public class PrinterAddResponse extends AbstractResponse<Void> {

}
