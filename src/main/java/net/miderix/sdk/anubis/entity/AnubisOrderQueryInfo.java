/*
 * Holds the detail of one delivery order as read from a query response, binding snake_case JSON
 * keys to camelCase fields through Jackson's @JsonProperty, with getters and setters for Jackson
 * and callers alike. Primitive fields fall back to 0 when a key is missing, while String,
 * BigDecimal and List fields stay null, so a status of 0 and a missing status look the same. Event
 * log entries nest as EventLogInfo objects, and toString prints every field, nested entries
 * included.
 */
package net.miderix.sdk.anubis.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * 饿了么配送服务订单详细信息
 */
public class AnubisOrderQueryInfo {

    /**
     * 配送站ID，orderStatus不为0时，一定有值
     */
    @JsonProperty("transport_station_id")
    private int transportStationId;

    /**
     * 配送站tel，orderStatus不为0时，一定有值
     */
    @JsonProperty("transport_station_tel")
    private String transportStationTel;

    /**
     * 配送员ID,orderStatus=31 或 32 或 33 或 34 或 50 或 60 或 70 一定有值
     */
    @JsonProperty("carrier_driver_id")
    private String carrierDriverId;

    /**
     * 配送员姓名,orderStatus=31 或 32 或 33 或 34 或 50 或 60 或 70 一定有值
     */
    @JsonProperty("carrier_driver_name")
    private String carrierDriverName;

    /**
     * 配送员电话,orderStatus=31 或 32 或 33 或 34 或 50 或 60 或 70 一定有值
     */
    @JsonProperty("carrier_driver_phone")
    private String carrierDriverPhone;

    /**
     * 预计配送到达时间,为秒级时间戳
     */
    @JsonProperty("estimate_arrive_time")
    private long estimateArriveTime;

    /**
     * 订单配送费用
     */
    @JsonProperty("order_total_delivery_cost")
    private BigDecimal orderTotalDeliveryCost;

    /**
     * 订单配送优惠,意为预计配送费折减后的金额
     */
    @JsonProperty("order_total_delivery_discount")
    private BigDecimal orderTotalDeliveryDiscount;

    /**
     * 当前订单状态，不存在为0。 0为未创建订单，10为已创建，未接单，20为已接单，30为配送中，40为完成，-10为订单取消
     */
    @JsonProperty("order_status")
    private int orderStatus;

    /**
     * 订单异常码,不赋值或无异常时为0
     */
    @JsonProperty("abnormal_code")
    private String abnormalCode;

    /**
     * 订单异常说明
     */
    @JsonProperty("abnormal_desc")
    private String abnormalDesc;

    /**
     * 事件日志详情，即推送事件
     */
    @JsonProperty("event_log_details")
    private List<EventLogInfo> eventLogDetails;

    /**
     * Prints every field in declaration order under the label AnubisOrderInfo, which differs from
     * the class name; null references print as null, and the event list prints through
     * EventLogInfo.toString, as in eventLogDetails=[EventLog [orderStatus=20, ...]]. Driver name
     * and phone appear in the output as they are.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AnubisOrderInfo [transportStationId=");
        builder.append(transportStationId);
        builder.append(", transportStationTel=");
        builder.append(transportStationTel);
        builder.append(", carrierDriverId=");
        builder.append(carrierDriverId);
        builder.append(", carrierDriverName=");
        builder.append(carrierDriverName);
        builder.append(", carrierDriverPhone=");
        builder.append(carrierDriverPhone);
        builder.append(", estimateArriveTime=");
        builder.append(estimateArriveTime);
        builder.append(", orderTotalDeliveryCost=");
        builder.append(orderTotalDeliveryCost);
        builder.append(", orderTotalDeliveryDiscount=");
        builder.append(orderTotalDeliveryDiscount);
        builder.append(", orderStatus=");
        builder.append(orderStatus);
        builder.append(", abnormalCode=");
        builder.append(abnormalCode);
        builder.append(", abnormalDesc=");
        builder.append(abnormalDesc);
        builder.append(", eventLogDetails=");
        builder.append(eventLogDetails);
        builder.append("]");
        return builder.toString();
    }

    /**
     * 获取配送站ID
     *
     * @return 配送站ID
     */
    public int getTransportStationId() {
        // Returns 0 when the response lacked transport_station_id, since the field is a primitive
        // int.
        return transportStationId;
    }

    /**
     * 设置配送站ID
     *
     * @param transportStationId
     *            配送站ID
     */
    public void setTransportStationId(int transportStationId) {
        this.transportStationId = transportStationId;
    }

    /**
     * 获取配送站tel
     *
     * @return 配送站tel
     */
    public String getTransportStationTel() {
        return transportStationTel;
    }

    /**
     * 设置配送站tel
     *
     * @param transportStationTel
     *            配送站tel
     */
    public void setTransportStationTel(String transportStationTel) {
        this.transportStationTel = transportStationTel;
    }

    /**
     * 获取配送员ID
     *
     * @return 配送员ID
     */
    public String getCarrierDriverId() {
        // Null when the key was absent; the field note ties its presence to certain order
        // statuses, so check for null under any other status.
        return carrierDriverId;
    }

    /**
     * 设置配送员ID
     *
     * @param carrierDriverId
     *            配送员ID
     */
    public void setCarrierDriverId(String carrierDriverId) {
        this.carrierDriverId = carrierDriverId;
    }

    /**
     * 获取配送员姓名
     *
     * @return 配送员姓名
     */
    public String getCarrierDriverName() {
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

    /**
     * 获取预计配送到达时间
     *
     * @return 预计配送到达时间
     */
    public long getEstimateArriveTime() {
        // Seconds, not milliseconds: multiply by 1000 before comparing with
        // System.currentTimeMillis(), so 1700000000 becomes 1700000000000.
        return estimateArriveTime;
    }

    /**
     * 设置预计配送到达时间
     *
     * @param estimateArriveTime
     *            预计配送到达时间
     */
    public void setEstimateArriveTime(long estimateArriveTime) {
        this.estimateArriveTime = estimateArriveTime;
    }

    /**
     * 获取订单配送费用
     *
     * @return 订单配送费用
     */
    public BigDecimal getOrderTotalDeliveryCost() {
        // Null if the key was missing; BigDecimal keeps the decimal digits from the JSON exactly,
        // so 3.10 stays 3.10 rather than a rounded double.
        return orderTotalDeliveryCost;
    }

    /**
     * 设置订单配送费用
     *
     * @param orderTotalDeliveryCost
     *            订单配送费用
     */
    public void setOrderTotalDeliveryCost(BigDecimal orderTotalDeliveryCost) {
        this.orderTotalDeliveryCost = orderTotalDeliveryCost;
    }

    /**
     * 获取订单配送优惠
     *
     * @return 订单配送优惠
     */
    public BigDecimal getOrderTotalDeliveryDiscount() {
        // Also null when absent; compare amounts with compareTo rather than equals, since equals
        // treats 5.0 and 5.00 as different.
        return orderTotalDeliveryDiscount;
    }

    /**
     * 设置订单配送优惠
     *
     * @param orderTotalDeliveryDiscount
     *            订单配送优惠
     */
    public void setOrderTotalDeliveryDiscount(BigDecimal orderTotalDeliveryDiscount) {
        this.orderTotalDeliveryDiscount = orderTotalDeliveryDiscount;
    }

    /**
     * 获取当前订单状态
     *
     * @return 当前订单状态
     */
    public int getOrderStatus() {
        // A missing order_status also yields 0, so an absent key cannot be told apart from the
        // not-created status.
        return orderStatus;
    }

    /**
     * 设置当前订单状态
     *
     * @param orderStatus
     *            当前订单状态
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * 获取订单异常码
     *
     * @return 订单异常码
     */
    public String getAbnormalCode() {
        // Held as a String, so the no-abnormality value reaches callers as the text "0" whether
        // the JSON sent it as a number or as text, or as null when the key is absent; test for
        // both.
        return abnormalCode;
    }

    /**
     * 设置订单异常码
     *
     * @param abnormalCode
     *            订单异常码
     */
    public void setAbnormalCode(String abnormalCode) {
        this.abnormalCode = abnormalCode;
    }

    /**
     * 获取订单异常说明
     *
     * @return 订单异常说明
     */
    public String getAbnormalDesc() {
        return abnormalDesc;
    }

    /**
     * 设置订单异常说明
     *
     * @param abnormalDesc
     *            订单异常说明
     */
    public void setAbnormalDesc(String abnormalDesc) {
        this.abnormalDesc = abnormalDesc;
    }

    /**
     * 获取事件日志详情
     *
     * @return 事件日志详情
     */
    public List<EventLogInfo> getEventLogDetails() {
        // Returns the stored list itself, not a copy, so changes the caller makes show in this
        // object; null when the key was absent.
        return eventLogDetails;
    }

    /**
     * 设置事件日志详情
     *
     * @param eventLogDetails
     *            事件日志详情
     */
    public void setEventLogDetails(List<EventLogInfo> eventLogDetails) {
        // Stores the given reference as is; later changes to the caller's list are visible here.
        this.eventLogDetails = eventLogDetails;
    }
}
