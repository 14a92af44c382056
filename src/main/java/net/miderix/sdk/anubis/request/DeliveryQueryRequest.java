/*
 * Asks for the delivery fee from a store to a receiver position, with the four annotated fields
 * forming the payload. positionSource is a primitive int, so it is always sent and is 0 when never
 * set. The BigDecimal coordinates are written as JSON numbers.
 */
package net.miderix.sdk.anubis.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;
import net.miderix.sdk.anubis.AnubisConstants;
import net.miderix.sdk.anubis.response.DeliveryQueryResponse;

/**
 * 配送费查询请求
 */
@Getter
@Setter
public class DeliveryQueryRequest extends AbstractBusinessRequest<DeliveryQueryResponse> {

    /**
     * 门店编码
     */
    @JsonProperty("chain_store_code")
    private String chainStoreCode;

    /**
     * 1：百度 2:google 3:高德
     */
    @JsonProperty("position_source")
    private int positionSource;

    /**
     * 收货人经度
     */
    @JsonProperty("receiver_longitude")
    private BigDecimal receiverLongitude;

    /**
     * 收货人纬度
     */
    @JsonProperty("receiver_latitude")
    private BigDecimal receiverLatitude;

    @Override
    protected String uri() {
        return AnubisConstants.URL_CHAIN_STORE_DELIVERY_QUERY;
    }
}
