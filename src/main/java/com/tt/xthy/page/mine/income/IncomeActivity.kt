/*
 * Shows the income screen from its view binding, setting up loading and the immersive status bar,
 * with the toolbar's back arrow closing the activity.
 */
package com.tt.xthy.page.mine.income

import android.os.Bundle
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityIncomeBinding

class IncomeActivity : BaseActivity<ActivityIncomeBinding>() {


    override fun getViewBinding(): ActivityIncomeBinding = ActivityIncomeBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {
        loadingInit()
        immersionBar()

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

}
