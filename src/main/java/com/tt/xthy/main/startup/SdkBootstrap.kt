/*
 * One call sets up MMKV, an RxHttp client, Gloading's default adapter, the image selector's Glide
 * loader and the location data collection SDK, in that order. The OkHttp client matches the one
 * RxhttpInitializer builds, and the location SDK gets ConnUrl.open_base_url as its base address.
 */
package com.tt.xthy.main.startup

import android.content.Context
import android.content.pm.ApplicationInfo
import com.beltara.mdp.MDPLocationCollectionManager
import com.billy.android.loading.Gloading
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import com.tt.xthy.main.util.loading.GlobalAdapter
import com.tt.xthy.utils.ConnUrl
import com.yuyh.library.imgsel.ISNav
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import rxhttp.RxHttpPlugins

/**
 * SDK 引导类，集中初始化 MMKV、RxHttp、Gloading、图片选择器与位置数据收集SDK。
 *
 * 内部用 AtomicBoolean.compareAndSet 守护单次初始化，确保幂等。
 */
object SdkBootstrap {

    private val initialized = AtomicBoolean(false)

    fun init(context: Context) {
        // Only the first caller flips the flag and goes on; any later or concurrent call returns
        // at once, even while the first is still running, and the flag is never reset.
        if (!initialized.compareAndSet(false, true)) return

        // The application context is used here and for the location SDK, so passing an Activity
        // does not hand that Activity to either one.
        MMKV.initialize(context.applicationContext)

        val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
        val okHttpClient = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(MyInterceptor())
            .addInterceptor(loggingInterceptor)
            .build()
        // Same client setup as RxhttpInitializer: 30 second read timeout, then MyInterceptor
        // before logging, which is BODY in a debuggable build only.
        RxHttpPlugins.init(okHttpClient).setDebug(debuggable)

        Gloading.initDefault(GlobalAdapter())

        ISNav.getInstance().init { ctx, path, imageView ->
            Glide.with(ctx).load(path).into(imageView)
        }

        MDPLocationCollectionManager.initialize(context.applicationContext, ConnUrl.open_base_url)
    }
}
