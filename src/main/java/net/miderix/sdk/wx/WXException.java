/*
 * Unchecked exception for SDK errors, so callers need not declare it.
 */
package net.miderix.sdk.wx;

/**
 * 微信异常
 */
public class WXException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public WXException(String msg) {
        super(msg);
    }

    /**
     * Keeps the wrapped exception as the cause.
     */
    public WXException(String msg, Exception e) {
        super(msg, e);
    }

}
