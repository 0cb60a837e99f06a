/*
 * Gson body for a shipment operation: Lombok gives setters and toString, plus getters for waybill
 * and driverCode. getAction and getShipmentCode expose the operation and the waybill to callers.
 */
package com.beltara.mdp.request;

import com.beltara.mdp.model.Goods;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 装货/卸货/签收/回单操作请求
 */
@Setter
@ToString
public class ShipmentOperateRequest {
    @SerializedName("baiduLatitude")
    private double baiduLatitude;
    @SerializedName("baiduLongitude")
    private double baiduLongitude;
    @SerializedName("location")
    private String location;
    /**
     * The Java field is named time, but the JSON key is operationTime.
     */
    @SerializedName("operationTime")
    private String time;
    @Getter
    @SerializedName("waybill")
    private String waybill;
    @SerializedName("operation")
    private String operation;
    @Getter
    @SerializedName("driverCode")
    private String driverCode;
    @SerializedName("goods")
    private List<Goods> goods;

    /**
     * The operation ("pickup", "unload", "sign", "pod") is the last path segment of the request.
     */
    public String getAction() {
        return operation;
    }

    /**
     * Returns the same value as the Lombok getWaybill.
     */
    public String getShipmentCode() {
        return waybill;
    }
}
