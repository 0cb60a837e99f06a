/*
 * Response wrapper whose payload is a single string, alongside code and message.
 */
package com.tt.xthy.page.common.entity

data class StringDataRes(
    val data: String,
    val code: Int,
    val msg: String
)
