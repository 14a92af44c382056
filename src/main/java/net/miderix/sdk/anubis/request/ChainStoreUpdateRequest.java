/*
 * Updates a store, sending the ChainStoreQueryInfo directly as the payload rather than wrapping it
 * in a field.
 */
package net.miderix.sdk.anubis.request;

import lombok.Getter;
import lombok.Setter;
import net.miderix.sdk.anubis.AnubisConstants;
import net.miderix.sdk.anubis.entity.ChainStoreQueryInfo;
import net.miderix.sdk.anubis.response.ChainStoreUpdateResponse;

/**
 * 更新门店请求
 */
@Getter
@Setter
public class ChainStoreUpdateRequest extends AbstractBusinessRequest<ChainStoreUpdateResponse> {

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
        return AnubisConstants.URL_CHAIN_STORE_UPDATE;
    }
}
