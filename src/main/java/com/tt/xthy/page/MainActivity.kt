package com.tt.xthy.page

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.tencent.mmkv.MMKV
import com.tt.xthy.R
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityMainBinding
import com.tt.xthy.page.fp.FpFragment
import com.tt.xthy.page.hy.HyFragment
import com.tt.xthy.page.login.LoginActivity
import com.tt.xthy.page.mine.main.MineFragment
import com.tt.xthy.page.yd.YdFragment
import dagger.hilt.android.AndroidEntryPoint
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 主页: the four tabs 货源 0, 运单 1, 发票 2, 我的 3. Each tab is added once and then only hidden or
 * shown, because the waybill and invoice tabs host their lists in views of their own.
 */
@AndroidEntryPoint
class MainActivity : BaseActivity<ActivityMainBinding>() {

    private val tabs: List<() -> Fragment> = listOf({ HyFragment.newInstance() }, { YdFragment.newInstance() },
        { FpFragment.newInstance() }, { MineFragment.newInstance() })
    private val tabIds = listOf(R.id.tab_hy, R.id.tab_yd, R.id.tab_fp, R.id.tab_mine)

    override fun getViewBinding() = ActivityMainBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        binding.bottomnavigation.setOnNavigationItemSelectedListener { item ->
            showTab(tabIds.indexOf(item.itemId))
            true
        }
        showTab(0)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        when {
            intent.getBooleanExtra("goLogin", false) -> logout()
            intent.getBooleanExtra("saoma", false) -> switchFragment(1)
        }
    }

    private fun showTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        for (i in tabs.indices) {
            val tab = supportFragmentManager.findFragmentByTag("tab$i")
            if (i == index) {
                if (tab == null) transaction.add(binding.fragment.id, tabs[i](), "tab$i") else transaction.show(tab)
            } else if (tab != null) {
                transaction.hide(tab)
            }
        }
        transaction.commitNow()
    }

    /** A tab asked for while a screen on top (the scanner) keeps this one stopped, shown once it is back in front. */
    private var pendingTab = -1

    @Subscriber(tag = "switchFragment", mode = ThreadMode.MAIN)
    fun switchFragment(index: Int) {
        if (supportFragmentManager.isStateSaved) pendingTab = index
        else binding.bottomnavigation.selectedItemId = tabIds[index]
    }

    override fun onResume() {
        super.onResume()
        val index = pendingTab
        pendingTab = -1
        if (index >= 0) switchFragment(index)
    }

    /** 退出登录: forgets the signed-in user and starts over at the login screen. */
    private fun logout() {
        MMKV.defaultMMKV().removeValuesForKeys(arrayOf("userId", "phone", "driver_id", "username", "driver_uid", "driverRegister"))
        startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
