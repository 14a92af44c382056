/*
 * Asks for the courier of one order. data() is not overridden, so the payload is this object,
 * serialized as {"partner_order_code": ...} alone.
 */
package net.miderix.sdk.anubis.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;
import net.miderix.sdk.anubis.AnubisConstants;
import net.miderix.sdk.anubis.response.CarrierQueryResponse;

/**
 * 配送人员查询请求
 */
@Getter
@Setter
public class CarrierQueryRequest extends AbstractBusinessRequest<CarrierQueryResponse> {

    /**
     * 商户订单号
     */
    @JsonProperty("partner_order_code")
    private String partnerOrderCode;

    @Override
    protected String uri() {
        return AnubisConstants.URL_CARRIER_QUERY;
    }
}
