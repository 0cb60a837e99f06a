/*
 * Converts a reply into Response<T> and returns only its payload. A code other than 200, or a
 * missing payload, becomes a ParseException carrying the code, the message and the raw response.
 */
package com.tt.xthy.main.data

import java.io.IOException
import java.lang.reflect.Type

import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.Converter

open class ResponseParser<T> : TypeParser<T> {

    protected constructor() : super()

    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: okhttp3.Response): T {
        val type: Type = types[0] // 获取泛型类型
        val data: Response<T> = Converter.convertTo(response, Response::class, *types)
        var result = data.data

        // If T is String and data is absent, msg becomes the result, so a 200 reply with no data
        // still succeeds.
        if (result == null && type == String::class.java) { // Response<String>
            @Suppress("UNCHECKED_CAST")
            result = data.msg as T
        }

        if (data.code == 200 && result != null) {
            return result
        } else {
            // The code is passed as a string; Throwable.code parses it back to an Int.
            throw ParseException(data.code.toString(), data.msg, response)
        }
    }
}
