/*
 * Shows the user's contracts, combining one contract summary from ContractViewModel.contractKj
 * with a list of contract orders from contractorder. The summary is requested once at startup
 * through getcontract, while the order list is requested again on every onResume through
 * getcontractorder. Order results are copied into contractList, which the adapter shares, and the
 * summary's url is kept in contractUrl. Tapping tvDetail opens that url with
 * EsignSdk.startH5Activity, and a ydHetongUrl value from YdOperationViewModel opens an H5 page the
 * same way.
 */
package com.tt.xthy.page.mine.contract

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.esign.esignsdk.EsignSdk
import com.tt.xthy.R
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityContractBinding
import com.tt.xthy.databinding.ItemContractBinding
import com.tt.xthy.main.App
import com.tt.xthy.page.mine.contract.entity.ContractDetail
import com.tt.xthy.page.mine.contract.entity.ContractKJ
import com.tt.xthy.page.mine.contract.model.ContractViewModel
import com.tt.xthy.page.yd.operation.entity.YdHetongUrl
import com.tt.xthy.page.yd.operation.model.YdOperationViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 我的合同
 */
@AndroidEntryPoint
class ContractActivity : BaseActivity<ActivityContractBinding>(), View.OnClickListener {
    /**
     * Assigned only when a summary arrives whose state is not "3"; until then it stays null, and
     * onClick passes it to EsignSdk unchanged.
     */
    private var contractUrl: String? = null
    private val model: ContractViewModel by viewModels()
    private val ydOperationViewModel: YdOperationViewModel by viewModels()
    /**
     * The adapter keeps this exact list, so the order observer clears and refills it in place and
     * then notifies, rather than handing the adapter new data.
     */
    private val contractList = mutableListOf<ContractDetail>()
    private lateinit var mAdaper: ContractAdapter
    override fun init(savedInstanceState: Bundle?) {
        loadingInit()
        immersionBar()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        model.getcontract()
        init()

    }

    fun init() {
        // mAdaper is lateinit, so it is created here before any observer that uses it is
        // registered.
        mAdaper = ContractAdapter(R.layout.item_contract, contractList)
        mAdaper.addChildClickViewIds(R.id.tv_submit)
        // Child clicks are registered but currently trigger no action
        mAdaper.setOnItemChildClickListener { _, view, _ ->
            view.id
        }
        binding.tvDetail.setOnClickListener(this)
        val manager = LinearLayoutManager(binding.recyc.context)
        binding.recyc.layoutManager = manager
        binding.recyc.adapter = mAdaper
        // For example, a result with 2 orders removes the old rows, adds both and redraws; an
        // empty result also installs an empty view whose label reads 没有合同.
        model.contractorder.observe(this) {
            contractList.clear()
            contractList.addAll(it)
            binding.recyc.adapter?.notifyDataSetChanged()
            if (it.isEmpty()) {
                val emptyView = LayoutInflater.from(App.context).inflate(R.layout.include_empty, null)
                (emptyView.findViewById<View>(R.id.tv_name) as TextView).setText("没有合同")
                mAdaper.setEmptyView(emptyView)
            }

        }
        model.toastMsg.observe(this) {
            toast(it)
        }
        model.contractKj.observe(this) {
            // When state is "3", only the noData view is shown; any other state fills the contract
            // fields and keeps the url.
            if (it.state == "3") {
                binding.noData.visibility = View.VISIBLE
                binding.htContent.visibility = View.INVISIBLE
            } else {
                contractUrl = it.url
                binding.noData.visibility = View.GONE
                binding.htContent.visibility = View.VISIBLE
                binding.tvHtfjNum.text = it.ordernum
                binding.tvCyht.text = it.contractNo
                binding.tvCjrq.text = it.beginTime
                binding.tvJzrq.text = it.endTIme

                // A state of "2" gives the button the 查看合同 label; any other state except "3" gives
                // it the 签署合同 label.
                binding.tvDetail.text = if (it.state == "2") "查看合同 >" else "签署合同 >"
            }

        }
        ydOperationViewModel.ydHetongUrl.observe(this){
            EsignSdk.getInstance().startH5Activity(this, (it as YdHetongUrl).url)
        }
    }

    override fun getViewBinding() = ActivityContractBinding.inflate(layoutInflater)

    /**
     * This runs again each time the screen returns to the foreground, including after the H5 page
     * closes, so the order list is reloaded each time.
     */
    override fun onResume() {
        super.onResume()
        model.getcontractorder()
    }

    override fun onClick(v: View?) {
        // The view is compared with binding.tvDetail, and clicks on any other view do nothing.
        when (v) {
            binding.tvDetail -> {
                EsignSdk.getInstance().startH5Activity(this, contractUrl)
            }
        }
    }

    class ContractAdapter(layoutResId: Int, data: MutableList<ContractDetail>) :
        BaseQuickAdapter<ContractDetail, BaseDataBindingHolder<ItemContractBinding>>(layoutResId, data) {
        override fun convert(holder: BaseDataBindingHolder<ItemContractBinding>, item: ContractDetail) {
            // dataBinding may be null, and in that case each ?. assignment below is skipped.
            val viewBinding = holder.dataBinding
            viewBinding?.tvHtfjh?.text = item.contract
            viewBinding?.tvZyf?.text = item.price
            viewBinding?.tvHwxx?.text = item.goods
            viewBinding?.tvTime?.text = item.createtime
        }

    }
}
