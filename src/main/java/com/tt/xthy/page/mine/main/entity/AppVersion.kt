/*
 * A reply envelope holding a status code, a message and a Version payload.
 */
package com.tt.xthy.page.mine.main.entity

data class AppVersion(
    val code: Int,
    val msg: String,
    val data: Version
)
