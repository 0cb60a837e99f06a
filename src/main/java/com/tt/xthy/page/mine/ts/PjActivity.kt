/*
 * Shows a list of evaluation records (Pj) with summary counts and four filter tabs, backed by
 * PjViewModel. init wires the views, registers LiveData observers and asks the model for the list
 * and summary only when it holds none yet. Each tab click recolors the tabs, stores the chosen
 * filter in evaluate and requests the list again. The list observer copies results into pjList and
 * refreshes PjAdapter, which draws two five-star ratings per row. The summary observer fills the
 * counts, the praise percentage and three proportional bars.
 */
package com.tt.xthy.page.mine.ts

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tt.xthy.R
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityPjBinding
import com.tt.xthy.databinding.ItemPjBinding
import com.tt.xthy.page.common.CommonViewModel
import com.tt.xthy.page.mine.ts.entity.Pj
import com.tt.xthy.page.mine.ts.model.PjViewModel
import com.yinglan.keyboard.HideUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PjActivity : BaseActivity<ActivityPjBinding>(), View.OnClickListener {

    /**
     * Row adapter for Pj items. The row layout passed as layoutResId must generate ItemPjBinding,
     * or the non-null assertion in convert throws.
     */
    class PjAdapter(layoutResId: Int, data: MutableList<Pj>) :
        BaseQuickAdapter<Pj, BaseDataBindingHolder<ItemPjBinding>>(layoutResId, data) {
        override fun convert(holder: BaseDataBindingHolder<ItemPjBinding>, item: Pj) {
            val dataBinding = holder.dataBinding!!
            dataBinding.pj = item
            // Applies the new pj binding now, during convert, so a recycled row does not briefly
            // show the previous item's bound values.
            dataBinding.executePendingBindings()
            // Scores arrive as the strings "1" to "5". The first n stars turn red and the rest
            // gray, with a matching label. A missing score or any other value lights no star and
            // shows no label, so a reused row keeps nothing of the previous one.
            when (item.enscore?.score) {
                "1" -> {
                    dataBinding.starRecv1.setImageResource(R.mipmap.star_red)
                    dataBinding.starRecv2.setImageResource(R.mipmap.star_gray)
                    dataBinding.starRecv3.setImageResource(R.mipmap.star_gray)
                    dataBinding.starRecv4.setImageResource(R.mipmap.star_gray)
                    dataBinding.starRecv5.setImageResource(R.mipmap.star_gray)
                    dataBinding.tvRecvContent.text = "非常差"
                }
                "2" -> {
                    dataBinding.starRecv1.setImageResource(R.mipmap.star_red)
                    dataBinding.starRecv2.setImageResource(R.mipmap.star_red)
                    dataBinding.starRecv3.setImageResource(R.mipmap.star_gray)
                    dataBinding.starRecv4.setImageResource(R.mipmap.star_gray)
                    dataBinding.starRecv5.setImageResource(R.mipmap.star_gray)
                    dataBinding.tvRecvContent.text = "差"
                }
                "3" -> {
                    dataBinding.starRecv1.setImageResource(R.mipmap.star_red)
                    dataBinding.starRecv2.setImageResource(R.mipmap.star_red)
                    dataBinding.starRecv3.setImageResource(R.mipmap.star_red)
                    dataBinding.starRecv4.setImageResource(R.mipmap.star_gray)
                    dataBinding.starRecv5.setImageResource(R.mipmap.star_gray)
                    dataBinding.tvRecvContent.text = "一般"
                }
                "4" -> {
                    dataBinding.starRecv1.setImageResource(R.mipmap.star_red)
                    dataBinding.starRecv2.setImageResource(R.mipmap.star_red)
                    dataBinding.starRecv3.setImageResource(R.mipmap.star_red)
                    dataBinding.starRecv4.setImageResource(R.mipmap.star_red)
                    dataBinding.starRecv5.setImageResource(R.mipmap.star_gray)
                    dataBinding.tvRecvContent.text = "好"
                }
                "5" -> {
                    dataBinding.starRecv1.setImageResource(R.mipmap.star_red)
                    dataBinding.starRecv2.setImageResource(R.mipmap.star_red)
                    dataBinding.starRecv3.setImageResource(R.mipmap.star_red)
                    dataBinding.starRecv4.setImageResource(R.mipmap.star_red)
                    dataBinding.starRecv5.setImageResource(R.mipmap.star_red)
                    dataBinding.tvRecvContent.text = "非常好"
                }
                else -> {
                    listOf(dataBinding.starRecv1, dataBinding.starRecv2, dataBinding.starRecv3, dataBinding.starRecv4,
                        dataBinding.starRecv5).forEach { it.setImageResource(R.mipmap.star_gray) }
                    dataBinding.tvRecvContent.text = ""
                }
            }

            // Same score-to-stars mapping as above, applied to usscore and the send row. An
            // unknown or missing score again clears all five stars and the label.
            when (item.usscore?.score) {
                "1" -> {
                    dataBinding.starSend1.setImageResource(R.mipmap.star_red)
                    dataBinding.starSend2.setImageResource(R.mipmap.star_gray)
                    dataBinding.starSend3.setImageResource(R.mipmap.star_gray)
                    dataBinding.starSend4.setImageResource(R.mipmap.star_gray)
                    dataBinding.starSend5.setImageResource(R.mipmap.star_gray)
                    dataBinding.tvSendContent.text = "非常差"
                }
                "2" -> {
                    dataBinding.starSend1.setImageResource(R.mipmap.star_red)
                    dataBinding.starSend2.setImageResource(R.mipmap.star_red)
                    dataBinding.starSend3.setImageResource(R.mipmap.star_gray)
                    dataBinding.starSend4.setImageResource(R.mipmap.star_gray)
                    dataBinding.starSend5.setImageResource(R.mipmap.star_gray)
                    dataBinding.tvSendContent.text = "差"
                }
                "3" -> {
                    dataBinding.starSend1.setImageResource(R.mipmap.star_red)
                    dataBinding.starSend2.setImageResource(R.mipmap.star_red)
                    dataBinding.starSend3.setImageResource(R.mipmap.star_red)
                    dataBinding.starSend4.setImageResource(R.mipmap.star_gray)
                    dataBinding.starSend5.setImageResource(R.mipmap.star_gray)
                    dataBinding.tvSendContent.text = "一般"
                }
                "4" -> {
                    dataBinding.starSend1.setImageResource(R.mipmap.star_red)
                    dataBinding.starSend2.setImageResource(R.mipmap.star_red)
                    dataBinding.starSend3.setImageResource(R.mipmap.star_red)
                    dataBinding.starSend4.setImageResource(R.mipmap.star_red)
                    dataBinding.starSend5.setImageResource(R.mipmap.star_gray)
                    dataBinding.tvSendContent.text = "好"
                }
                "5" -> {
                    dataBinding.starSend1.setImageResource(R.mipmap.star_red)
                    dataBinding.starSend2.setImageResource(R.mipmap.star_red)
                    dataBinding.starSend3.setImageResource(R.mipmap.star_red)
                    dataBinding.starSend4.setImageResource(R.mipmap.star_red)
                    dataBinding.starSend5.setImageResource(R.mipmap.star_red)
                    dataBinding.tvSendContent.text = "非常好"
                }
                else -> {
                    listOf(dataBinding.starSend1, dataBinding.starSend2, dataBinding.starSend3, dataBinding.starSend4,
                        dataBinding.starSend5).forEach { it.setImageResource(R.mipmap.star_gray) }
                    dataBinding.tvSendContent.text = ""
                }
            }
        }

    }

    /**
     * Backing list for PjAdapter, which receives it at construction. The list observer refills it
     * in place rather than replacing it, and the child-click handler indexes it by adapter
     * position, so its contents must match the rows on screen.
     */
    private val pjList = mutableListOf<Pj>()

    override fun getViewBinding(): ActivityPjBinding = ActivityPjBinding.inflate(layoutInflater)
    /**
     * Assigned in adapter(), which must run before observe() attaches it to the RecyclerView.
     * Reading it earlier throws for an uninitialized lateinit.
     */
    private lateinit var pzAdapter: PjAdapter
    private val commonModel: CommonViewModel by viewModels()
    private val model: PjViewModel by viewModels()
    /**
     * Filter sent to getPjList. onClick sets it to one of "whole", "difference", "praise" or
     * "middle", and the first load uses "whole" unless a filter is restored from saved state.
     */
    private var evaluate: String = "whole"

    /**
     * The order matters: adapter() builds pzAdapter, then observe() uses it, and initOnClick()
     * registers the tab listeners before any saved filter is replayed through onClick.
     */
    override fun init(savedInstanceState: Bundle?) {
        HideUtil.init(this)
        immersionBar()
        loadingInit()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        adapter()
        observe()
        initOnClick()
        // A restored filter is replayed by passing the matching tab view to onClick, which
        // highlights it, sets evaluate again and requests that list. For "whole" or no saved value
        // nothing is replayed.
        savedInstanceState?.getString("evaluate")?.let { evaluate = it }
        when (evaluate) {
            "difference" -> binding.layoutPjCha
            "praise" -> binding.layoutPjHao
            "middle" -> binding.layoutPjZhong
            else -> null
        }?.let { onClick(it) }
        // Both fetches are skipped when the ViewModel obtained through viewModels() already holds
        // data, as after a configuration change, so the cached results are shown without a new
        // request.
        if (model.pjList.value == null)
            model.getPjList(evaluate, 100)
        if (model.pjInfo.value == null)
            model.getscoredata()
    }

    /**
     * Saves the current filter so init can restore the same tab after the activity is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("evaluate", evaluate)
    }

    private fun initOnClick() {
        binding.layoutPjAll.setOnClickListener(this)
        binding.layoutPjCha.setOnClickListener(this)
        binding.layoutPjHao.setOnClickListener(this)
        binding.layoutPjZhong.setOnClickListener(this)

    }

    private fun observe() {
        model.loadingTag.observe(this) {
            loadingShow(it)
        }
        model.toastMsg.observe(this) {
            toast(it)
        }
        // An empty result hides the list and shows layoutNodate instead, so switching to a filter
        // with no records shows the empty view.
        model.pjList.observe(this) {
            pjList.clear()
            pjList.addAll(it)
            binding.recyc.adapter?.notifyDataSetChanged()
            if (pjList.size > 0) {
                binding.recyc.visibility = View.VISIBLE
                binding.layoutNodate.visibility = View.GONE
            } else {
                binding.recyc.visibility = View.GONE
                binding.layoutNodate.visibility = View.VISIBLE
            }
        }
        binding.recyc.layoutManager = LinearLayoutManager(this)
        binding.recyc.adapter = pzAdapter
        // Fills the summary from the counts praise, middle, difference and whole.
        model.pjInfo.observe(this) {
            binding.tvGood.text = it.praise.toString() //好评
            binding.tvZhong.text = it.middle.toString() //中评
            binding.tvCha.text = it.difference.toString() //差评
            binding.pjNum.text = "${it.whole}条评价" //总评价数
            // A zero total would make the percentage and bar-width divisions divide by zero, so
            // the rate is shown as "0%" and all three bars collapse to width 0.
            if (it.whole == 0) {
                binding.tvLv.text = "0%" //好评率
                binding.layoutGood.layoutParams = FrameLayout.LayoutParams(0, binding.layoutGood.height)
                binding.layoutZhong.layoutParams = FrameLayout.LayoutParams(0, binding.layoutZhong.height)
                binding.layoutCha.layoutParams = FrameLayout.LayoutParams(0, binding.layoutCha.height)
            } else {
                // Integer division rounds down. For example, praise 7 and whole 9 give 700 / 9 =
                // 77, shown as "77%".
                binding.tvLv.text = "${it.praise * 100 / it.whole}%" //好评率
                // Posted so that frameGood has been measured before its width is read. Each bar
                // gets count × frame width / whole pixels. For example, width 300, praise 7 and
                // whole 9 give 2100 / 9 = 233 px. The replacement params are FrameLayout ones, so
                // each bar's parent is expected to be a FrameLayout.
                binding.frameGood.post {
                    binding.layoutGood.layoutParams = FrameLayout.LayoutParams(it.praise * binding.frameGood.width / it.whole, binding.layoutGood.height)
                    binding.layoutZhong.layoutParams = FrameLayout.LayoutParams(it.middle * binding.frameGood.width / it.whole, binding.layoutZhong.height)
                    binding.layoutCha.layoutParams = FrameLayout.LayoutParams(it.difference * binding.frameGood.width / it.whole, binding.layoutCha.height)
                }
            }

        }

    }

    /**
     * Only tv_see is registered as a clickable child view, so the listener reacts only to that
     * view. It opens PjInfoActivity with the row's orderId passed as a string extra named
     * "orderId".
     */
    private fun adapter() {
        pzAdapter = PjAdapter(R.layout.item_pj, pjList)
        pzAdapter.addChildClickViewIds(R.id.tv_see)
        pzAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_see) {
                val intent = Intent(this, PjInfoActivity::class.java)
                intent.putExtra("orderId", pjList[position].orderId.toString())
                startActivity(intent)
            }
        }
    }


    /**
     * Resets the text and underline of all four tabs to gray, so that onClick can then mark
     * exactly one tab green.
     */
    fun initSwitchState() {
        binding.tvPjAll.setTextColor(resources.getColor(R.color.pj_gray))
        binding.tvPjHao.setTextColor(resources.getColor(R.color.pj_gray))
        binding.tvPjCha.setTextColor(resources.getColor(R.color.pj_gray))
        binding.tvPjZhong.setTextColor(resources.getColor(R.color.pj_gray))
        binding.linePjAll.setBackgroundColor(resources.getColor(R.color.pj_gray))
        binding.linePjHao.setBackgroundColor(resources.getColor(R.color.pj_gray))
        binding.linePjCha.setBackgroundColor(resources.getColor(R.color.pj_gray))
        binding.linePjZhong.setBackgroundColor(resources.getColor(R.color.pj_gray))
    }

    /**
     * Each branch runs the same steps: reset every tab, highlight the clicked one, set evaluate,
     * then request the list for that filter. Because evaluate is set before the request,
     * onSaveInstanceState always stores the most recently requested filter. A null view or any
     * other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layout_pj_all -> {
                initSwitchState()
                binding.tvPjAll.setTextColor(resources.getColor(R.color.green))
                binding.linePjAll.setBackgroundColor(resources.getColor(R.color.green))
                evaluate = "whole"
                model.getPjList(evaluate, 100)
            }

            R.id.layout_pj_cha -> {
                initSwitchState()
                binding.tvPjCha.setTextColor(resources.getColor(R.color.green))
                binding.linePjCha.setBackgroundColor(resources.getColor(R.color.green))
                evaluate = "difference"
                model.getPjList(evaluate, 100)
            }

            R.id.layout_pj_hao -> {
                initSwitchState()
                binding.tvPjHao.setTextColor(resources.getColor(R.color.green))
                binding.linePjHao.setBackgroundColor(resources.getColor(R.color.green))
                evaluate = "praise"
                model.getPjList(evaluate, 100)
            }

            R.id.layout_pj_zhong -> {
                initSwitchState()
                binding.tvPjZhong.setTextColor(resources.getColor(R.color.green))
                binding.linePjZhong.setBackgroundColor(resources.getColor(R.color.green))
                evaluate = "middle"
                model.getPjList(evaluate, 100)
            }

        }
    }
}
