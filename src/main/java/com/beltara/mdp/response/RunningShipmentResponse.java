/*
 * One running shipment as Gson reads it: code, message, shipment and customer identifiers, pickup
 * date as raw text, and enterprise code.
 */
package com.beltara.mdp.response;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class RunningShipmentResponse {
    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    @SerializedName("shipmentCode")
    private String shipmentCode;
    @SerializedName("customerShipmentCode")
    private String customerShipmentCode;
    @SerializedName("pickupDate")
    private String pickupDate;
    @SerializedName("enterpriseCode")
    private String enterpriseCode;
    /**
     * If the JSON has no distance, this primitive stays 0.0, which looks the same as a real zero.
     */
    @SerializedName("distance")
    private double distance;
}
