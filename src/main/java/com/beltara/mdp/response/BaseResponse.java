/*
 * Common base for server replies. Gson fills the code and message keys, and hasError decides
 * success from the code alone.
 */
package com.beltara.mdp.response;

import com.beltara.mdp.util.StringUtil;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BaseResponse {
    public static final String ERROR_CODE = "error_code";
    public static final String ERROR_MESSAGE = "error_message";

    @SerializedName("code")
    private String errorCode;
    @SerializedName("message")
    private String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }


    /**
     * Counts as success a code that StringUtil.isEmpty accepts, or "200" or "0" in any case; every
     * other code is an error, e.g. "500" or "E01" returns true.
     */
    public boolean hasError() {
        return !(StringUtil.isEmpty(errorCode) || errorCode.equalsIgnoreCase("200") || errorCode.equalsIgnoreCase("0"));
    }

    public BaseResponse(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * No-argument constructor that Gson can use to create instances before filling fields.
     */
    public BaseResponse() {

    }
}
