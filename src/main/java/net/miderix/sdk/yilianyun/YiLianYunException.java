package net.miderix.sdk.yilianyun;

/**
 * 易连云异常
 *
 */
public class YiLianYunException extends RuntimeException {

	/**
	 * Unchecked, so calls into the client need no throws clause or try block.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 创建新实例
	 *
	 * @param msg
	 *            消息
	 */
	public YiLianYunException(String msg) {
		super(msg);
	}

	/**
	 * 创建新实例
	 *
	 * @param msg
	 *            消息
	 * @param e
	 *            异常
	 */
	public YiLianYunException(String msg, Exception e) {
		super(msg, e);
	}

}
