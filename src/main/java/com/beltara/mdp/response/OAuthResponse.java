/*
 * Has the same fields as GetTokenResponse: token, refresh token, expiry value, code and message,
 * mapped by Gson and given accessors by Lombok.
 */
package com.beltara.mdp.response;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class OAuthResponse {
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
