/*
 * Holds one banner entry's id, name, image and link as a read-only value.
 */
package com.tt.xthy.page.mine.cl.entity

data class Banner(
    val id: Int,
    val name: String,
    val image: String,
    val link: String
)
