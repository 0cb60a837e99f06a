/*
 * Carries a single filename string, the same shape as UpPicData.
 */
package com.tt.xthy.page.common.entity

data class UpPic(
    val filename: String
)
