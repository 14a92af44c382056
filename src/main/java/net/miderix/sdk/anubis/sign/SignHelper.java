/*
 * Builds a request signature as the lowercase hex MD5 digest of a fixed-order key=value string
 * made from the app id, access token, data and salt.
 */
package net.miderix.sdk.anubis.sign;

import org.apache.commons.codec.digest.DigestUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SignHelper {

    private static final Logger LOGGER = LoggerFactory.getLogger(SignHelper.class);

    /**
     * Fields go in the order app_id, access_token, data, salt, and values are appended unescaped,
     * so a null argument becomes the text null.
     */
    public static String generateBusinessSign(String appId, String accessToken, String salt, String data) {
        final StringBuilder seed = new StringBuilder();

        seed.append("app_id=");
        seed.append(appId);
        seed.append("&access_token=");
        seed.append(accessToken);
        seed.append("&data=");
        seed.append(data);
        seed.append("&salt=");
        seed.append(salt);

        final String queryString = seed.toString();
        // the query string holds the access token and salt, so only the data is logged
        LOGGER.debug("query data is {}", data);

        return DigestUtils.md5Hex(queryString);
    }


}
