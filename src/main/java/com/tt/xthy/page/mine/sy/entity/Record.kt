/*
 * Paged response wrapper holding code, msg, page and sum_page alongside RecordDetail rows.
 */
package com.tt.xthy.page.mine.sy.entity

data class Record(
        val code: Int,
        val data: MutableList<RecordDetail>,
        val msg: String,
        val page: String,
        val sum_page: Int
)
