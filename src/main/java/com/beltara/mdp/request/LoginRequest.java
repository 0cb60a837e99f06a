/*
 * Gson body for a single-enterprise login, with Lombok setters and toString for its four fields.
 */
package com.beltara.mdp.request;

import com.google.gson.annotations.SerializedName;

import lombok.Setter;
import lombok.ToString;

/**
 * 单个企业登录请求
 */
@Setter
@ToString
public class LoginRequest {
    @SerializedName("enterpriseCode")
    private String enterpriseCode;
    @SerializedName("appIdentity")
    private String appIdentity;
    @SerializedName("appKey")
    private String appKey;
    @SerializedName("driverIdentity")
    private String driverIdentity;

    /**
     * XLog tag for the login log lines.
     */
    public String getTag() {
        // The tag is a constant, and it is not serialized, because Gson writes fields, not getter
        // results.
        return "ALCT";
    }
}
