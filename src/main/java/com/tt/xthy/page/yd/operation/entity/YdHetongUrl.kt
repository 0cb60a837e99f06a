package com.tt.xthy.page.yd.operation.entity

/**
 * Link to view a signed waybill contract.
 */
data class YdHetongUrl(
    val url: String
)
