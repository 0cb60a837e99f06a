/*
 * Holds a single nullable url string as an immutable data value.
 */
package com.tt.xthy.page.xtpt.entity

data class XtptBean(
    val url: String?
)
