/*
 * An App Startup initializer with no dependencies that first sets up MMKV storage with the given
 * context, then hands RxHttp a default OkHttpClient with RxHttp debug mode switched on.
 */
package com.tt.xthy.main.startup

import android.content.Context
import androidx.startup.Initializer
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins

class MmkvInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initMmkv(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    private fun initMmkv(context: Context) {
        // 初始化mmkv
        MMKV.initialize(context)
        // 这里就会走进 init 方法
        val client = OkHttpClient()
        RxHttpPlugins.init(client).setDebug(true)
    }
}
