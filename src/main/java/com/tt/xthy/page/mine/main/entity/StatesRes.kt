/*
 * A reply with code and message plus integer state and operation fields, as the operationgap check
 * returns.
 */
package com.tt.xthy.page.mine.main.entity

data class StatesRes(
    val code: Int,
    val msg: String,
    val state: Int,
    val operation: Int
)
