package com.tt.xthy.page.hy.entity

/**
 * One goods line; quantity is kept as text, beside a separate unit.
 */
data class HyDetailGoodList(
    val goodsId: Int,
    val goodsName: String,
    val descriptionOfGoods: String,
    val quantity: String,
    val unit: String
)
