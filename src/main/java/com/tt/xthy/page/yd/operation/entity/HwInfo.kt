/*
 * Describes one goods entry of a Hw, with the quantity kept as text rather than a number.
 */
package com.tt.xthy.page.yd.operation.entity

data class HwInfo(
    val goodsName: String,
    val quantity: String,
    val unit: String,
    val goodsId: Int
)
