/*
 * Envelope for a server reply: status code, message and typed payload.
 */
package com.tt.xthy.main.data

data class Response<T>(val code: Int, val msg: String, var data: T = TODO())
