/*
 * Pairs an enterprise code with its OAuthResponse, both read from JSON; the class does not extend
 * BaseResponse. toString is written by hand and embeds the nested response's own toString. Lombok
 * gives equality over both fields.
 */
package com.beltara.mdp.response;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode
public class EnterpriseTokenResponse {
    @SerializedName("enterpriseCode")
    private String enterpriseCode;
    @SerializedName("oauthResponse")
    private OAuthResponse oauthResponse;

    public String getEnterpriseCode() {
        return enterpriseCode;
    }

    public OAuthResponse getOauthResponse() {
        return oauthResponse;
    }

    @Override
    public String toString() {
        return "EnterpriseTokenResponse(enterpriseCode=" + getEnterpriseCode() + ", oAuthResponse=" + getOauthResponse() + ")";
    }
}
