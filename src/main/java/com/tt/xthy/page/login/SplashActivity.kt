/*
 * Holds app start-up until the user agrees to the privacy policy, using a flag kept in private
 * SharedPreferences. Without the flag, onCreate shows a consent dialog whose text links to both
 * legal pages. SdkBootstrap.init runs only after consent, either at once for returning users or
 * from the dialog's agree button. proceedNavigation then opens MainActivity when an MMKV userId
 * exists and LoginActivity otherwise. Declining, or pressing Back before consent, closes every
 * activity in the task.
 */
package com.tt.xthy.page.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mmkv.MMKV
import com.tt.xthy.R
import com.tt.xthy.main.startup.SdkBootstrap
import com.tt.xthy.main.util.DialogUtil
import com.tt.xthy.page.MainActivity

class SplashActivity : AppCompatActivity() {

    private val privacyPrefs by lazy {
        getSharedPreferences("privacy_prefs", Context.MODE_PRIVATE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setBackgroundDrawable(null)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // The flag defaults to false, so a first launch or cleared prefs shows the dialog; the
        // early return keeps SDK init and navigation from running until the user agrees.
        if (!privacyPrefs.getBoolean("privacy_policy_agreed", false)) {
            //未同意隐私政策时，返回键直接退出应用
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // 结束当前应用的所有Activity
                    finishAffinity()
                }
            })
            showPrivacyDialog()
            return
        }

        SdkBootstrap.init(this)
        proceedNavigation()
    }

    private fun showPrivacyDialog() {
        val fullText = getString(R.string.privacy_dialog_message)
        val spannable = SpannableString(fullText)
        val userAgreementTitle = "《用户服务协议》"
        val privacyPolicyTitle = "《隐私政策》"

        val userAgreementStart = fullText.indexOf(userAgreementTitle)
        val privacyPolicyStart = fullText.indexOf(privacyPolicyTitle)

        // indexOf returns -1 when a title is missing from the string resource, and that link is
        // then left out rather than given an out-of-range span.
        if (userAgreementStart >= 0) {
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openLegalUrl(LegalUrls.userAgreement())
                }
            }, userAgreementStart, userAgreementStart + userAgreementTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#4AC266")),
                userAgreementStart,
                userAgreementStart + userAgreementTitle.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        if (privacyPolicyStart >= 0) {
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openLegalUrl(LegalUrls.privacyPolicy())
                }
            }, privacyPolicyStart, privacyPolicyStart + privacyPolicyTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#4AC266")),
                privacyPolicyStart,
                privacyPolicyStart + privacyPolicyTitle.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        DialogUtil.showPrivacyPolicyDialog(
            this,
            getString(R.string.privacy_dialog_title),
            spannable,
            getString(R.string.privacy_agree),
            getString(R.string.privacy_disagree),
            object : DialogUtil.OnDialogListener {
                override fun onPositive() {
                    // After the flag is saved, init and navigation follow the same order as the
                    // path for a user who had already agreed.
                    privacyPrefs.edit().putBoolean("privacy_policy_agreed", true).apply()
                    SdkBootstrap.init(this@SplashActivity)
                    proceedNavigation()
                }

                override fun onNegative() {
                    finishAffinity()
                }
            }
        )
    }

    private fun openLegalUrl(url: String) {
        // Links here open through ACTION_VIEW rather than AgreeActivity; if no app can handle the
        // URL, the exception is swallowed and the tap does nothing.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (_: Exception) {
        }
    }

    private fun proceedNavigation() {
        // Only whether userId, which LoginActivity writes on success, is present decides the
        // target; its value is not checked.
        if (MMKV.defaultMMKV().decodeString("userId") != null) {
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        // Finishing keeps the splash out of the back stack behind the chosen screen.
        finish()
    }

}
