/*
 * An App Startup initializer with no dependencies that installs a new GlobalAdapter as Gloading's
 * default adapter; the context passed to create is not used.
 */
package com.tt.xthy.main.startup

import android.content.Context
import androidx.startup.Initializer
import com.billy.android.loading.Gloading
import com.tt.xthy.main.util.loading.GlobalAdapter

class LoadingInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initLoading(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    private fun initLoading(context: Context) {
        // 初始化 Loading 状态切换框架
        Gloading.initDefault(GlobalAdapter())
    }
}
