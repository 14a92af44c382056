/*
 * Holds one pushed event from an order's log: the delivery status at that moment, when it
 * happened, and the driver's name and phone, bound to snake_case JSON keys through @JsonProperty.
 * AnubisOrderQueryInfo keeps a list of these in eventLogDetails and prints them through this
 * toString.
 */
package net.miderix.sdk.anubis.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 饿了么事件日志
 */
public class EventLogInfo {

    /**
     * 配送状态码
     */
    @JsonProperty("order_status")
    private int orderStatus;

    /**
     * 时间戳
     */
    @JsonProperty("occur_time")
    private long occurTime;

    /**
     * 配送员姓名
     */
    @JsonProperty("carrier_driver_name")
    private String carrierDriverName;

    /**
     * 配送员电话
     */
    @JsonProperty("carrier_driver_phone")
    private String carrierDriverPhone;

    /**
     * Uses the label EventLog, which is how each entry shows inside AnubisOrderQueryInfo's printed
     * event list; driver details appear as they are.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("EventLog [orderStatus=");
        builder.append(orderStatus);
        builder.append(", occurTime=");
        builder.append(occurTime);
        builder.append(", carrierDriverName=");
        builder.append(carrierDriverName);
        builder.append(", carrierDriverPhone=");
        builder.append(carrierDriverPhone);
        builder.append("]");
        return builder.toString();
    }

    /**
     * 获取配送状态码
     *
     * @return 配送状态码
     */
    public int getOrderStatus() {
        // The status at the time of this event, separate from the order's current status; 0 when
        // the key is missing.
        return orderStatus;
    }

    /**
     * 设置配送状态码
     *
     * @param orderStatus
     *            配送状态码
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * 获取时间戳
     *
     * @return 时间戳
     */
    public long getOccurTime() {
        // No unit is fixed here; reads 0 when occur_time is absent.
        return occurTime;
    }

    /**
     * 设置时间戳
     *
     * @param occurTime
     *            时间戳
     */
    public void setOccurTime(long occurTime) {
        this.occurTime = occurTime;
    }

    /**
     * 获取配送员姓名
     *
     * @return 配送员姓名
     */
    public String getCarrierDriverName() {
        // Null when the key was absent from the event.
        return carrierDriverName;
    }

    /**
     * 设置配送员姓名
     *
     * @param carrierDriverName
     *            配送员姓名
     */
    public void setCarrierDriverName(String carrierDriverName) {
        this.carrierDriverName = carrierDriverName;
    }

    /**
     * 获取配送员电话
     *
     * @return 配送员电话
     */
    public String getCarrierDriverPhone() {
        return carrierDriverPhone;
    }

    /**
     * 设置配送员电话
     *
     * @param carrierDriverPhone
     *            配送员电话
     */
    public void setCarrierDriverPhone(String carrierDriverPhone) {
        this.carrierDriverPhone = carrierDriverPhone;
    }
}
