/*
 * Shows the details of one record chosen by the "id" intent extra: the detail is bound to the
 * layout, and its goods are listed in a RecyclerView. init sets up the toolbar and the adapter,
 * asks the view model for both the detail and the goods, and then subscribes to four of its
 * streams. The adapter keeps a reference to hwListData, so the goods observer changes that same
 * list in place and then tells the adapter to refresh.
 */
package com.tt.xthy.page.hy

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tt.xthy.R
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityHyDetailBinding
import com.tt.xthy.databinding.ItemHyHwBinding
import com.tt.xthy.page.hy.entity.HyDetailGoodList
import com.tt.xthy.page.hy.model.HyDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HyDetailActivity : BaseActivity<ActivityHyDetailBinding>() {
    private val model: HyDetailViewModel by viewModels()

    /**
     * Backing list shared with HyHwAdapter; only change it on the main thread, followed by a
     * notify call.
     */
    private val hwListData = mutableListOf<HyDetailGoodList>()
    private var id:Int = 0
    class HyHwAdapter(layoutResId: Int, data: MutableList<HyDetailGoodList>) : BaseQuickAdapter<HyDetailGoodList, BaseDataBindingHolder<ItemHyHwBinding>>(layoutResId, data) {
        override fun convert(holder: BaseDataBindingHolder<ItemHyHwBinding>, item: HyDetailGoodList) {
            // The non-null assertion requires item_hy_hw to be a data-binding layout; without one
            // this throws for every row.
            val itemBinding = holder.dataBinding!!
            itemBinding.hyDetailGoodList = item
            // Forces the row to bind now instead of on the next frame, so a recycled holder never
            // shows the previous item.
            itemBinding.executePendingBindings()
        }
    }

    override fun getViewBinding(): ActivityHyDetailBinding {
        val viewBinding = ActivityHyDetailBinding.inflate(layoutInflater)
        return viewBinding
    }

    override fun init(savedInstanceState: Bundle?) {
        loadingInit()
        immersionBar()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.hwRv.layoutManager = LinearLayoutManager(binding.hwRv.context)
        val adapter = HyHwAdapter(
            R.layout.item_hy_hw,
            hwListData
        )
        binding.hwRv.adapter = adapter

        // A missing extra gives 0, and both requests below still run with that value.
        id =  intent.getIntExtra("id", 0)
        model.getWaybillsnatchingdetailed(id)
        model.getWaybillsnatchingGoods(id)
        observe()
    }

    private fun observe() {
        model.hyGoodsList.observe(this) {
            // Each emission replaces the existing rows.
            hwListData.clear()
            hwListData.addAll(it.list)
            // The adapter was set in init, so this call always reaches it; every row is redrawn.
            binding.hwRv.adapter?.notifyDataSetChanged()
        }
        model.hyDetailInfo.observe(this) {
            // freightDisplay "1" hides the freight fields
            if (it.freightDisplay == "1") {
                binding.tvZlTag.visibility = View.GONE
                binding.tvZl.visibility = View.GONE
            } else {
                binding.tvZlTag.visibility = View.VISIBLE
                binding.tvZl.visibility = View.VISIBLE
            }
            // Visibility is set before detail is assigned, so that the bound values land on views
            // already shown or hidden.
            binding.detail = it
        }

        model.toastMsg.observe(this){
            toast(it)
        }
        model.loadingTag.observe(this){
            loadingShow(it)
        }
    }
}
