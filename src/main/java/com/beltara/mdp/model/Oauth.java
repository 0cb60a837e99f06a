/*
 * Token reply model: Gson fills token, refreshToken and expiryIn, plus the code and message
 * inherited from BaseResponse, so callers can check hasError before using the token. Because
 * callSuper is false, equals and hashCode ignore those inherited fields.
 */
package com.beltara.mdp.model;

import com.beltara.mdp.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class Oauth extends BaseResponse {

    @SerializedName("token")
    private String token;
    @SerializedName("refreshToken")
    private String refreshToken;
    @SerializedName("expiryIn")
    private long expiryIn;

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getExpiryIn() {
        return expiryIn;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setExpiryIn(long expiryIn) {
        this.expiryIn = expiryIn;
    }
}
