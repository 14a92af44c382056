/*
 * Builds the token GET request. Every parameter goes in the query string, and the secret key only
 * enters the MD5 signature, never the address.
 */
package net.miderix.sdk.anubis.request;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ThreadLocalRandom;

import net.miderix.sdk.anubis.AnubisConstants;
import net.miderix.sdk.anubis.Method;
import net.miderix.sdk.anubis.response.AccessTokenResponse;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * 获取access token请求
 */
public class AccessTokenRequest extends AbstractRequest<AccessTokenResponse> {

    @Override
    public void createRequestUri(StringBuilder builder, String appId, String secretKey) {
        int salt = ThreadLocalRandom.current().nextInt(1000, 10000);
        String seed = "app_id=" + appId + "&salt=" + salt + "&secret_key=" + secretKey;
        // The whole seed is URL-encoded before hashing, so app_id=a&salt=1234&secret_key=s is
        // hashed as app_id%3Da%26salt%3D1234%26secret_key%3Ds. md5Hex returns 32 lowercase hex
        // digits.
        String signature = DigestUtils.md5Hex(URLEncoder.encode(seed, StandardCharsets.UTF_8));

        builder.append(AnubisConstants.URL_GET_ACCESS_TOKEN).append("?app_id=").append(appId).append("&salt=")
                .append(salt).append("&signature=").append(signature);
    }

    @Override
    public Method method() {
        return Method.GET;
    }
}
