/*
 * Carries two integer SDK settings, an upload interval and a collection period, filled in by Gson.
 */
package com.beltara.mdp.response;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class LocationConfigResponse {
    @SerializedName("sdkUploadInterval")
    public int sdkUploadInterval;
    @SerializedName("sdkCollectLocationPeriod")
    public int sdkCollectLocationPeriod;
}
