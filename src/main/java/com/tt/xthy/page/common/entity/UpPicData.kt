/*
 * Payload reached through UpPicBean's data field, holding only the filename.
 */
package com.tt.xthy.page.common.entity

data class UpPicData(
    val filename: String
)
