/*
 * Supplies the banner with image views and loads images through Glide; the banner calls
 * createImageView to build each view, then displayImage fills it from the given path.
 */
package com.tt.xthy.page.hy

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.youth.banner.loader.ImageLoaderInterface

class MyLoader() : ImageLoaderInterface<View> {
    override fun displayImage(context: Context?, path: Any?, imageView: View?) {
        // Throws if context is null or the view is not an ImageView; views made by createImageView
        // always are.
        val builder: RequestBuilder<Drawable> = Glide.with(context!!).load(path)
        builder.into(imageView as ImageView)
    }

    override fun createImageView(context: Context?): View {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        return imageView
    }
}
