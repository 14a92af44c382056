package net.miderix.sdk.yilianyun.response;

import net.miderix.sdk.yilianyun.entity.PrintInfo;

/**
 * 打印响应
 *
 */
public class PrintResponse extends AbstractResponse<PrintInfo> {

}
