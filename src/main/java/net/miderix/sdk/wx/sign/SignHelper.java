/*
 * MD5 signing and nonce helpers shared by the payment requests, which sign their launch parameters
 * with the merchant key.
 */
package net.miderix.sdk.wx.sign;

import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * 微信支付签名
 */
public class SignHelper {

    /**
     * 非空参数按名排序拼为k=v&amp;…&amp;key=密钥，取MD5大写
     */
    public static String sign(Map<String, String> params, String key) {
        StringBuilder seed = new StringBuilder();
        // The TreeMap copy sorts keys in String order without touching the caller's map. Null and
        // empty values are skipped. Example: {b="2", a="1", c=""} with key "k" gives seed
        // "a=1&b=2&".
        new TreeMap<>(params).forEach((k, v) -> {
            if (StringUtils.isNotEmpty(v)) {
                seed.append(k).append('=').append(v).append('&');
            }
        });
        // The key always comes last as "key=<key>", so the example hashes "a=1&b=2&key=k". md5Hex
        // yields 32 lowercase hex digits, which are uppercased.
        return DigestUtils.md5Hex(seed.append("key=").append(key).toString()).toUpperCase();
    }

    /**
     * 随机字符串
     */
    public static String nonce() {
        // A random UUID minus its four dashes gives 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
