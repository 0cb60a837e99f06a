/*
 * Screen for changing the phone number: it binds ChangeTelViewModel to the layout, shows its
 * toasts and loading state, and runs a 60-second countdown on the get-code button after a code is
 * sent. The countdown runnable reschedules itself on the handler each second, and onDestroy
 * removes it so no tick touches the views after the activity is gone.
 */
package com.tt.xthy.page.mine.person

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityChangeTelBinding
import com.tt.xthy.page.mine.person.model.ChangeTelViewModel
import com.yinglan.keyboard.HideUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeTelActivity : BaseActivity<ActivityChangeTelBinding>() {
    private val model by viewModels<ChangeTelViewModel>()
    override fun getViewBinding(): ActivityChangeTelBinding {
        return ActivityChangeTelBinding.inflate(layoutInflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.model = model
        loadingInit()
        immersionBar()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        observe()
    }

    private var time = 60

    /**
     * Looper.myLooper() is read when the activity is constructed, so ticks run on that thread's
     * looper.
     */
    private val handler = Handler(Looper.myLooper()!!)

    // Counts down once per second, keeping the button disabled until it reaches zero
    private val run = object : Runnable {
        override fun run() {
            time -= 1
            if (time > 0) {
                binding.tvGet.isClickable = false
                handler.postDelayed(this, 1000)
                binding.tvGet.text = "已发送${time}秒"
            } else {
                binding.tvGet.isClickable = true
                binding.tvGet.text = "点击获取"
            }
        }
    }

    private fun observe() {
        model.hideTag.observe(this) {
            if (it) HideUtil.hideSoftKeyboard(this)
        }
        model.toastMsg.observe(this) {
            toast(it)
            // The countdown starts only when the toast text matches this exact success message;
            // time resets to 60 so the first tick shows 59.
            if (it == "发送验证码成功") {
                time = 60
                handler.postDelayed(run, 1000)
            }
        }
        model.loadingTag.observe(this) {
            loadingShow(it)
        }
        model.loadingWithMsg.observe(this) {
            loadingShow(0, it)
        }
        model.changeResult.observe(this) {
            toast(it.msg)
            // Only code 200 closes the screen; other results just show the message.
            if (it.code == 200) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        handler.removeCallbacks(run)
        super.onDestroy()
    }
}
