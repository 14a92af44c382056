/*
 * Cancels an order, sending the CancelInfo object as the whole payload.
 */
package net.miderix.sdk.anubis.request;

import lombok.Getter;
import lombok.Setter;
import net.miderix.sdk.anubis.AnubisConstants;
import net.miderix.sdk.anubis.entity.CancelInfo;
import net.miderix.sdk.anubis.response.OrderCancelResponse;

/**
 * 订单取消请求
 */
@Getter
@Setter
public class OrderCancelRequest extends AbstractBusinessRequest<OrderCancelResponse> {

    /**
     * 取消信息
     */
    private CancelInfo cancelInfo;

    @Override
    protected Object data() {
        return cancelInfo;
    }

    @Override
    protected String uri() {
        return AnubisConstants.URL_ORDER_CANCEL;
    }
}
