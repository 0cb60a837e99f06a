package com.tt.xthy.page.login.entity

/**
 * 登陆,选择用户
 */
data class UserList(
    val phone: String,
    val userId: Int,
    val identityNo: String?,
    val driverName: String,
)
