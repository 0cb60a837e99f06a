/*
 * Runs the login screen: the layout binds to a Hilt-provided LoginViewModel, the agreement line
 * gets two clickable links, and observe() reacts to the model's LiveData. A success message for
 * sending the code starts a countdown on tvGet, with run re-posting itself every second. A user
 * result is stored in MMKV, and then MainActivity replaces this screen.
 */
package com.tt.xthy.page.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityLoginBinding
import com.tt.xthy.page.MainActivity
import com.tt.xthy.page.login.model.LoginViewModel
import com.yinglan.keyboard.HideUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    private val loginModel: LoginViewModel by viewModels()

    /**
     * Seconds left before a new code can be requested; it is reset to 60 before each countdown and
     * decremented before it is shown, so the first tick displays 59.
     */
    private var time = 60
    /**
     * Bound to the looper of the thread that creates the activity, which is the main thread, so
     * run's view updates happen on the UI thread.
     */
    private val handler = Handler(Looper.myLooper()!!)

    private val run: Runnable = object : Runnable {
        override fun run() {
            //递归调用本runnable对象，实现每隔一秒一次执行任务
            time--
            if (time > 0) {
                binding.tvGet.isClickable = false
                handler.postDelayed(this, 1000)
                binding.tvGet.text = "已发送" + time + "秒"
            } else {
                binding.tvGet.isClickable = true
                binding.tvGet.text = "点击获取"
            }
        }
    }

    override fun getViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        //绑定ViewModel到layout文件
        binding.model = loginModel

        HideUtil.init(this)
        loadingInit()
        ImmersionBar.with(this).init()

        //用户协议文字
        agree()

        //监听
        observe()
    }

    //用户协议
    private fun agree() {
        val str = "我已阅读并同意《用户服务协议》及《隐私政策》"

        val spannableString = SpannableString(str)

        //获取第一个需要设置事件的关键字所在字符串的位置
        val startIndex = str.indexOf("《用户服务协议》")
        val endIndex = startIndex + "《用户服务协议》".length

        //点击事件
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Extra tag 0 makes AgreeActivity load the user agreement; the privacy link below
                // sends 1.
                startActivity(Intent(this@LoginActivity, AgreeActivity::class.java).putExtra("tag", 0))
            }
        }
        //设置需要点击的文字颜色
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#4AC266")),
            startIndex,
            endIndex,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)


        val startIndex1 = str.indexOf("《隐私政策》")
        val endIndex1 = startIndex1 + "《隐私政策》".length

        //点击事件
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(this@LoginActivity, AgreeActivity::class.java).putExtra("tag", 1))
            }
        }
        //设置需要点击的文字颜色
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#4AC266")),
            startIndex1,
            endIndex1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(clickableSpan1, startIndex1, endIndex1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)


        //重新对TextView进行设置、
        binding.tvAgree.movementMethod = LinkMovementMethod.getInstance()
        // The movement method set just above is what makes the ClickableSpans respond to taps;
        // without it the links would only be colored.
        binding.tvAgree.text = spannableString

    }


    private fun observe() {
        loginModel.hideTag.observe(this) {
            if (it) {
                //隐藏键盘
                HideUtil.hideSoftKeyboard(this)
            }
        }

        loginModel.toastMsg.observe(this) {
            toast(it)

            // The countdown starts only when the message matches this exact text, and resetting
            // time first makes every new countdown start at 60.
            if (it == "发送验证码成功") {
                time = 60
                handler.postDelayed(run, 1000)
            }
        }

        loginModel.loadingTag.observe(this) {
            loadingShow(it)
        }

        loginModel.loadingWithMsg.observe(this) {
            loadingShow(0, it)
        }

        loginModel.user.observe(this) {
            // userId is stored as a string because SplashActivity's decodeString check reads it to
            // skip login; a null identityNo or driverName is stored as an empty string.
            MMKV.defaultMMKV().encode("userId", it.list.userId.toString() + "")
            MMKV.defaultMMKV().encode("driver_uid", it.list.userId)
            MMKV.defaultMMKV().encode("phone", it.list.phone)
            MMKV.defaultMMKV().encode("driver_id", it.list.identityNo ?: "")
            MMKV.defaultMMKV().encode("username", it.list.driverName ?: "")

            toast("登录成功")
            startActivity(Intent(this, MainActivity::class.java))

            // Finishing removes the login screen from the back stack, so Back from MainActivity
            // does not return here.
            finish()
        }

    }

    override fun onDestroy() {
        // Drops any pending countdown tick so run does not touch views after destruction.
        handler.removeCallbacks(run)
        super.onDestroy()
    }


}
