/*
 * Gson-mapped line item of a shipment. Each JSON key matches its field name, and Lombok @Data
 * supplies accessors, equals and hashCode.
 */
package com.beltara.mdp.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Goods {
    @SerializedName("itemNo")
    private int itemNo;// 商品序号
    @SerializedName("goodsName")
    private String goodsName;// 	商品名称
    @SerializedName("quantity")
    private int quantity;// 发货数量
    /**
     * The counts are independent ints that default to 0 when their keys are absent, and nothing
     * here ties them to quantity.
     */
    @SerializedName("receivedQuantity")
    private int receivedQuantity;// 	接收数量
    @SerializedName("damageQuantity")
    private int damageQuantity;// 	损坏数量
    @SerializedName("lostQuantity")
    private int lostQuantity;// 	丢失数量
    @SerializedName("unit")
    private String unit;// 单位
}
