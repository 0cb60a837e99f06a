/*
 * Immutable record holding identity-card and driver fields together with a numeric code.
 */
package com.tt.xthy.page.common.entity

data class Id(
    val Address: String,
    val code: Int,
    val driverImg: String,
    val driverName: String,
    val effectiveEndDate: String,
    val effectiveStartDate: String,
    val identityNo: String
)
