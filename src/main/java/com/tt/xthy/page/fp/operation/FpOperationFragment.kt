/*
 * Shows one of two lists of FpItem, chosen by the "tag" argument, with pull-to-refresh and an
 * empty view. init reads the argument and builds the matching adapter over the shared fpListData
 * list. It asks the view model to load only when no list is held yet, then calls observe. Each
 * delivered list is appended to fpListData, so every reload path clears the list first. Confirming
 * an item on list 0 posts a "refreshFp" event through EventBus, and each registered page then
 * reloads its own list.
 */
package com.tt.xthy.page.fp.operation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.scwang.smart.refresh.header.ClassicsHeader
import com.tt.xthy.R
import com.tt.xthy.base.BaseFragment
import com.tt.xthy.databinding.FpOperationFragmentBinding
import com.tt.xthy.databinding.ItemFpCompleteBinding
import com.tt.xthy.databinding.ItemFpProceedBinding
import com.tt.xthy.page.fp.operation.entity.FpItem
import com.tt.xthy.page.fp.operation.model.FpOperationViewModel
import com.tt.xthy.page.yd.operation.YdDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * A simple [Fragment] subclass.
 * Use the [FpOperationFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class FpOperationFragment : BaseFragment<FpOperationFragmentBinding>() {

    /**
     * Value 0 selects the list with a confirm button; any other value selects the list whose
     * button opens a detail screen.
     */
    private var tag = 0
    /**
     * Shared by reference with whichever adapter is built, so clearing or appending here changes
     * what that adapter shows once it is notified.
     */
    private var fpListData: MutableList<FpItem> = mutableListOf()
    /**
     * Only the adapter matching tag is initialized; the code reads each one only under the same
     * tag check, since reading the other would throw.
     */
    private lateinit var dtyAdapter: FpDtyAdapter
    private lateinit var ywcAdapter: FpYwcAdapter
    /**
     * viewModels() scopes the model to this fragment, so each of the two pages keeps its own list,
     * loading and error state.
     */
    private val model: FpOperationViewModel by viewModels()

    companion object {
        fun newInstance(tag: Int): FpOperationFragment {
            return FpOperationFragment().apply {
                arguments = Bundle().apply {
                    // Kept in arguments so the value survives recreation of the fragment.
                    putInt("tag", tag)
                }
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FpOperationFragmentBinding {
        return FpOperationFragmentBinding.inflate(layoutInflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        loadingInit()
        // The !! throws if the argument is missing; newInstance always sets it.
        tag = arguments?.getInt("tag")!!
        if (tag == 0) {
            dtyAdapter = FpDtyAdapter(R.layout.item_fp_proceed, fpListData)
            dtyAdapter.addChildClickViewIds(R.id.btn_th)
            dtyAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.btn_th -> {
                        // Sends the item id as a string; the result comes back through the fpSure
                        // observer, which triggers a reload of every page.
                        model.fpSure("" + fpListData[position].id)
                    }
                }
            }
            binding.recyc.apply {
                layoutManager = LinearLayoutManager(binding.recyc.context)
                adapter = dtyAdapter
            }
            // Skips the request when the view model already holds a list, for example after the
            // view is rebuilt; observe then receives the held list again.
            if (model.fpList.value == null) {
                model.getData(0)
            }
            binding.smart.apply {
                setRefreshHeader(ClassicsHeader(binding.smart.context))
                setOnRefreshListener {
                    // Clearing first matters because the observer appends: with 5 items shown, a
                    // reload returning 5 would otherwise show 10.
                    fpListData.clear()
                    dtyAdapter.notifyDataSetChanged()
                    model.getData(0)
                }
            }
        } else {
            ywcAdapter = FpYwcAdapter(R.layout.item_fp_complete, fpListData)
            ywcAdapter.addChildClickViewIds(R.id.btn_th)
            ywcAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.btn_th -> {
                        val intent = Intent(context, YdDetailActivity::class.java)
                        // The detail screen receives waybill_id under the "id" extra, not the
                        // item's own id.
                        intent.putExtra("id", fpListData[position].waybill_id)
                        startActivity(intent)
                    }
                }
            }
            binding.recyc.apply {
                layoutManager = LinearLayoutManager(binding.recyc.context)
                adapter = ywcAdapter
            }
            if (model.fpList.value == null) {
                model.getData(1)
            }
            binding.smart.apply {
                setRefreshHeader(ClassicsHeader(binding.smart.context))
                setOnRefreshListener {
                    fpListData.clear()
                    ywcAdapter.notifyDataSetChanged()
                    model.getData(1)
                }
            }
        }
        observe()
    }

    /**
     * The event's int is ignored; the reload follows this instance's own tag, so one posted event
     * reloads both pages.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refreshFp")
    fun refreshFp(tag: Int) {
        fpListData.clear()
        binding.recyc.adapter?.notifyDataSetChanged()
        if (this.tag == 0) {
            model.getData(0)
        } else {
            model.getData(1)
        }
    }

    private fun observe() {
        // Bound to the view lifecycle, so this observer is removed when the view is destroyed.
        model.fpList.observe(viewLifecycleOwner) {
            fpListData.addAll(it)
            binding.recyc.adapter?.notifyDataSetChanged()
            // The empty view is built and set only when the list is still empty after appending.
            if (fpListData.size == 0) {
                val emptyView = LayoutInflater.from(context).inflate(R.layout.include_empty, null)
                val txt = emptyView.findViewById<TextView>(R.id.tv_name)
                if (tag == 0) {
                    txt.text = "您没有待同意的发票"
                    dtyAdapter.setEmptyView(emptyView)
                } else {
                    txt.text = "您没有已同意的发票"
                    ywcAdapter.setEmptyView(emptyView)
                }
            }
        }
        model.toastMsg.observe(viewLifecycleOwner) {
            toast(it)
        }
        model.loadingTag.observe(viewLifecycleOwner) {
            loadingShow(it)
            // A value of 1 also ends the pull-to-refresh animation; every value goes to
            // loadingShow.
            if (it == 1) {
                binding.smart.finishRefresh()
            }
        }
        // Any confirm result, whatever its value, posts 1 under "refreshFp", which reaches
        // refreshFp on every registered page.
        model.fpSure.observe(this) {
            EventBus.getDefault().post(1, "refreshFp")
        }
        // The error text is shown through the empty view; fpListData is not cleared here.
        model.errTag.observe(this) {
            val emptyView = LayoutInflater.from(context).inflate(R.layout.include_empty, null)
            val txt = emptyView.findViewById<TextView>(R.id.tv_name)
            txt.text = it
            if (tag == 0) {
                dtyAdapter.setEmptyView(emptyView)
            } else {
                ywcAdapter.setEmptyView(emptyView)
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Binds each item to the fpDty variable; executePendingBindings applies it at once, so a
     * recycled row does not show the previous item for a frame.
     */
    class FpDtyAdapter(
        @LayoutRes layoutResId: Int,
        data: MutableList<FpItem>
    ) : BaseQuickAdapter<FpItem, BaseDataBindingHolder<ItemFpProceedBinding>>(layoutResId, data) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemFpProceedBinding>,
            item: FpItem
        ) {
            // The !! throws if the holder has no data binding, so the item layout must be a data
            // binding layout.
            holder.dataBinding!!.apply {
                fpDty = item
                executePendingBindings()
            }
        }
    }

    /**
     * Binds each item to the fpYwc variable and applies it at once, like FpDtyAdapter.
     */
    class FpYwcAdapter(
        @LayoutRes layoutResId: Int,
        data: MutableList<FpItem>
    ) : BaseQuickAdapter<FpItem, BaseDataBindingHolder<ItemFpCompleteBinding>>(layoutResId, data) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemFpCompleteBinding>,
            item: FpItem
        ) {
            holder.dataBinding!!.apply {
                fpYwc = item
                executePendingBindings()
            }
        }
    }
}
