/*
 * Holds the fixed values the SDK uses to talk to the open API: the character set, the base
 * address, the success return code, and one relative path per endpoint. The paths have no leading
 * slash and BASE_URL ends in one, so BASE_URL followed by URL_PRINTER_ADD puts exactly one slash
 * before printer/addprinter.
 */
package net.miderix.sdk.yilianyun;

/**
 * 易连云常量
 *
 */
public abstract class YiLianYunConstants {

	/**
	 * UTF-8编码
	 */
	public static final String CHARSET_UTF8 = "UTF-8";

	/**
	 * 易连云基础url
	 */
	public static final String BASE_URL = "https://open-api.10ss.net/";

	/**
	 * 返回码：0为成功
	 */
	public static final int CODE_SUCCESS = 0;

	// ----------oauth----------

	/**
	 * 获取accessToken
	 */
	public static final String URL_GET_ACCESS_TOKEN = "oauth/oauth";

	// ----------printer----------

	/**
	 * 添加易联云打印机
	 */
	public static final String URL_PRINTER_ADD = "printer/addprinter";

	/**
	 * 删除易联云打印机
	 */
	public static final String URL_PRINTER_DELETE = "printer/deleteprinter";

	/**
	 * 接收/拒绝订单
	 */
	public static final String URL_PRINTER_GETORDER = "printer/getorder";

	/**
	 * 自动打印控制
	 */
	public static final String URL_PRINTER_BTNPRINT = "printer/btnprint";

	// ----------print----------

	/**
	 * 打印
	 */
	public static final String URL_PRINT = "print/index";

	/**
	 * 取消单个订单的剩余未打印内容
	 */
	public static final String URL_CANCEL_ONE = "printer/cancelone";

	/**
	 * 取消该打印机下所有未打印内容
	 */
	public static final String URL_CANCEL_ALL = "printer/cancelall";

	/**
	 * The private constructor keeps this constants holder from being instantiated or subclassed.
	 */
	private YiLianYunConstants() {
	}

}
