/*
 * Shows a paged, pull-to-refresh list of records supplied by TxRecordViewModel. init hands the
 * adapter the shared mutable list hyListData and requests page 1 unless the view model already
 * holds records; observe then appends each delivered batch to that list. Load-more raises page
 * until it equals the page count pushed through model.pageNum, while refresh resets page to 1 and
 * clears the list before fetching again.
 */
package com.tt.xthy.page.mine.sy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.tt.xthy.R
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityTxRecordBinding
import com.tt.xthy.databinding.ItemRecordBinding
import com.tt.xthy.page.mine.sy.entity.RecordDetail
import com.tt.xthy.page.mine.sy.model.TxRecordViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TxRecordActivity : BaseActivity<ActivityTxRecordBinding>() {

    private val model: TxRecordViewModel by viewModels()
    /**
     * page is the last page requested, and pageNum is the page count reported by the model;
     * load-more compares the two.
     */
    private var page = 1
    private var pageNum = 0
    /**
     * The adapter is given this same list object, so adding to or clearing it changes what is
     * shown once notifyDataSetChanged runs.
     */
    private var hyListData: MutableList<RecordDetail> = ArrayList()

    private lateinit var adapter: RecordAdapter
    override fun getViewBinding(): ActivityTxRecordBinding =
            ActivityTxRecordBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {
        immersionBar()
        loadingInit()
        // 点击返回
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        adapter = RecordAdapter(R.layout.item_record, hyListData)
        binding.recyc.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@TxRecordActivity.adapter
        }
        // A view model kept across recreation still holds records, so page 1 is not requested
        // twice; observe receives the held value instead.
        if (model.records.value == null)
            model.getRecords(page)
        observe()


        binding.smart.apply {
            setRefreshHeader(ClassicsHeader(context))
            setRefreshFooter(ClassicsFooter(context))
            setOnLoadMoreListener {
                // Example: with pageNum 3 and page 3 the toast shows; with page 2, page becomes 3
                // and is requested. finishLoadMore runs at once in both cases.
                when (pageNum) {
                    page -> toast("没有更多数据")
                    else -> {
                        page++
                        model.getRecords(page)
                    }
                }
                it.finishLoadMore()
            }
            setOnRefreshListener {
                // The list must be cleared first because observe appends; otherwise the fresh page
                // 1 would be added after the old rows.
                page = 1
                hyListData.clear()
                adapter.notifyDataSetChanged()
                model.getRecords(page)
            }
        }

    }

    /**
     * 处理数据
     */
    private fun observe() {
        model.records.observe(this) {
            // Batches are appended rather than replacing the list, which is how load-more pages
            // accumulate.
            hyListData.addAll(it)
            adapter.notifyDataSetChanged()

            // The empty view is set only when the list is still empty after a batch arrives.
            if (hyListData.size == 0) {
                val view =
                        LayoutInflater.from(this).inflate(R.layout.include_empty, null)
                val textView = view.findViewById<View>(R.id.tv_name) as TextView
                textView.text = "无交易记录"
                adapter.setEmptyView(view)
            }
        }


        model.toastMsg.observe(this) {
            toast(it)
        }

        model.loadingTag.observe(this) {
            loadingShow(it)
            // Only tag 1 ends the refresh animation; other values are only passed to loadingShow.
            when (it) {
                1 -> {
                    binding.smart.finishRefresh()
                }
            }
        }
        model.pageNum.observe(this) {
            pageNum = it
        }

    }


    class RecordAdapter(layoutResId: Int, data: MutableList<RecordDetail>) :
            BaseQuickAdapter<RecordDetail, BaseDataBindingHolder<ItemRecordBinding>>(layoutResId, data) {
        override fun convert(holder: BaseDataBindingHolder<ItemRecordBinding>, item: RecordDetail) {
            holder.dataBinding!!.run {
                record = item
                executePendingBindings()
                // priceState "0" gets a plus sign, and any other value gets a minus.
                if (item.priceState == "0")
                    tvPrice.text = "+" + item.price
                else
                    tvPrice.text = "-" + item.price
            }
        }
    }
}
