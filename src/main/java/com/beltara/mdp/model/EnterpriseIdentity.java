/*
 * Gson-mapped holder for an enterprise code, app identity and app key, with Lombok @Data
 * generating accessors, equals and hashCode.
 */
package com.beltara.mdp.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class EnterpriseIdentity {
    @SerializedName("enterpriseCode")
    private  String    enterpriseCode;
    @SerializedName("appIdentity")
    private  String    appIdentity;
    @SerializedName("appKey")
    private  String    appKey;
}
