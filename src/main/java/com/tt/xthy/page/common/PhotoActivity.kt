/*
 * Shows one image full screen in a zoomable view. start() puts the URL into the launch intent, the
 * lazy photo property reads it back, and init() sets up the view and loads the image with Glide.
 */
package com.tt.xthy.page.common

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.bumptech.glide.Glide
import com.tt.xthy.R
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityPhotoBinding

class PhotoActivity : BaseActivity<ActivityPhotoBinding>() {

    /**
     * A null or absent extra becomes an empty string, so photo is never null.
     */
    private val photo:String by lazy {
        intent.getStringExtra(EXTRA_PHOTO)?:""
    }

    companion object{
        private const val EXTRA_PHOTO = "extra_photo"

        fun start(context: Context,url:String?){
            context.startActivity(Intent(context,PhotoActivity::class.java).apply {
                putExtra(EXTRA_PHOTO,url)
            })
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.ivPhoto.apply {
            enable()
            // Limits zoom to five times.
            setMaxScale(5f)
        }
        immersionBar()

        Glide.with(binding.ivPhoto.context)
                .load(photo)
                .placeholder(R.mipmap.ic_noimg)
                .into(binding.ivPhoto)
    }

    override fun getViewBinding() = ActivityPhotoBinding.inflate(layoutInflater)

}
