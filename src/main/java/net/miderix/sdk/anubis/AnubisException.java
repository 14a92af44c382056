package net.miderix.sdk.anubis;

/**
 * 饿了么配送异常
 */
public class AnubisException extends RuntimeException {

    /**
     * This is unchecked, so callers of execute need not declare it. The client wraps transport and
     * read failures in it.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 构造异常
     *
     * @param message
     *            异常内容
     */
    public AnubisException(String message) {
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
    public AnubisException(String message, Exception e) {
        super(message, e);
    }
}
