package net.miderix.sdk.anubis;

/**
 * 请求类型
 *
 */
public enum Method {
    /**
     * get
     */
    GET,
    /**
     * post
     */
    POST,
    /**
     * put
     */
    PUT,
    /**
     * delete
     */
    DELETE
}
