/*
 * Shows the user's enterprise bindings and driver identity number: the intent's UserInfo fills the
 * layout and enterprise text, and the identity number comes later through the view model's
 * LiveData.
 */
package com.tt.xthy.page.mine.enterprise

import android.os.Bundle
import androidx.activity.viewModels
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityEnterpriseBinding
import com.tt.xthy.page.mine.main.entity.UserInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnterpriseActivity : BaseActivity<ActivityEnterpriseBinding>() {

    private val model by viewModels<EnterpriseViewModel>()

    private lateinit var u: UserInfo

    override fun getViewBinding(): ActivityEnterpriseBinding {
        return ActivityEnterpriseBinding.inflate(layoutInflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        loadingInit()
        immersionBar()


        binding.toolbar.setNavigationOnClickListener { finish() }

        // Throws if the intent carries no userInfo extra.
        u = intent.getParcelableExtra("userInfo")!!
        binding.user = u.data.list

        // The view model survives recreation, so the driver request runs only while no value has
        // been loaded.
        if (model.sjInfo.value == null) model.getSjInfo()

        observe()
        if (u.data.list.enterprise == 0) binding.tvEnterprise.text="您还没有绑定企业" else {
            u.list.apply {
                var s:String=""
                for (l in this){

                    // Names A and B give "A\nB\n"; an empty list leaves the text blank.
                    s= s+l.enterpriseName+"\n"
                }
                binding.tvEnterprise.text = s
            }
        }

    }

    private fun observe() {

        model.loadingTag.observe(this) {
            loadingShow(it)
        }

        model.toastMsg.observe(this) {
            toast(it)
        }

        model.sjInfo.observe(this) {
            binding.tvId.text = it.identityNo

        }


    }
}
