package net.miderix.sdk.anubis.accesstoken;

import org.apache.commons.lang3.StringUtils;

/**
 * access token存储器
 */
public interface AccessTokenStorage {

    /**
     * 放入access token实体
     *
     * @param dto
     *            access token实体
     */
    void put(AccessTokenDTO dto);

    /**
     * 获取access token实体
     *
     * @return access token实体
     */
    AccessTokenDTO get();

    /**
     * 获取access token
     *
     * @return access token
     */
    default String getAccessToken() {
        AccessTokenDTO accessTokenDTO = get();

        if (accessTokenDTO == null) {
            return null;
        }

        // A missing expiry time or a blank token counts as no token, so null is returned.
        if (accessTokenDTO.getExpireTime() == null || StringUtils.isBlank(accessTokenDTO.getAccessToken())) {
            return null;
        }

        long now = System.currentTimeMillis();
        // The expiry time is compared as epoch milliseconds. A token whose expiry equals now is
        // still returned.
        if (now > accessTokenDTO.getExpireTime()) {
            return null;
        }

        return accessTokenDTO.getAccessToken();
    }
}
