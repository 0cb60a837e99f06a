/*
 * A reply envelope with a status code, a message and a url string.
 */
package com.tt.xthy.page.mine.main.entity

data class RegistrationURL(
    val code: Int,
    val msg: String,
    val url: String
)
