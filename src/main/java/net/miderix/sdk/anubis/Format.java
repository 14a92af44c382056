/*
 * Names the request body formats; each constant carries the media type string that
 * DefaultAnubisClient parses into the HTTP content type.
 */
package net.miderix.sdk.anubis;

/**
 * 数据格式
 *
 */
public enum Format {

    /**
     * json
     */
    JSON("application/json");

    private String mediaType;

    Format(String mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * 获取MediaType值
     *
     * @return MediaType值
     */
    public final String getMediaType() {
        return mediaType;
    }
}
