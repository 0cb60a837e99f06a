/*
 * Wraps one RunningShipmentResponse under the JSON "data" key, and Lombok's equals and hashCode
 * ignore BaseResponse's fields.
 */
package com.beltara.mdp.response;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class OperateShipmentResponse extends BaseResponse  {
    @SerializedName("data")
    private RunningShipmentResponse data;
}
