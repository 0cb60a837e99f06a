/*
 * One list row; the adapter shows priceState "0" with plus, others minus.
 */
package com.tt.xthy.page.mine.sy.entity

data class RecordDetail(
        val content: String,
        val createtime: String,
        val price: String,
        val priceState: String,
        val state: Int
)
