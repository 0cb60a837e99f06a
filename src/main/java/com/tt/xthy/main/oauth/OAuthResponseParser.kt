/*
 * Converts a reply body directly into OAuthInfo through Converter. Unlike ResponseParser, it does
 * not unwrap an envelope or check a code.
 */
package com.tt.xthy.main.oauth

import java.io.IOException
import java.lang.reflect.Type

import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.Converter

open class OAuthResponseParser : TypeParser<OAuthInfo> {

    constructor() : super()

    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: okhttp3.Response): OAuthInfo {
        with(Converter.convertTo<OAuthInfo>(response, OAuthInfo::class, *types)) {
            return this
        }
    }
}
