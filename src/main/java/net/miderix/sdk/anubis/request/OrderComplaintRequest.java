/*
 * Files a complaint on an order, sending the ComplaintInfo object as the whole payload.
 */
package net.miderix.sdk.anubis.request;

import lombok.Getter;
import lombok.Setter;
import net.miderix.sdk.anubis.AnubisConstants;
import net.miderix.sdk.anubis.entity.ComplaintInfo;
import net.miderix.sdk.anubis.response.OrderComplaintResponse;

/**
 * 订单投诉请求
 */
@Getter
@Setter
public class OrderComplaintRequest extends AbstractBusinessRequest<OrderComplaintResponse> {

    /**
     * 投诉信息
     */
    private ComplaintInfo complaintInfo;

    @Override
    protected Object data() {
        return complaintInfo;
    }

    @Override
    protected String uri() {
        return AnubisConstants.URL_ORDER_COMPLAINT;
    }
}
