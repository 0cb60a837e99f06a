/*
 * Shows the user's balance and keeps it current. The view model is asked for the balance only when
 * it holds none yet, and each value it emits is copied into both the sy field and the layout
 * binding. Registering with EventBus in init, paired with unregistering in onDestroy, lets another
 * screen post the "refreshSy" tag to trigger a reload. The withdraw button passes the current
 * balance to TxActivity, and the other button opens TxRecordActivity.
 */
package com.tt.xthy.page.mine.sy

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivitySyBinding
import com.tt.xthy.page.mine.sy.entity.Sy
import com.tt.xthy.page.mine.sy.model.SyViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

@AndroidEntryPoint
class SyActivity : BaseActivity<ActivitySyBinding>() {

    private val model: SyViewModel by viewModels()
    private lateinit var sy: Sy

    override fun getViewBinding(): ActivitySyBinding =
        ActivitySyBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        immersionBar()
        loadingInit()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // A view model kept across a configuration change already holds a value, so no second
        // request is sent then.
        if (model.sy.value == null)
            model.sy()
        observe()

        binding.btnTx.setOnClickListener {
            if (!::sy.isInitialized) return@setOnClickListener
            val intent = Intent(this, TxActivity::class.java)
            // sy is set by the observer, so a tap before the first value arrives does
            // nothing. The balance is passed on as a string.
            intent.putExtra("money", sy.money.toString())
            startActivity(intent)
        }

        binding.btnJy.setOnClickListener {
            val intent = Intent(this, TxRecordActivity::class.java)
            startActivity(intent)
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "refreshSy")
    fun refreshSy(tag: Int) {
        model.sy()
    }

    private fun observe() {
        model.sy.observe(this) { it ->
            sy = it
            binding.sy = it
        }
        model.loadingTag.observe(this) {
            loadingShow(it)
        }
        model.toastMsg.observe(this) {
            toast(it)
        }
    }

    override fun onDestroy() {
        // Unregistering here, before super, stops refreshSy from reaching this activity after it
        // is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
