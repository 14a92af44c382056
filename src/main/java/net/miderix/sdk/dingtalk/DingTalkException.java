package net.miderix.sdk.dingtalk;

/**
 * 钉钉异常
 */
public class DingTalkException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * 构造异常
     *
     * @param message
     *            异常内容
     */
    public DingTalkException(String message) {
        super(message);
    }

    /**
     * 构造异常
     *
     * @param message
     *            异常内容
     * @param e
     *            错误对象
     */
    public DingTalkException(String message, Exception e) {
        super(message, e);
    }
}
