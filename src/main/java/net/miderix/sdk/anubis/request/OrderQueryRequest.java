/*
 * Reads an order's state by the partner order code used at creation, sent as
 * {"partner_order_code": ...}. The parsed OrderQueryResponse is then held by the request.
 */
package net.miderix.sdk.anubis.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;
import net.miderix.sdk.anubis.AnubisConstants;
import net.miderix.sdk.anubis.response.OrderQueryResponse;

/**
 * 订单查询请求
 */
@Getter
@Setter
public class OrderQueryRequest extends AbstractBusinessRequest<OrderQueryResponse> {

    /**
     * 商户订单号
     */
    @JsonProperty("partner_order_code")
    private String partnerOrderCode;

    @Override
    protected String uri() {
        return AnubisConstants.URL_ORDER_QUERY;
    }
}
