/*
 * Data binding adapters that load images into an ImageView through Glide. Three overloads serve
 * android:src for a Bitmap or a resource id and imageUrl for a string URL, each with the ic_noimg
 * placeholder; loadImage takes the placeholder and error drawables from the layout.
 */
package com.tt.xthy.main.util.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.tt.xthy.R

object ImageViewAdapter {
    @BindingAdapter("android:src")
    @JvmStatic
    fun setSrc(view: ImageView, bitmap: Bitmap?) {
        // 使用Glide加载Bitmap
        Glide.with(view.context)
            .load(bitmap)
            .placeholder(R.mipmap.ic_noimg) // 设置占位符图片
            .into(view)
    }
    @BindingAdapter("android:src")
    @JvmStatic
    fun setSrc(view: ImageView, resId: Int) {
        // 使用Glide加载资源ID
        Glide.with(view.context)
            .load(resId)
            .placeholder(R.mipmap.ic_noimg) // 设置占位符图片
            .into(view)
    }

    @BindingAdapter(value = ["imageUrl"])
    @JvmStatic
    fun setSrc(imageView: ImageView, url: String?) {
        Glide.with(imageView.context)
            .load(url)
            .placeholder(R.mipmap.ic_noimg)
            .into(imageView)
    }


    /**
     * Data binding applies this only when all three attributes are set on the view, since
     * requireAll defaults to true.
     */
    @BindingAdapter(value = ["app:imageUrl", "app:placeHolder", "app:error"])
    @JvmStatic
    fun loadImage(
        imageView: ImageView,
        url: String?,
        holderDrawable: Drawable?,
        errorDrawable: Drawable?
    ) {
        Glide.with(imageView.context)
            .load(url)
            .placeholder(holderDrawable)
            .error(errorDrawable)
            .into(imageView)
    }

}
