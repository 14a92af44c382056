package net.miderix.sdk.anubis.client;

/**
 * 抽象饿了么配送服务客户端实现
 */
public abstract class AbstractAnubisClient implements AnubisClient {

    /**
     * Credentials and the base address are kept for subclasses, which pass them to each request
     * when building its URI.
     */
    protected String appId;

    protected String secretKey;

    protected String baseUri;

    /**
     * 构造抽象饿了么配送服务客户端实现
     *
     * @param appId
     *            应用id
     * @param secretKey
     *            生效密钥
     * @param baseUri
     *            基础路径
     */
    public AbstractAnubisClient(String appId, String secretKey, String baseUri) {
        this.appId = appId;
        this.secretKey = secretKey;
        this.baseUri = baseUri;
    }

}
