package com.tt.xthy.page.login.entity

/**
 * 登陆返回: the signed-in user sits under "list".
 */
data class User(
    val list: UserList,
)
