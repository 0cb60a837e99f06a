/*
 * A reply envelope with code, message and one type string.
 */
package com.tt.xthy.page.mine.main.entity

data class StringData(
    val code: Int,
    val msg: String,
    val type: String
)
