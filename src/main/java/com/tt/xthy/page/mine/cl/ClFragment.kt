/*
 * Shows one list of CarItem records for tab argument 0 or 1, and lets the user open details,
 * delete an entry or submit it for review. The fragment owns cls, which the adapter shares by
 * reference. Every refresh path clears cls, notifies the adapter and asks ClViewModel.getClList
 * for selectTag, and the cls observer later appends the result. Refreshes come from onResume, from
 * the deleteResult and sh observers after a delete or submit, and from a refreshCls EventBus
 * event. init registers with EventBus, and onDestroy unregisters.
 */
package com.tt.xthy.page.mine.cl

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tt.xthy.R
import com.tt.xthy.base.BaseFragment
import com.tt.xthy.databinding.ClFragmentBinding
import com.tt.xthy.databinding.ItemClBinding
import com.tt.xthy.main.util.DialogUtil
import com.tt.xthy.page.mine.cl.entity.CarItem
import com.tt.xthy.page.mine.cl.model.ClViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

@AndroidEntryPoint
class ClFragment :
    BaseFragment<ClFragmentBinding>() {
    companion object {
        /**
         * Stores the tab index as the tag argument, which init reads back; ClActivity passes 0 or
         * 1.
         */
        fun newInstance(tag: Int): ClFragment {
            return ClFragment().apply {
                arguments = Bundle().apply {
                    putInt("tag", tag)
                }
            }
        }
    }

    /**
     * Binds each CarItem into the item_cl data-binding layout and colours the tvMark badge from
     * auditstatus.
     */
    class ClAdapter(layoutResId: Int, data: MutableList<CarItem>) :
        BaseQuickAdapter<CarItem, BaseDataBindingHolder<ItemClBinding>>(
            layoutResId, data
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemClBinding>,
            item: CarItem
        ) {
            // The force-unwrap relies on item_cl being a data-binding layout;
            // executePendingBindings applies cl immediately, so a recycled row shows the new item
            // at once.
            val dataBinding = holder.dataBinding!!
            dataBinding.cl = item
            dataBinding.executePendingBindings()
            // This is an exact string match: auditstatus "163" gets the red badge, and any other
            // value, including null, gets the green one.
            if (item.auditstatus == "163") {
                dataBinding.tvMark.setBackgroundResource(R.drawable.shape_item_mark_red)
                dataBinding.tvMark.setTextColor(context.resources.getColor(R.color.red))
            } else {
                dataBinding.tvMark.setBackgroundResource(R.drawable.shape_item_mark)
                dataBinding.tvMark.setTextColor(context.resources.getColor(R.color.green))
            }
        }

    }

    private lateinit var clAdapter: ClAdapter
    /**
     * This value is handed to getClList and is derived from the tab argument in init.
     */
    private var selectTag = 0

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ClFragmentBinding =
        ClFragmentBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        loadingInit()

        // This throws if the fragment was built without arguments, so it must be created through
        // newInstance.
        tag = arguments?.getInt("tag")!!
        // Tab 0 maps to list type 2 and any other tab maps to 1; for example, newInstance(1) leads
        // to getClList(1).
        selectTag = if (tag == 0) {
            2
        } else {
            1
        }


        // The adapter holds the same cls list, so clearing or appending to cls changes the
        // RecyclerView once it is notified.
        clAdapter = ClAdapter(R.layout.item_cl, cls)
        // Only these registered ids reach the child click listener below.
        clAdapter.addChildClickViewIds(R.id.tv_more, R.id.tv_moreinfo, R.id.tv_delete, R.id.tv_submit)
        clAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_more || view.id == R.id.tv_moreinfo) {
                val intent = Intent(context, ClInformationActivity::class.java)
                // Indexes cls by adapter position; tv_more and tv_moreinfo open the same screen
                // with type "1".
                intent.putExtra("id", cls[position].vehicleId)
                intent.putExtra("type", "1")
                startActivity(intent)
            }
            if (view.id == R.id.tv_delete) {
                // Only the positive button acts; the outcome arrives through deleteResult, which
                // reloads the list.
                DialogUtil.showDialogToastOpe(context, "是否刪除？", "", "刪除", object : DialogUtil.OnDialogListener {
                    override fun onPositive() {
                        model.deleteCl(cls[position].vehicleId)
                    }

                    override fun onNegative() {
                    }

                })
            }
            if (view.id == R.id.tv_submit) {
                // The submit outcome comes back through sh, which triggers the same reload as a
                // delete.
                DialogUtil.showDialogToastOpe(context, "是否提交审核？", "", "确定", object : DialogUtil.OnDialogListener {
                    override fun onPositive() {
                        model.shXsz(cls[position].vehicleId)
                    }

                    override fun onNegative() {
                    }

                })
            }
        }

        clAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(context, MoreClInfoActivity::class.java).putExtra("id", cls[position].vehicleId))
        }
        binding.recyc.layoutManager = LinearLayoutManager(binding.recyc.context)
        binding.recyc.adapter = clAdapter

        // Clearing before reloading matters because the cls observer appends rather than replaces.
        model.deleteResult.observe(this@ClFragment) {
            cls.clear()
            binding.recyc.adapter?.notifyDataSetChanged()
            model.getClList(selectTag)
        }
        model.sh.observe(this@ClFragment) {
            cls.clear()
            binding.recyc.adapter?.notifyDataSetChanged()
            model.getClList(selectTag)
        }
        model.cls.observe(this@ClFragment) {
            cls.addAll(it)
            binding.recyc.adapter?.notifyDataSetChanged()
            // The empty view is set only when the reloaded list is empty, with one message for tab
            // 0 and another for tab 1.
            if (cls.size == 0) {
                val emptyView =
                    LayoutInflater.from(context).inflate(R.layout.include_empty, null)
                val tv = emptyView.findViewById<TextView>(R.id.tv_name)
                if (tag == 0) {
                    tv.text = "您没有已审核的车辆"
                    clAdapter.setEmptyView(emptyView)
                } else {
                    tv.text = "您没有待审核的车辆"
                    clAdapter.setEmptyView(emptyView)
                }
            }
        }
        model.loadingTag.observe(viewLifecycleOwner) {
            loadingShow(it)
        }
        model.toastMsg.observe(viewLifecycleOwner) {
            toast(it)
        }
    }

    /**
     * Reloads on every resume, so returning from the detail, delete or submit flows shows fresh
     * data.
     */
    override fun onResume() {
        super.onResume()
        cls.clear()
        binding.recyc.adapter?.notifyDataSetChanged()
        model.getClList(selectTag)
    }

    private val model: ClViewModel by viewModels()
    private var tag = 0
    internal val cls: MutableList<CarItem> = mutableListOf()

    @Subscriber(
        tag = "refreshCls",
        mode = ThreadMode.MAIN
    )
    /**
     * Any post tagged refreshCls runs this on the main thread; the int payload is ignored, and
     * selectTag decides what is loaded.
     */
    fun refreshCls(tag: Int) {
        cls.clear()
        binding.recyc.adapter?.notifyDataSetChanged()
        model.getClList(selectTag)
    }

    /**
     * After unregistering, later refreshCls posts no longer reach this fragment.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
