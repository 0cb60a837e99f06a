/*
 * Gson body pairing the log data URI with the driver code; both are fixed in the constructor, and
 * there are no setters.
 */
package com.beltara.mdp.request;

import com.google.gson.annotations.SerializedName;

/**
 * 日志上传请求，日志内容为 base64 data URI
 */
public class LogRequest {
    @SerializedName("logDataUri")
    private String logDataUri;
    @SerializedName("driverCode")
    private String driverCode;

    public LogRequest(String logDataUri, String driverCode) {
        this.logDataUri = logDataUri;
        this.driverCode = driverCode;
    }
}
