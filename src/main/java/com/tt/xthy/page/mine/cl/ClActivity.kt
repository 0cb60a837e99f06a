/*
 * Hosts a two-tab screen that swaps between two ClFragment instances inside the fr container, with
 * toolbar actions that open JoinClActivity (extra tag 0) and AddClNewActivity. init wires the
 * listeners and shows the tv_jxz tab first. Each tab click restyles both tab labels and their tag
 * views, then calls switchFragment. switchFragment adds the chosen fragment under its tag if
 * needed and hides the other one in a single transaction, so both fragments stay alive and keep
 * their own list state.
 */
package com.tt.xthy.page.mine.cl

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.tt.xthy.R
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityClBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClActivity : BaseActivity<ActivityClBinding>(), View.OnClickListener {


    /**
     * Both tabs are built once, or taken from the fragment manager after recreation, and reused.
     * Argument 0 backs the tv_jxz tab and argument 1 backs the tv_ywc tab.
     */
    private val agreeFragment by lazy {
        supportFragmentManager.findFragmentByTag("cl_0") as? ClFragment ?: ClFragment.newInstance(0)
    }
    private val ywcFragment by lazy {
        supportFragmentManager.findFragmentByTag("cl_1") as? ClFragment ?: ClFragment.newInstance(1)
    }
    override fun getViewBinding(): ActivityClBinding = ActivityClBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {
        immersionBar()
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.btnAdd.setOnClickListener {
            startActivity(Intent(this, JoinClActivity::class.java).apply {
                putExtra("tag", 0)
            })
        }
        // The menu item is added in code, not inflated; SHOW_AS_ACTION_ALWAYS keeps it on the
        // toolbar instead of the overflow, and returning true marks the click as handled.
        binding.toolbar.menu.add("按类型添加").apply { setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS) }.setOnMenuItemClickListener {
            startActivity(Intent(this, AddClNewActivity::class.java))
            true
        }
        binding.tvYwc.setOnClickListener(this)
        binding.tvJxz.setOnClickListener(this)
        // Only the fragment and label colours are set here; the two tag views keep whatever
        // visibility the layout gives them until the first tab click.
        switchFragment(R.id.tv_jxz)
        binding.tvJxz.setTextColor(Color.parseColor("#000000"))
        binding.tvYwc.setTextColor(Color.parseColor("#666666"))
    }

    override fun onClick(v: View?) {
        // The clicked view is compared against the bound views, so any other view falls through
        // with no effect.
        when (v) {
            binding.tvJxz -> {
                binding.tvYwcTag.visibility = View.GONE
                binding.tvJxzTag.visibility = View.VISIBLE
                binding.tvJxz.setTextColor(Color.parseColor("#000000"))
                binding.tvYwc.setTextColor(Color.parseColor("#666666"))
                switchFragment(R.id.tv_jxz)
            }
            binding.tvYwc -> {
                binding.tvJxzTag.visibility = View.GONE
                binding.tvYwcTag.visibility = View.VISIBLE
                binding.tvYwc.setTextColor(Color.parseColor("#000000"))
                binding.tvJxz.setTextColor(Color.parseColor("#666666"))
                switchFragment(R.id.tv_ywc)
            }
        }
    }

    private fun switchFragment(tag: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        when (tag) {
            R.id.tv_jxz -> {
                // The isAdded check stops the same fragment from being added twice when the user
                // taps the active tab again.
                if (!agreeFragment.isAdded)
                    transaction.add(
                        R.id.fr,
                        agreeFragment,
                        "cl_0"
                    )
                // The other fragment is hidden rather than removed, so its view and loaded list
                // survive the switch.
                transaction.hide(ywcFragment)
                transaction.show(agreeFragment)
            }
            R.id.tv_ywc -> {
                if (!ywcFragment.isAdded)
                    transaction.add(
                        R.id.fr,
                        ywcFragment,
                        "cl_1"
                    )
                transaction.hide(agreeFragment)
                transaction.show(ywcFragment)
            }
        }
        // The add, hide and show steps go through one commit, so the swap applies as a single
        // change.
        transaction.commit()
    }
}
