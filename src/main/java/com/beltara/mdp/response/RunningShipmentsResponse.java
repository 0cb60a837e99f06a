/*
 * Holds a list of RunningShipmentResponse under "data", with a top-level code and message, and a
 * missing "data" key leaves the list null.
 */
package com.beltara.mdp.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class RunningShipmentsResponse {
    @SerializedName("data")
    private List<RunningShipmentResponse> data;
    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
}
