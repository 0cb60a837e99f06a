/*
 * Gson reads a list of EnterpriseTokenResponse entries from "oauthResponse", plus a top-level code
 * and message string.
 */
package com.beltara.mdp.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class MultipleRegisterResponse {
    @SerializedName("oauthResponse")
    private List<EnterpriseTokenResponse> oauthResponse;
    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
}
