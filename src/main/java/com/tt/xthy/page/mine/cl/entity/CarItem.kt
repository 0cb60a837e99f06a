/*
 * Immutable record for one vehicle entry, holding plate, audit and ownership fields as strings
 * except the Int id and state.
 */
package com.tt.xthy.page.mine.cl.entity

/**
 * The generated equals, hashCode and copy cover all twenty properties, with state (Int) and states
 * (String) kept as separate fields.
 */
data class CarItem(
    val brand:String,
    val vehicleId:String,
    val createtime:String,
    val engineNumber:String,
    val id:Int,
    val model:String,
    val licensePlateNo:String,
    val licensePlateNos:String,
    val load:String,
    val owner:String,
    val standardVehicleType:String,
    val state:Int,
    val states:String,
    val usage:String,
    val vehicleIdentityCode:String,
    val auditstatusName:String,
    val auditstatus:String,
    val carcaptain:String,
    val axle:String,
    val type:String,
)
