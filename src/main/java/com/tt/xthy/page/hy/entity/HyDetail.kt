/*
 * Holds one shipment's full detail as an immutable value: goods and amounts, two parallel groups
 * of party fields prefixed nee_ and ner_, planned pickup and unload times, freight and state.
 * Every property is non-null, so each value must be present when the object is built.
 */
package com.tt.xthy.page.hy.entity

/**
 * As a data class, equality, hashCode and copy use every constructor property, so two details with
 * the same id but any other differing field are unequal.
 */
data class HyDetail(
    val goods: String,
    val quantity: String,
    val unit: String,
    val model: String,
    val carcaptain:  String,
    val loadingUnloading: String,//装卸
    val planPickupTime:String,
    val planUnloadTime:String,
    val consignee: String,
    val consigner: String,
    val createtime: String,
    val enterpriseName: String,//货运企业
    val extract_remarks: String,
    val freight: String,
    val id: Int,
    val nee_area_id:Int,
    val nee_city_id:Int,
    val nee_deliveryarea: String,//收货地址
    val nee_enterprise:String,
    val nee_province_id: Int,
    val nee_region:String,
    val nee_telephone:String,
    val ner_area_id: Int,
    val ner_city_id: Int,
    val ner_deliveryarea:String,
    val ner_enterprise_id: Int,
    val ner_province_id: Int,
    val ner_region: String,
    val ner_telephone: String,
    val pickupLocation: String,
    val planPickupTimeEnd: String,
    val planPickupTimeStart: String,
    val planUnloadTimeEnd: String,
    val planUnloadTimeStart: String,
    val shippingNoteNumber: String,//托运单号
    val state: Int,//运单状态
    val unitVol: Int,//单位体积
    val unitWight: Int,//单位重量
    val unloadLocation: String,
    val freightDisplay: String,
)
