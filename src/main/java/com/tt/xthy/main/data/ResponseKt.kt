/*
 * Maps any Throwable from a request to a user-facing message and a numeric code. The message
 * depends on the exception type. The code comes from the HTTP status or the ParseException error
 * code.
 */
@file:JvmName("ResponseKt")

package com.tt.xthy.main.data

import com.google.gson.JsonSyntaxException
import com.tt.xthy.mdp.MDPError

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.TimeoutCancellationException

import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException

/**
 * Socket, future and coroutine timeouts share one message. ParseException falls back to its
 * errorCode, and MDPError to the generic text, when message is null.
 */
val Throwable.msg
    get(): String {
        return when (this) {
            is UnknownHostException -> "当前无网络，请检查你的网络设置"
            is SocketTimeoutException, is TimeoutException, is TimeoutCancellationException -> "连接超时,请稍后再试"
            is ConnectException -> "网络不给力，请稍候重试！"
            is HttpStatusCodeException -> "Http状态码异常"
            is JsonSyntaxException -> "数据解析失败,请检查数据是否正确"
            is ParseException -> message ?: errorCode // 请求成功但数据不正确，没有message时显示code
            is MDPError -> message ?: "请求失败，请稍后再试"
            else -> "请求失败，请稍后再试"
        }
    }

/**
 * Java callers get msgOf as an extension and msgOfError as a static that takes the error.
 */
@JvmName("msgOf")
fun Throwable.getMsg() = msg

@JvmName("msgOfError")
fun getMsg(e: Throwable) = e.msg

/**
 * Text that is not numeric becomes -1 through the catch. For example, errorCode "404" gives 404
 * and "abc" gives -1.
 */
val Throwable.code get() = (when (this) {
    is HttpStatusCodeException -> statusCode
    is ParseException -> errorCode
    else -> "-1"
}).let { try { it.toString().toInt() } catch (e: Exception) { -1} }
