/*
 * Holds the details of one waybill as plain text, covering shipper and consignee with their
 * regions and phones, pickup and unload places and time windows, goods, and freight; as a data
 * class it compares and copies by all fields.
 */
package com.tt.xthy.page.hy.entity

/**
 * Every field is a non-null String, including price, quantity and plan times, so each must be
 * given, and any math or time comparison needs conversion first.
 */
data class HyDetailInfo(
    val waybillId:String,
    val shippingNoteNumber:String,
    val price:String,
    val enterpriseName:String,
    val createtime:String,
    val consigner:String,
    val ner_region:String,
    val nee_region:String,
    val ner_telephone:String,
    val pickupLocation:String,
    val planPickupTimeStart:String,
    val planPickupTimeEnd:String,
    val goods:String,
    val quantity:String,
    val unit:String,
    val model:String,
    val carcaptain:String,
    val loadingUnloading:String,//装卸方式

    val consignee:String,
    val nee_telephone:String,
    val unloadLocation:String,//卸货地址
    val planUnloadTimeStart:String,
    val planUnloadTimeEnd:String,
    val ner_deliveryarea:String,//发货区域
    val nee_deliveryarea:String,//卸货区域
    val extract_remarks:String,//备注
    val freightDisplay:String ,//运费信息
)
