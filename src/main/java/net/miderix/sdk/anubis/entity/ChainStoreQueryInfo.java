package net.miderix.sdk.anubis.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * 门店信息
 */
@Getter
@Setter
public class ChainStoreQueryInfo {

    /**
     * 门店编码
     */
    @JsonProperty("chain_store_code")
    private String chainStoreCode;

    /**
     * 门店名称
     */
    @JsonProperty("chain_store_name")
    private String chainStoreName;

    /**
     * 联系电话
     */
    @JsonProperty("contact_phone")
    private String contactPhone;

    /**
     * 门店地址
     */
    @JsonProperty("address")
    private String address;

    /**
     * 1：百度 2:google 3:高德
     */
    @JsonProperty("position_source")
    private int positionSource;

    /**
     * 门店经度
     */
    @JsonProperty("longitude")
    private BigDecimal longitude;

    /**
     * 门店纬度
     */
    @JsonProperty("latitude")
    private BigDecimal latitude;
}
