/*
 * Adds a store, sending the ChainStoreQueryInfo itself as the payload rather than wrapping it in a
 * field.
 */
package net.miderix.sdk.anubis.request;

import lombok.Getter;
import lombok.Setter;
import net.miderix.sdk.anubis.AnubisConstants;
import net.miderix.sdk.anubis.entity.ChainStoreQueryInfo;
import net.miderix.sdk.anubis.response.ChainStoreAddResponse;

/**
 * 增加门店请求
 */
@Getter
@Setter
public class ChainStoreAddRequest extends AbstractBusinessRequest<ChainStoreAddResponse> {

    /**
     * 门店信息
     */
    private ChainStoreQueryInfo chainStore;

    @Override
    protected Object data() {
        return chainStore;
    }

    @Override
    protected String uri() {
        return AnubisConstants.URL_CHAIN_STORE_ADD;
    }
}
