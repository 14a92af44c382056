/*
 * Base for signed business calls. createRequestUri records the app id and appends the subclass
 * path. requestBody then serializes data() to JSON, URL-encodes it, and wraps it with the app id,
 * a random salt and a signature built from the access token. Auto-detection is switched off, so
 * when data() returns this, fields without @JsonProperty, such as accessToken and appId, stay out
 * of the payload.
 */
package net.miderix.sdk.anubis.request;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import lombok.Setter;
import net.miderix.sdk.anubis.AnubisException;
import net.miderix.sdk.anubis.Method;
import net.miderix.sdk.anubis.response.AbstractBusinessResponse;
import net.miderix.sdk.anubis.sign.SignHelper;

/**
 * 业务请求基类：以access token签名，POST JSON。业务数据默认为子类中以@JsonProperty标注的字段
 */
@JsonAutoDetect(fieldVisibility = Visibility.NONE, getterVisibility = Visibility.NONE,
        isGetterVisibility = Visibility.NONE)
public abstract class AbstractBusinessRequest<T extends AbstractBusinessResponse<?>> extends AbstractRequest<T> {

    /**
     * access token，取自AccessTokenResponse或AccessTokenStorage
     */
    @Setter
    private String accessToken;

    /**
     * Filled only by createRequestUri, so that call must come before requestBody; otherwise app_id
     * and the signature input are null.
     */
    private String appId;

    /**
     * The secret key is not used here, because business calls are signed with the access token.
     */
    @Override
    public void createRequestUri(StringBuilder builder, String appId, String secretKey) {
        this.appId = appId;
        builder.append(uri());
    }

    /**
     * 本请求的路径
     *
     * @return AnubisConstants中的路径
     */
    protected abstract String uri();

    /**
     * 业务数据
     *
     * @return 序列化为data的对象
     */
    protected Object data() {
        return this;
    }

    @Override
    public String requestBody() {
        try {
            // Form encoding turns {"k":"a b"} into %7B%22k%22%3A%22a+b%22%7D, and the signature
            // covers this encoded text, not the raw JSON.
            String data = URLEncoder.encode(objectMapper.writeValueAsString(data()), StandardCharsets.UTF_8);
            // Salt falls in 1000..9999, so it is always four digits, and it changes on every call,
            // so two calls give different bodies.
            int salt = ThreadLocalRandom.current().nextInt(1000, 10000);

            // LinkedHashMap keeps app_id, salt, data, signature in this order in the output JSON.
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("app_id", appId);
            body.put("salt", salt);
            body.put("data", data);
            body.put("signature", SignHelper.generateBusinessSign(appId, accessToken, String.valueOf(salt), data));
            return objectMapper.writeValueAsString(body);
        } catch (JsonProcessingException e) {
            throw new AnubisException(e.getMessage(), e);
        }
    }

    @Override
    public Method method() {
        return Method.POST;
    }
}
