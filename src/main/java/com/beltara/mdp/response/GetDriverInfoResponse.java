/*
 * Reads only the driver code from the driverCode key. With no setter, only deserialization fills
 * it. Lombok adds equality and toString.
 */
package com.beltara.mdp.response;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class GetDriverInfoResponse {
    @SerializedName("driverCode")
    private String driverCode;

    // Getter for driverCode
    public String getDriverCode() {
        return driverCode;
    }
}
