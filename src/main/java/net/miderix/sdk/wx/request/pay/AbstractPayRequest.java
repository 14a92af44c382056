/*
 * Base for unified-order payment requests, each tied to the response type it produces. A client
 * calls createParams to get the order fields, with the trade type taken from the subclass, then
 * passes the service's result map to createResponse. Subclasses that hand signed launch parameters
 * to a payer build a flat string map and pass it to sign. That method adds an MD5 signature and
 * converts the map into a response bean through the shared MAPPER. timestamp gives the seconds
 * value those launch maps carry.
 */
package net.miderix.sdk.wx.request.pay;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import net.miderix.sdk.wx.response.pay.AbstractPayResponse;
import net.miderix.sdk.wx.sign.SignHelper;

/**
 * 统一下单请求基类
 *
 * @param <T>
 *            响应类型
 */
@Getter
@Setter
public abstract class AbstractPayRequest<T extends AbstractPayResponse<?>> {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * 商品描述
     */
    private String body;

    /**
     * 商户订单号
     */
    private String outTradeNo;

    /**
     * 金额，单位分
     */
    private int totalFee;

    /**
     * 终端IP
     */
    private String spbillCreateIp;

    /**
     * 支付结果通知地址
     */
    private String notifyUrl;

    /**
     * 交易类型
     *
     * @return WXConstants.TRADE_TYPE_*
     */
    public abstract String getTradeType();

    /**
     * 下单参数，appid、mch_id、nonce_str与sign由客户端补上
     *
     * @return 参数
     */
    public Map<String, String> createParams() {
        // Insertion order does not matter, because SignHelper sorts keys before signing. Fields
        // left null are put as null values, and signing skips them.
        Map<String, String> params = new HashMap<>();
        params.put("body", body);
        params.put("out_trade_no", outTradeNo);
        // The amount stays in cents as an integer string: 12.34 in currency is totalFee 1234, sent
        // as "1234".
        params.put("total_fee", String.valueOf(totalFee));
        params.put("spbill_create_ip", spbillCreateIp);
        params.put("notify_url", notifyUrl);
        // Subclasses that override createParams call this first and then add their own keys, so
        // the trade type is always present.
        params.put("trade_type", getTradeType());
        return params;
    }

    /**
     * 由下单结果生成响应
     *
     * @param result
     *            微信返回的下单结果
     * @param payKey
     *            商户密钥
     * @return 响应
     */
    public abstract T createResponse(Map<String, String> result, String payKey);

    /**
     * 为调起支付的参数签名，并转为type
     */
    protected static <P> P sign(Map<String, String> params, String signName, String payKey, Class<P> type) {
        // The signature is computed before signName is added, so it covers only the other keys.
        // The put changes the caller's map, which is how the signature reaches the converted bean.
        // Every key, signName included, must match a @JsonProperty name on type, or Jackson's
        // default configuration rejects the conversion.
        params.put(signName, SignHelper.sign(params, payKey));
        return MAPPER.convertValue(params, type);
    }

    /**
     * 秒级时间戳
     */
    protected static String timestamp() {
        // Integer division drops the milliseconds: 1700000000123 ms becomes "1700000000".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
