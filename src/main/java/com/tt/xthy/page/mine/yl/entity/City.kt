package com.tt.xthy.page.mine.yl.entity

/**
 * A province, city or area row from the dictionary lists; the wheel shows it by name.
 */
data class City(
    val id: Int,
    val name: String
) {
    override fun toString(): String = name
}
