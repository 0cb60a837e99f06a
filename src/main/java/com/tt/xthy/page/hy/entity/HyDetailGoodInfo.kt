package com.tt.xthy.page.hy.entity

/**
 * Pairs a shipping note number with the goods listed under it.
 */
data class HyDetailGoodInfo(
    val shippingNoteNumber: String,
    val list: List<HyDetailGoodList>
)
