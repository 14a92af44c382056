/*
 * Carries the cancellation of one order: the order code plus a reason code, an operation code, a
 * free-text description and a cancel time, bound to snake_case JSON keys through Jackson's
 * @JsonProperty and exposed through plain getters and setters. The three numeric fields are
 * primitives, so each reads as 0 when its key is missing and is written as 0 when never set,
 * unless the ObjectMapper is configured to leave default values out.
 */
package net.miderix.sdk.anubis.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 饿了么取消订单信息
 */
public class CancelInfo {

    /**
     * 运单号
     */
    @JsonProperty("partner_order_code")
    private String partnerOrderCode;

    /**
     * 订单取消原因编码
     */
    @JsonProperty("order_cancel_reason_code")
    private int orderCancelReasonCode;

    /**
     * 订单取消操作编码
     */
    @JsonProperty("order_cancel_code")
    private int orderCancelCode;

    /**
     * 描述
     */
    @JsonProperty("order_cancel_description")
    private String orderCancelDescription;

    /**
     * 订单取消时间
     */
    @JsonProperty("order_cancel_time")
    private long orderCancelTime;

    /**
     * Lists all five fields under the label CancelInfo; a null order code or description prints as
     * null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CancelInfo [partnerOrderCode=");
        builder.append(partnerOrderCode);
        builder.append(", orderCancelReasonCode=");
        builder.append(orderCancelReasonCode);
        builder.append(", orderCancelCode=");
        builder.append(orderCancelCode);
        builder.append(", orderCancelDescription=");
        builder.append(orderCancelDescription);
        builder.append(", orderCancelTime=");
        builder.append(orderCancelTime);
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
        // Stored as given; null or blank values are not rejected here.
        this.partnerOrderCode = partnerOrderCode;
    }

    /**
     * 获取订单取消原因编码
     *
     * @return 订单取消原因编码
     */
    public int getOrderCancelReasonCode() {
        // Reads 0 when unset or absent; this class keeps no list of valid reason codes.
        return orderCancelReasonCode;
    }

    /**
     * 设置订单取消原因编码
     *
     * @param orderCancelReasonCode
     *            订单取消原因编码
     */
    public void setOrderCancelReasonCode(int orderCancelReasonCode) {
        this.orderCancelReasonCode = orderCancelReasonCode;
    }

    /**
     * 获取订单取消操作编码
     *
     * @return 订单取消操作编码
     */
    public int getOrderCancelCode() {
        return orderCancelCode;
    }

    /**
     * 设置订单取消操作编码
     *
     * @param orderCancelCode
     *            订单取消操作编码
     */
    public void setOrderCancelCode(int orderCancelCode) {
        this.orderCancelCode = orderCancelCode;
    }

    /**
     * 获取订单取消描述
     *
     * @return 订单取消描述
     */
    public String getOrderCancelDescription() {
        return orderCancelDescription;
    }

    /**
     * 设置订单取消描述
     *
     * @param orderCancelDescription
     *            订单取消描述
     */
    public void setOrderCancelDescription(String orderCancelDescription) {
        this.orderCancelDescription = orderCancelDescription;
    }

    /**
     * 获取订单取消时间
     *
     * @return 订单取消时间
     */
    public long getOrderCancelTime() {
        // A plain long whose unit this class does not fix; confirm the unit the service uses
        // before turning it into a date.
        return orderCancelTime;
    }

    /**
     * 设置订单取消时间
     *
     * @param orderCancelTime
     *            订单取消时间
     */
    public void setOrderCancelTime(long orderCancelTime) {
        // Takes any long, negatives included; no range check is made.
        this.orderCancelTime = orderCancelTime;
    }
}
