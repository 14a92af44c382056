package net.miderix.sdk.yilianyun.response;

/**
 * 取消打印机下所有未打印内容响应
 *
 */
public class CancelallResponse extends AbstractResponse<Void> {

}
