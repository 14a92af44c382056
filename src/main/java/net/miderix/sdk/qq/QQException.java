/*
 * Unchecked error for the QQ login calls; the two-argument form keeps the underlying cause.
 */
package net.miderix.sdk.qq;

/**
 * QQ异常
 * 
 */
public class QQException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public QQException(String msg) {
        super(msg);
    }

    public QQException(String msg, Exception e) {
        super(msg, e);
    }
}
