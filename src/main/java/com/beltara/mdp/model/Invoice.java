/*
 * Gson-mapped invoice record that can also be written with Java serialization, with Lombok @Data
 * supplying accessors, equals and hashCode.
 */
package com.beltara.mdp.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class Invoice implements Serializable {
    @SerializedName("invoiceReceiverName")
    private String   invoiceReceiverName;// 	发票接收方
    /**
     * The rate and amounts are independent doubles that default to 0.0 when absent, and no total
     * is derived from the others here.
     */
    @SerializedName("taxRate")
    private double   taxRate; // 税率
    @SerializedName("taxAmount")
    private double   taxAmount;// 	税额
    @SerializedName("totalAmount")
    private double   totalAmount;// 	金额
    @SerializedName("totalAmountIncludeTax")
    private double   totalAmountIncludeTax;// 	价税合计
    @SerializedName("driverInvoiceCode")
    private String   driverInvoiceCode;// 	发票编号
    @SerializedName("enterpriseCode")
    private String   enterpriseCode;// 	企业编码
    @SerializedName("statusCode")
    private int      statusCode;// 	状态
}
