/*
 * Response wrapper nesting an UpPicData payload with a code and message.
 */
package com.tt.xthy.page.common.entity

data class UpPicBean(
    val data: UpPicData,
    val code: Int,
    val msg: String
)
