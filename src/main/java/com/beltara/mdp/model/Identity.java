/*
 * Gson-mapped identity carrying the same three keys as EnterpriseIdentity plus driverIdentity,
 * with Lombok-generated accessors, equals and hashCode.
 */
package com.beltara.mdp.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Identity {
    @SerializedName("enterpriseCode")
    private String enterpriseCode;
    @SerializedName("appIdentity")
    private String appIdentity;
    @SerializedName("appKey")
    private String appKey;
    @SerializedName("driverIdentity")
    private String driverIdentity;

}
