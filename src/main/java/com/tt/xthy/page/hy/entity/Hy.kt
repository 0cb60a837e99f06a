package com.tt.xthy.page.hy.entity

/**
 * One page of a response: status code, message, page fields and HyDetail items.
 */
data class Hy(
    val code: Int,
    val data: List<HyDetail>,
    val msg: String,
    val page: String,
    val sum_page: Int
)
