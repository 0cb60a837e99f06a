/*
 * Gson body for the app status report. Lombok generates setters and toString, and each field is
 * written under its SerializedName key.
 */
package com.beltara.mdp.request;

import com.google.gson.annotations.SerializedName;

import lombok.Setter;
import lombok.ToString;

/**
 * App运行状态上报请求
 */
@Setter
@ToString
public class AppStatusRequest {
    @SerializedName("platformType")
    private String platformType;
    @SerializedName("xgToken")
    private String xgToken;
    /**
     * Primitive booleans default to false, so any flag never set is reported as false.
     */
    @SerializedName("gpsEnabled")
    private boolean gpsEnabled;
    @SerializedName("mainProcess")
    private boolean mainProcess;
    @SerializedName("internetPermission")
    private boolean internetPermission;
    @SerializedName("cameraPermission")
    private boolean cameraPermission;
    @SerializedName("locationPermission")
    private boolean locationPermission;
    @SerializedName("storagePermission")
    private boolean storagePermission;
    @SerializedName("pendingLocationCount")
    private int pendingLocationCount;
    /**
     * Primitive doubles default to 0.0, so a position that is never set is sent as latitude 0 and
     * longitude 0.
     */
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("hasRunningShipment")
    private boolean hasRunningShipment;
    @SerializedName("driverCode")
    private String driverCode;
}
