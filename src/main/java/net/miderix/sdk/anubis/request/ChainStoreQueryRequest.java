/*
 * Looks up stores by code, sending the list as a JSON array: codes s1 and s2 give
 * {"chain_store_code":["s1","s2"]}.
 */
package net.miderix.sdk.anubis.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import net.miderix.sdk.anubis.AnubisConstants;
import net.miderix.sdk.anubis.response.ChainStoreQueryResponse;

/**
 * 查询门店请求
 */
@Getter
@Setter
public class ChainStoreQueryRequest extends AbstractBusinessRequest<ChainStoreQueryResponse> {

    /**
     * 门店编码列表
     */
    @JsonProperty("chain_store_code")
    private List<String> chainStoreCode;

    @Override
    protected String uri() {
        return AnubisConstants.URL_CHAIN_STORE_QUERY;
    }
}
