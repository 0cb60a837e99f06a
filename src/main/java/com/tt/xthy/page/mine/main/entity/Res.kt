/*
 * A bare reply envelope that carries only a status code and a message.
 */
package com.tt.xthy.page.mine.main.entity

data class Res(
    val code: Int,
    val msg: String
)
