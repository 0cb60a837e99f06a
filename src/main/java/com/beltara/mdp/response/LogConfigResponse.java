/*
 * Gson fills this log configuration with an integer upload interval and the onlyWifi boolean flag.
 */
package com.beltara.mdp.response;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class LogConfigResponse {
    @SerializedName("sdkUploadLogInterval")
    public int sdkUploadLogInterval;
    @SerializedName("onlyWifi")
    public boolean onlyWifi;
}
