/*
 * Holds one record of 22 read-only string properties with no logic of its own, so even masses,
 * dates and images are kept as text.
 */
package com.tt.xthy.page.mine.cl.entity

/**
 * Every property is non-null with no default, so each must be supplied; equals, hashCode and copy
 * use all 22.
 */
data class License(
    val licensePlateNo: String,
    val standardVehicleType: String,
    val owner: String,
    val address: String,
    val usage: String,
    val brand: String,
    val issuingorganizations: String,
    val vehicleIdentityCode: String,
    val engineNumber: String,
    val registerdate: String,
    val issuedate: String,
    val fileNumber: String,
    val totalMass: String,
    val curbWeight: String,
    val load: String,
    val overallDimension: String,
    val quasiTotalTractionMass: String,
    val inspectionRecord: String,
    val frontImg: String,
    val backImg: String,
    val remarks: String,
    val auditstatus: String
)
