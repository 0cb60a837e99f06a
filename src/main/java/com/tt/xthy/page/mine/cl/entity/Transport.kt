/*
 * Holds one transport license record: license image and numbers, business and vehicle details,
 * issuing data, remarks and audit status.
 */
package com.tt.xthy.page.mine.cl.entity

/**
 * Every property is a non-null String with no default, so callers must supply all seventeen.
 */
data class Transport(
    val transportLicenseImg: String,
    val transportLicenseword: String,
    val transportLicensenumber: String,
    val businessName: String,
    val address: String,
    val licensePlateNo: String,
    val  licenseplatecolor: String,
    val  businesslicenseNo :String,
    val  vehicleType: String,
    val tonnage: String,
    val vehicleSize: String,
    val natureBusiness: String,
    val issuingAuthority: String,
    val issueDate: String,
    val certificateValidity: String,
    val remarks: String,
    val auditstatus :String,
)
