/*
 * Shows a page whose address the server supplies. init sets up the toolbar and loading, observes
 * XtptViewModel's loading, toast and xtpt data, then requests the address. The first non-empty url
 * builds one AgentWeb inside binding.lin and loads it. Lifecycle and key events are passed on to
 * that web view once it exists.
 */
package com.tt.xthy.page.xtpt

import android.os.Bundle
import android.view.KeyEvent
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.just.agentweb.AgentWeb
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityAgreeBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 平台页面：地址由后台返回，在页内打开
 */
@AndroidEntryPoint
class XtptActivity : BaseActivity<ActivityAgreeBinding>() {

    private val model by viewModels<XtptViewModel>()
    private var mAgentWeb: AgentWeb? = null

    override fun getViewBinding(): ActivityAgreeBinding = ActivityAgreeBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {
        immersionBar()
        loadingInit()
        binding.toolbar.title = "货运平台"
        binding.toolbar.setNavigationOnClickListener { finish() }
        model.loadingTag.observe(this) { loadingShow(it) }
        model.toastMsg.observe(this) { toast(it) }
        model.xtpt.observe(this) {
            // A null or empty url only shows a toast, and no web view is built.
            if (it.url.isNullOrEmpty()) {
                toast("暂无页面地址")
            } else if (mAgentWeb == null) {
                mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(
                        binding.lin,
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                    )
                    .useDefaultIndicator()
                    .createAgentWeb()
                    .ready()
                    .go(it.url)
            }
        }
        model.getXtpt()
    }

    /**
     * Until the page is built, mAgentWeb is null and these forwarding calls do nothing.
     */
    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    /**
     * The page gets each key first, so Back can step back through its history. Only when AgentWeb
     * does not consume the key, or does not exist yet, does the activity handle it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean =
        mAgentWeb?.handleKeyEvent(keyCode, event) == true || super.onKeyDown(keyCode, event)
}
