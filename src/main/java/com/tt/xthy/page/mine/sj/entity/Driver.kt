package com.tt.xthy.page.mine.sj.entity

/**
 * 功能 : 用车人实体类
 */
data class Driver(
    val Address: String,
    val backImg: String,
    val driverName: String,
    val effectiveEndDate: String,
    val effectiveStartDate: String,
    val identityNo: String,
    val justImg: String
)
