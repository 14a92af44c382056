package net.miderix.sdk.yilianyun.response;

/**
 * 删除易联云响应
 *
 */
public class PrinterDeleteResponse extends AbstractResponse<Void> {

}
