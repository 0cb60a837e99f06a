/*
 * Location-collection settings read from JSON: a distance, a minimum and a maximum time in
 * seconds, and the server's code and message. It has no setters and does not extend BaseResponse,
 * so hasError is unavailable and callers read code directly. Lombok gives equality over all five
 * fields.
 */
package com.beltara.mdp.response;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class CollectLocationConfigResponse {
    @SerializedName("distance")
    private int distance;
    @SerializedName("minTimeSeconds")
    private int minTimeSeconds;
    @SerializedName("maxTimeSeconds")
    private int maxTimeSeconds;

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    public int getDistance() {
        return distance;
    }

    public int getMinTimeSeconds() {
        return minTimeSeconds;
    }

    public int getMaxTimeSeconds() {
        return maxTimeSeconds;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }


}
