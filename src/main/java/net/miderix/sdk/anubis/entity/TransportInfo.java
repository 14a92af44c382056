/*
 * Describes the pickup point for a delivery: the shipping store's name, address, coordinates,
 * coordinate system code, phone and a remark, each bound to a snake_case JSON key through
 * Jackson's @JsonProperty. Callers fill it through the setters and read it back through the
 * getters. Nothing here validates or links the fields, so the caller must keep longitude, latitude
 * and the coordinate system code consistent with each other.
 */
package net.miderix.sdk.anubis.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

/**
 * 取货地址信息
 */
public class TransportInfo {

    /**
     * 发货商家名称
     */
    @JsonProperty("transport_name")
    private String transportName;

    /**
     * 发货商家地址
     */
    @JsonProperty("transport_address")
    private String transportAddress;

    /**
     * 发货商家地址所在地的经度
     */
    @JsonProperty("transport_longitude")
    private BigDecimal transportLongitude;

    /**
     * 发货商家地址所在地的纬度
     */
    @JsonProperty("transport_latitude")
    private BigDecimal transportLatitude;

    /**
     * 1：百度 2:google 3:高德
     */
    @JsonProperty("position_source")
    private int positionSource;

    /**
     * 发货商家电话号码
     */
    @JsonProperty("transport_tel")
    private String transportTel;

    /**
     * 发货备注
     */
    @JsonProperty("transport_remark")
    private String transportRemark;

    /**
     * Prints longitude before latitude, matching field order; null fields print as null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TransportInfo [transportName=");
        builder.append(transportName);
        builder.append(", transportAddress=");
        builder.append(transportAddress);
        builder.append(", transportLongitude=");
        builder.append(transportLongitude);
        builder.append(", transportLatitude=");
        builder.append(transportLatitude);
        builder.append(", positionSource=");
        builder.append(positionSource);
        builder.append(", transportTel=");
        builder.append(transportTel);
        builder.append(", transportRemark=");
        builder.append(transportRemark);
        builder.append("]");
        return builder.toString();
    }

    /**
     * 获取发货商家名称
     *
     * @return 发货商家名称
     */
    public String getTransportName() {
        return transportName;
    }

    /**
     * 设置发货商家名称
     *
     * @param transportName
     *            发货商家名称
     */
    public void setTransportName(String transportName) {
        this.transportName = transportName;
    }

    /**
     * 获取发货商家地址
     *
     * @return 发货商家地址
     */
    public String getTransportAddress() {
        return transportAddress;
    }

    /**
     * 设置发货商家地址
     *
     * @param transportAddress
     *            发货商家地址
     */
    public void setTransportAddress(String transportAddress) {
        this.transportAddress = transportAddress;
    }

    /**
     * 获取发货商家地址所在地的经度
     *
     * @return 发货商家地址所在地的经度
     */
    public BigDecimal getTransportLongitude() {
        // Longitude, the east-west value; it is easy to swap with latitude, since both are
        // BigDecimal and no check tells them apart.
        return transportLongitude;
    }

    /**
     * 设置发货商家地址所在地的经度
     *
     * @param transportLongitude
     *            发货商家地址所在地的经度
     */
    public void setTransportLongitude(BigDecimal transportLongitude) {
        // Build the value from a string, as in new BigDecimal("121.47"), to keep exactly those
        // digits; new BigDecimal(121.47) from a double carries the double's long binary expansion
        // into the JSON.
        this.transportLongitude = transportLongitude;
    }

    /**
     * 获取发货商家地址所在地的纬度
     *
     * @return 发货商家地址所在地的纬度
     */
    public BigDecimal getTransportLatitude() {
        return transportLatitude;
    }

    /**
     * 设置发货商家地址所在地的纬度
     *
     * @param transportLatitude
     *            发货商家地址所在地的纬度
     */
    public void setTransportLatitude(BigDecimal transportLatitude) {
        // Same rule as the longitude: pass a BigDecimal built from text so the written value has
        // only the intended digits.
        this.transportLatitude = transportLatitude;
    }

    /**
     * 获取1：百度 2:google 3:高德
     *
     * @return 1：百度 2:google 3:高德
     */
    public int getPositionSource() {
        // Reads 0 when never set, which is none of the codes 1 to 3 listed on the field.
        return positionSource;
    }

    /**
     * 设置1：百度 2:google 3:高德
     *
     * @param positionSource
     *            1：百度 2:google 3:高德
     */
    public void setPositionSource(int positionSource) {
        // Must match the coordinate system the longitude and latitude were taken in; any int is
        // accepted without checks.
        this.positionSource = positionSource;
    }

    /**
     * 获取发货商家电话号码
     *
     * @return 发货商家电话号码
     */
    public String getTransportTel() {
        return transportTel;
    }

    /**
     * 设置发货商家电话号码
     *
     * @param transportTel
     *            发货商家电话号码
     */
    public void setTransportTel(String transportTel) {
        // Stored as given; no phone format check is made.
        this.transportTel = transportTel;
    }

    /**
     * 获取发货备注
     *
     * @return 发货备注
     */
    public String getTransportRemark() {
        return transportRemark;
    }

    /**
     * 设置发货备注
     *
     * @param transportRemark
     *            发货备注
     */
    public void setTransportRemark(String transportRemark) {
        this.transportRemark = transportRemark;
    }
}
