/*
 * Carries one order complaint: the order code, a numeric reason code, a description and a
 * complaint time, bound to snake_case JSON keys through Jackson's @JsonProperty with a getter and
 * setter for each. Both numeric fields are primitives and default to 0.
 */
package net.miderix.sdk.anubis.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 饿了么订单投诉信息
 */
public class ComplaintInfo {

    /**
     * 运单号
     */
    @JsonProperty("partner_order_code")
    private String partnerOrderCode;

    /**
     * 订单投诉原因编码 10001: 配送服务态度恶劣 10002: 送错商品 10003: 商品撒了/包装破损 10004: 配送速度慢 10005: 联系不上配送员/商家 10006: 商家出餐时间太长/未出
     * 10007: 商品少送/漏送 10008: 骑士私自更改送达地址 10009: 需退菜品，夹带私物 10010: 其他
     */
    @JsonProperty("order_complaint_code")
    private int orderComplaintCode;

    /**
     * 投诉描述
     */
    @JsonProperty("order_complaint_desc")
    private String orderComplaintDesc;

    /**
     * 投诉时间
     */
    @JsonProperty("order_complaint_time")
    private long orderComplaintTime;

    /**
     * Prints the four fields under the label Complaint rather than the class name.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Complaint [partnerOrderCode=");
        builder.append(partnerOrderCode);
        builder.append(", orderComplaintCode=");
        builder.append(orderComplaintCode);
        builder.append(", orderComplaintDesc=");
        builder.append(orderComplaintDesc);
        builder.append(", orderComplaintTime=");
        builder.append(orderComplaintTime);
        builder.append("]");
        return builder.toString();
    }

    /**
     * 获取运单号
     *
     * @return 运单号
     */
    public String getPartnerOrderCode() {
        return partnerOrderCode;
    }

    /**
     * 设置运单号
     *
     * @param partnerOrderCode
     *            运单号
     */
    public void setPartnerOrderCode(String partnerOrderCode) {
        this.partnerOrderCode = partnerOrderCode;
    }

    /**
     * 获取订单投诉原因编码
     *
     * @return 订单投诉原因编码
     */
    public int getOrderComplaintCode() {
        // Reads 0 when never set or missing from the JSON, which is not one of the codes 10001 to
        // 10010 listed on the field.
        return orderComplaintCode;
    }

    /**
     * 设置订单投诉原因编码
     *
     * @param orderComplaintCode
     *            订单投诉原因编码
     */
    public void setOrderComplaintCode(int orderComplaintCode) {
        // Accepts any int; nothing here checks it against the 10001 to 10010 range, so an unlisted
        // code is kept as given.
        this.orderComplaintCode = orderComplaintCode;
    }

    /**
     * 获取投诉描述
     *
     * @return 投诉描述
     */
    public String getOrderComplaintDesc() {
        return orderComplaintDesc;
    }

    /**
     * 设置投诉描述
     *
     * @param orderComplaintDesc
     *            投诉描述
     */
    public void setOrderComplaintDesc(String orderComplaintDesc) {
        // Stored as given, null included.
        this.orderComplaintDesc = orderComplaintDesc;
    }

    /**
     * 获取投诉时间
     *
     * @return 投诉时间
     */
    public long getOrderComplaintTime() {
        // A long whose unit this class does not fix; it reads as 0 when the key was absent.
        return orderComplaintTime;
    }

    /**
     * 设置投诉时间
     *
     * @param orderComplaintTime
     *            投诉时间
     */
    public void setOrderComplaintTime(long orderComplaintTime) {
        this.orderComplaintTime = orderComplaintTime;
    }
}
