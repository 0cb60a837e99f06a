/*
 * Pairs an integer id with its label text.
 */
package com.tt.xthy.page.mine.ts.entity

data class Label(
    val id: Int,
    val label: String
)
