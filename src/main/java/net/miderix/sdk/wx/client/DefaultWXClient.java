/*
 * Sends WeChat Pay unified-order calls. execute takes the request's parameters and adds the
 * merchant fields, a nonce and a signature. It writes them as flat XML, posts it, and reads the
 * reply's top-level elements into a map. It then checks both status codes and lets the request
 * build its typed response. The merchant key is used twice: to sign the outgoing map and again in
 * createResponse.
 */
package net.miderix.sdk.wx.client;

import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import lombok.Getter;
import lombok.Setter;
import net.miderix.sdk.wx.WXConstants;
import net.miderix.sdk.wx.WXException;
import net.miderix.sdk.wx.request.pay.AbstractPayRequest;
import net.miderix.sdk.wx.response.pay.AbstractPayResponse;
import net.miderix.sdk.wx.sign.SignHelper;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.w3c.dom.Node;

/**
 * 默认微信客户端
 */
public class DefaultWXClient implements WXClient {

    private final String appid;

    private final String secret;

    private final String payAppid;

    private final String paySecret;

    private final String payMchId;

    private final String payKey;

    /**
     * okHttp客户端
     */
    @Getter
    @Setter
    private OkHttpClient client = new OkHttpClient();

    /**
     * 构造默认微信客户端
     *
     * @param appid
     *            公众号appid
     * @param secret
     *            公众号secret
     * @param payAppid
     *            支付appid
     * @param paySecret
     *            支付secret
     * @param payMchId
     *            商户号
     * @param payKey
     *            商户密钥
     */
    public DefaultWXClient(String appid, String secret, String payAppid, String paySecret, String payMchId,
            String payKey) {
        this.appid = appid;
        this.secret = secret;
        this.payAppid = payAppid;
        this.paySecret = paySecret;
        this.payMchId = payMchId;
        this.payKey = payKey;
    }

    @Override
    public <T extends AbstractPayResponse<?>> T execute(AbstractPayRequest<T> request) {
        // createParams must return a mutable map, and its iteration order sets the element order
        // in the XML.
        Map<String, String> params = request.createParams();
        params.put("appid", payAppid);
        params.put("mch_id", payMchId);
        params.put("nonce_str", SignHelper.nonce());
        // sign is computed after appid, mch_id and nonce_str are in the map, so they are covered.
        // It is added only afterwards, so it is not part of its own input.
        params.put("sign", SignHelper.sign(params, payKey));

        StringBuilder xml = new StringBuilder("<xml>");
        params.forEach((k, v) -> {
            if (v != null) {
                // & is escaped before <, otherwise the & of &lt; would turn into &amp;lt;. For
                // example, a<b&c is written as a&lt;b&amp;c. Null values produce no element at
                // all.
                xml.append('<').append(k).append('>').append(v.replace("&", "&amp;").replace("<", "&lt;"))
                        .append("</").append(k).append('>');
            }
        });
        xml.append("</xml>");

        // Every request is posted to the unified-order address, whatever its type.
        Request httpRequest = new Request.Builder().url(WXConstants.UNIFIEDORDER_URL)
                .post(RequestBody.create(MediaType.parse(WXConstants.CONTENT_TYPE_XML), xml.toString())).build();

        Map<String, String> result = new HashMap<>();
        try (Response response = client.newCall(httpRequest).execute()) {
            Node root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(response.body().byteStream())
                    .getDocumentElement();
            // Reads only the direct child elements and skips whitespace text nodes. A nested
            // element contributes its joined text, and a repeated name keeps the last value.
            for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling()) {
                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    result.put(node.getNodeName(), node.getTextContent());
                }
            }
        } catch (Exception e) {
            throw new WXException(e.getMessage(), e);
        }

        // return_code is checked before result_code. A missing code reads as null and fails the
        // check as well.
        if (!WXConstants.SUCCESS.equals(result.get("return_code"))) {
            throw new WXException(result.get("return_msg"));
        }
        if (!WXConstants.SUCCESS.equals(result.get("result_code"))) {
            throw new WXException(result.get("err_code_des"));
        }
        return request.createResponse(result, payKey);
    }
}
