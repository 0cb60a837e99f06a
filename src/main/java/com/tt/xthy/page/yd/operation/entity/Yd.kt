/*
 * Wraps a response code and message around a list of YdDetail records.
 */
package com.tt.xthy.page.yd.operation.entity

data class Yd(
    val code: Int,
    val data: List<YdDetail>,
    val msg: String
)
