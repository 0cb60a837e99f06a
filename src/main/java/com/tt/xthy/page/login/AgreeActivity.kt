/*
 * Shows either the user agreement or the privacy policy inside an embedded AgentWeb view. The int
 * extra "tag" picks the page and the toolbar title, and init builds the web view inside
 * binding.lin. The lifecycle overrides pass pause, resume and destroy to that web view before the
 * base class runs. mAgentWeb is only assigned in init, so those overrides rely on init having run
 * first.
 */
package com.tt.xthy.page.login

import android.os.Bundle
import android.view.KeyEvent
import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityAgreeBinding

/**
 * 用户协议
 */
class AgreeActivity : BaseActivity<ActivityAgreeBinding>() {

    private lateinit var mAgentWeb: AgentWeb

    override fun getViewBinding(): ActivityAgreeBinding {
        return ActivityAgreeBinding.inflate(layoutInflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        immersionBar()

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Any tag other than 0, such as the 1 sent by the privacy link, selects the privacy
        // policy; a missing extra falls back to 0, the user agreement.
        val pageUrl = if (intent.getIntExtra("tag", 0) == 0) {
            binding.toolbar.title = "用户服务协议"
            LegalUrls.userAgreement()
        } else {
            binding.toolbar.title = "隐私政策"
            LegalUrls.privacyPolicy()
        }

        mAgentWeb = AgentWeb
            .with(this)
            .setAgentWebParent(
                binding.lin,
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            )
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(pageUrl)

    }

    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()

    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }


    override fun onDestroy() {
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Gives the web view first claim on the key; the activity's default handling runs only
        // when the web view does not consume it.
        return if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            true
        } else super.onKeyDown(keyCode, event)
    }

}
