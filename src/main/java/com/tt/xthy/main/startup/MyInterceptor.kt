package com.tt.xthy.main.startup

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The app's own interceptor, first in the client's chain; the requests need nothing added, so it
 * passes each one on as it is.
 */
class MyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
