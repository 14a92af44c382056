package net.miderix.sdk.anubis.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * 配送员信息
 */
@Getter
@Setter
public class CarrierInfo {

    /**
     * 配送员姓名
     */
    @JsonProperty("carrier_name")
    private String carrierName;

    /**
     * 配送员电话
     */
    @JsonProperty("carrier_phone")
    private String carrierPhone;

    /**
     * 配送员所在经度
     */
    @JsonProperty("longitude")
    private BigDecimal longitude;

    /**
     * 配送员所在纬度
     */
    @JsonProperty("latitude")
    private BigDecimal latitude;
}
