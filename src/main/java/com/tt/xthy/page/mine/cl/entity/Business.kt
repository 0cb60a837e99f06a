/*
 * Holds a business transport license record; only the image, name, business nature and license
 * number are var, so callers may reassign just those.
 */
package com.tt.xthy.page.mine.cl.entity

data class Business(
    var transportLicenseImg: String,
    var name: String,
    val address: String,
    val operationNature: String,
    var businessNature: String,
    val transportLicenseword: String,
    var transportLicensenumber: String,
    val certificateValidity: String,//证书有效期
    val remarks: String,
    val auditstatus: String,
)
