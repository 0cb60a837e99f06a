package com.tt.xthy.page.mine.sj.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Whole reply of /driver/getDriver; the driver record comes under "data".
 */
public class DriverDataBean {
    private int code;
    @SerializedName("data")
    private Driver driver;

    public int getCode() {
        return code;
    }

    public Driver getDriver() {
        return driver;
    }
}
