/*
 * Holds one vehicle's registration details, plus front and back images, all as read-only strings.
 */
package com.tt.xthy.page.mine.cl.entity

data class CarDetail(
    val backImg: String,
    val brand: String,
    val engineNumber: String,
    val frontImg: String,
    val licensePlateNo: String,
    val load: String,
    val owner: String,
    val standardVehicleType: String,
    val usage: String,
    val vehicleIdentityCode: String
)
