/*
 * An App Startup initializer with no dependencies that builds one OkHttpClient for RxHttp. The
 * client has a 30 second read timeout and runs MyInterceptor before an HTTP logger, and both the
 * log level and RxHttp debug mode follow the app's debuggable flag.
 */
package com.tt.xthy.main.startup

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.startup.Initializer
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import rxhttp.RxHttpPlugins
import java.util.concurrent.TimeUnit

class RxhttpInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initRxhttp(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    private fun initRxhttp(context: Context) {
        // Tests the FLAG_DEBUGGABLE bit of the application flags, so a debuggable build gets BODY
        // logging and any other build gets NONE.
        val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level =
            if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        val okHttpClient = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(MyInterceptor())
            .addInterceptor(loggingInterceptor)
            .build()
        // 这里就会走进 init 方法
        RxHttpPlugins.init(okHttpClient).setDebug(debuggable)
    }
}
