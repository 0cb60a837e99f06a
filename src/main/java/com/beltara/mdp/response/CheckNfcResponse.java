/*
 * Reply saying whether an NFC check was validated, plus the inherited code and message. equals,
 * hashCode and toString are written by hand and use only the validated flag, ignoring the
 * inherited fields.
 */
package com.beltara.mdp.response;

import com.google.gson.annotations.SerializedName;

public class CheckNfcResponse extends BaseResponse {
    @SerializedName("isValidated")
    private boolean validated;


    @Override
    public String toString() {
        return "CheckNfcResponse(isValidated=" + isValidated() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CheckNfcResponse)) return false;
        final CheckNfcResponse other = (CheckNfcResponse) o;
        // Also asks the other object, so a subclass that overrides canEqual can refuse equality
        // and keep it symmetric.
        if (!other.canEqual(this)) return false;
        if (isValidated() != other.isValidated()) return false;
        return true;
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof CheckNfcResponse;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Worked: validated true gives 1*59+79 = 138, false gives 1*59+97 = 156.
        result = result * PRIME + (isValidated() ? 79 : 97);
        return result;
    }

    public boolean isValidated() {
        return validated;
    }
}
