/*
 * Gson body that InvoiceProxy.confirmInvoice serializes for the confirm PUT; it is filled through
 * Lombok setters.
 */
package com.beltara.mdp.request;

import com.google.gson.annotations.SerializedName;

import lombok.Setter;
import lombok.ToString;

/**
 * 确认运单（发票）请求
 */
@Setter
@ToString
public class ConfirmInvoiceRequest {
    @SerializedName("waybillNo")
    private String waybillNo;
    @SerializedName("driverCode")
    private String driverCode;
    @SerializedName("enterpriseCode")
    private String enterpriseCode;
}
