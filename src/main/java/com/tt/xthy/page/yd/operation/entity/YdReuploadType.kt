/*
 * Pairs a display name with a state number, and toString returns only the name.
 */
package com.tt.xthy.page.yd.operation.entity

data class YdReuploadType(
    val name: String,
    val state: Int
) {
    override fun toString(): String {
        return name
    }
}
