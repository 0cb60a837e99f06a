package com.tt.xthy.page.mine.sj.entity

/**
 * 功能 : 用车人审核状态实体类
 */
data class DriverState(
    val driverState: String,
    val state: Int,
    val identityNoState: Int,//用车人信息的那几个证件照的审核状态
    val qualificationcertificatestate: Int,//用车人信息的那几个证件照的审核状态
    val licenseNoState: Int//用车人信息的那几个证件照的审核状态
)
