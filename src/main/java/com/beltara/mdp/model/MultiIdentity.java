/*
 * Carries a list of enterprise identities and one driver identity, both read from JSON by Gson.
 * Lombok's @Data generates no accessor that is already written by hand, so the explicit getters
 * and setters are the ones used. It still adds equals, hashCode and toString.
 */
package com.beltara.mdp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class MultiIdentity {

    @SerializedName("enterpriseIdentities")
    private List<EnterpriseIdentity> enterpriseIdentities;
    @SerializedName("driverIdentity")
    private String driverIdentity;

    public List<EnterpriseIdentity> getEnterpriseIdentities() {
        return enterpriseIdentities;
    }

    public void setEnterpriseIdentities(List<EnterpriseIdentity> enterpriseIdentities) {
        this.enterpriseIdentities = enterpriseIdentities;
    }

    public String getDriverIdentity() {
        return driverIdentity;
    }

    public void setDriverIdentity(String driverIdentity) {
        this.driverIdentity = driverIdentity;
    }
}
