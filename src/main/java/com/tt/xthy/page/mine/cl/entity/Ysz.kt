/*
 * Holds one record of license, vehicle and business details as sixteen non-null strings, with
 * equality, hashing and copy supplied by the data class.
 */
package com.tt.xthy.page.mine.cl.entity

/**
 * Only transportLicenseImg, transportLicensenumber and businessName can be reassigned after
 * construction; dates and tonnage stay unparsed strings.
 */
data class Ysz(
    var transportLicenseImg:String,val transportLicenseword:String,
    var transportLicensenumber:String,
    var businessName:String,
    val address:String,
    val licensePlateNo:String,
    val licenseplatecolor:String,
    val businesslicenseNo:String,
    val vehicleType: String,
    val tonnage:String,
    val vehicleSize:String,
    val natureBusiness:String,
    val issuingAuthority:String,val issueDate:String,val certificateValidity:String,val remarks:String)
