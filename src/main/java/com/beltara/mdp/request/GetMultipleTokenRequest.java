/*
 * Gson login body that pairs one driver identity with a list of enterprise identities; it is
 * filled through Lombok setters.
 */
package com.beltara.mdp.request;

import com.beltara.mdp.model.EnterpriseIdentity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Setter;

/**
 * 多个企业登录请求
 */
@Setter
public class GetMultipleTokenRequest {
    @SerializedName("driverIdentity")
    private String driverIdentity;
    @SerializedName("enterpriseIdentities")
    private List<EnterpriseIdentity> enterpriseIdentities;
}
