/*
 * Holds shared constants for the delivery service SDK: a test host and a production host, the
 * success code, the UTF-8 charset name, and relative endpoint paths for tokens, orders, chain
 * stores, delivery fees and carriers. Each host ends with a slash and no path starts with one, so
 * plain concatenation such as HOST_DEV + URL_ORDER_QUERY yields a full address with exactly one
 * slash between the parts.
 */
package net.miderix.sdk.anubis;

/**
 * 常量定义
 */
public abstract class AnubisConstants {

    /**
     * Private constructor on an abstract class: nothing outside it can instantiate or extend it,
     * so the class only ever carries constants.
     */
    private AnubisConstants() {

    }

    // 域名

    /**
     * DEV环境HOST
     */
    public static final String HOST_DEV = "https://exam-anubis.ele.me/anubis-webapi/";

    /**
     * 生产环境HOST
     */
    public static final String HOST_PRODUCED = "https://open-anubis.ele.me/anubis-webapi/";

    // 错误码
    /**
     * 请求成功
     */
    public static final int CODE_SUCCESS = 200;

    // 编码
    /**
     * UTF-8编码
     */
    public static final String CHARSET_UTF8 = "UTF-8";

    // URI
    /**
     * 拿access_token的接口
     */
    public static final String URL_GET_ACCESS_TOKEN = "get_access_token";

    /**
     * 创建订单
     */
    public static final String URL_ORDER_CREATE = "v2/order";

    /**
     * 订单取消
     */
    public static final String URL_ORDER_CANCEL = "v2/order/cancel";

    /**
     * 订单查询
     */
    public static final String URL_ORDER_QUERY = "v2/order/query";

    /**
     * 订单投诉
     */
    public static final String URL_ORDER_COMPLAINT = "v2/order/complaint";

    /**
     * 增加商家信息
     */
    public static final String URL_CHAIN_STORE_ADD = "v2/chain_store";

    /**
     * 更新商家信息
     */
    public static final String URL_CHAIN_STORE_UPDATE = "v2/chain_store/update";

    /**
     * 查询商家信息
     */
    public static final String URL_CHAIN_STORE_QUERY = "v2/chain_store/query";

    /**
     * 配送费查询
     */
    public static final String URL_CHAIN_STORE_DELIVERY_QUERY = "v2/chain_store/delivery/query";

    /**
     * 配送人员查询
     */
    public static final String URL_CARRIER_QUERY = "v2/order/carrier";

}
