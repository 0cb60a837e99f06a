/*
 * Holds one vehicle record: driver, images, plate and size data, audit status, and ids of related
 * license and business records.
 */
package com.tt.xthy.page.mine.cl.entity

data class Vehicle(
    val driver_id: String,
    val vehicleImg: String,
    val manCarImg: String,
    val licensePlateNo: String,
    val axle:String,
    val model:String,
    val carcaptain: String,
    val type: String,
    val remaks: String,
    val auditstatus: String,
    val vehicleLicenseId: String,
    val transportLicenseId: String,
    val businessId: String
)
