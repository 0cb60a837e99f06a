/*
 * An App Startup initializer with no dependencies that gives the image selector ISNav a loader
 * callback, so each path it asks to show is drawn into its ImageView by Glide.
 */
package com.tt.xthy.main.startup

import android.content.Context
import androidx.startup.Initializer
import com.bumptech.glide.Glide
import com.yuyh.library.imgsel.ISNav

class ImageInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initImageLoader(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    private fun initImageLoader(context: Context) {
        ISNav.getInstance().init { context, path, imageView ->
            Glide.with(context).load(path).into(imageView)
        }
    }
}
