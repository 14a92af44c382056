/*
 * Creates an order from the partner order code and a nested transport_info object, both serialized
 * straight from this request's annotated fields. OrderQueryRequest and CarrierQueryRequest send
 * the same partner_order_code to refer to the order.
 */
package net.miderix.sdk.anubis.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;
import net.miderix.sdk.anubis.AnubisConstants;
import net.miderix.sdk.anubis.entity.TransportInfo;
import net.miderix.sdk.anubis.response.OrderCreateResponse;

/**
 * 创建订单请求
 */
@Getter
@Setter
public class OrderCreateRequest extends AbstractBusinessRequest<OrderCreateResponse> {

    /**
     * 商户订单号
     */
    @JsonProperty("partner_order_code")
    private String partnerOrderCode;

    /**
     * 取货地址信息
     */
    @JsonProperty("transport_info")
    private TransportInfo transportInfo;

    @Override
    protected String uri() {
        return AnubisConstants.URL_ORDER_CREATE;
    }
}
