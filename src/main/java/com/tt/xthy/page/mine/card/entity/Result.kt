/*
 * Immutable pair of an integer code and a message string.
 */
package com.tt.xthy.page.mine.card.entity

data class Result(
    val code: Int,
    val msg: String
)
