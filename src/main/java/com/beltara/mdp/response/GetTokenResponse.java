/*
 * Gson maps a token reply onto these fields: token, refresh token, expiry value, code and message,
 * and Lombok @Data generates the accessors.
 */
package com.beltara.mdp.response;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GetTokenResponse {
    @SerializedName("token")
    private String token;
    @SerializedName("refreshToken")
    private String refreshToken;
    @SerializedName("expiryIn")
    private long expiryIn;
    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
}
