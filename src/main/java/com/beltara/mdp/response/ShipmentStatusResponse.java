/*
 * Shipment status reply: BaseResponse plus enterprise code, shipment code and an integer status
 * code, with Lombok's equals and hashCode ignoring inherited fields.
 */
package com.beltara.mdp.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class ShipmentStatusResponse extends BaseResponse implements Serializable {
    @SerializedName("enterpriseCode")
    private String enterpriseCode;
    @SerializedName("shipmentCode")
    private String shipmentCode;
    @SerializedName("statusCode")
    private int statusCode;

    /**
     * This toString replaces Lombok's version and prints only the three fields declared here, not
     * BaseResponse's.
     */
    @Override
    public String toString() {
        return "ShipmentStatusResonse(enterpriseCode=" + getEnterpriseCode() + ", shipmentCode=" + getShipmentCode()
                + ", statusCode=" + getStatusCode() + ")";
    }
}
