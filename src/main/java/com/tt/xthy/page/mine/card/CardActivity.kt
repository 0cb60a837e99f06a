/*
 * Shows the user's bank card list and lets them add, edit, delete, or toggle the default card. The
 * activity observes CardViewModel's LiveData. Loaded cards are appended to a list that is handed
 * to the adapter. Delete results, set-default results and the "refreshCards" event bus message
 * each clear that list and ask the model to reload. Add and edit open AddCardActivity with a "tag"
 * extra of 0 or 1, and edit also passes the card id.
 */
package com.tt.xthy.page.mine.card

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tt.xthy.R
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityCardBinding
import com.tt.xthy.databinding.ItemCardBinding
import com.tt.xthy.main.util.DialogUtil
import com.tt.xthy.page.mine.card.entity.CardItem
import com.tt.xthy.page.mine.card.model.CardViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

@SuppressLint("NotifyDataSetChanged")
@AndroidEntryPoint
class CardActivity :
    BaseActivity<ActivityCardBinding>() {
    private val model: CardViewModel by viewModels()
    /**
     * Passed to CardAdapter and changed in place before each notifyDataSetChanged, so every reload
     * path must clear it before the next batch is appended.
     */
    private val cards: MutableList<CardItem> = mutableListOf()
    private lateinit var cardAdapter: CardAdapter
    override fun getViewBinding(): ActivityCardBinding {
        return ActivityCardBinding.inflate(layoutInflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        // Paired with the unregister in onDestroy; without it the refreshCards subscriber never
        // fires.
        EventBus.getDefault().register(this);
        loadingInit()
        immersionBar()
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.btn.setOnClickListener {
            val intent = Intent(
                this,
                AddCardActivity::class.java
            )
            intent.putExtra("tag", 0)
            startActivity(intent)
        }
        // Fetches only while the LiveData holds no value, so an activity recreated with the same
        // ViewModel reuses the loaded cards instead of requesting them again.
        if (model.getCards().value == null) {
            model.getCardList()
        }
        observe()
        cardAdapter = CardAdapter(R.layout.item_card, cards)
        cardAdapter.addChildClickViewIds(R.id.tv_delete)
        cardAdapter.addChildClickViewIds(R.id.tv_edit)
        cardAdapter.addChildClickViewIds(R.id.tv_setdefault)
        // The position indexes cards directly because that list is the adapter's data.
        cardAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_edit) {
                val intent = Intent(
                    this,
                    AddCardActivity::class.java
                )
                intent.putExtra("tag", 1)
                intent.putExtra("id", cards[position].id)
                startActivity(intent)
            }
            if (view.id == R.id.tv_delete) {
                delteCard(cards[position].id)
            }
            if (view.id == R.id.tv_setdefault) {
                // longuse is forwarded so the dialog can offer to cancel or set the default.
                setDefault(cards[position].id, cards[position].longuse)
            }
        }
        binding.recyc.layoutManager = LinearLayoutManager(this)
        binding.recyc.adapter = cardAdapter
    }

    /**
     * A longuse of 1 marks the default card. For example, longuse 1 shows the cancel prompt and
     * sends setDefault(id, 2), while any other value sends 1.
     */
    private fun setDefault(id: Int, longuse: Int) {
        DialogUtil.showDialogToastOpe(
            this, if (longuse == 1) "是否取消默认?" else "是否设置成默认?", "",
            "确认", object : DialogUtil.OnDialogListener {
                override fun onPositive() {
                    model.setDefault(id, if (longuse == 1) 2 else 1)
                }

                override fun onNegative() {

                }
            })

    }

    private fun delteCard(id: Int) {
        DialogUtil.showDialogToastOpe(
            this, "是否删除？", "",
            "确认", object : DialogUtil.OnDialogListener {
                override fun onPositive() {
                    model.deleteCard(id)
                }

                override fun onNegative() {

                }
            })

    }

    private fun observe() {
        model.getCards().observe(this) { cardItemsResult ->
            run {
                // Appends instead of replacing, which relies on the delete, set-default and
                // refresh paths clearing cards first.
                cards.addAll(cardItemsResult)
                binding.recyc.adapter?.notifyDataSetChanged()
                // The empty view is attached only when a load leaves the list with no cards.
                if (cards.size == 0) {
                    val view =
                        LayoutInflater.from(this).inflate(R.layout.include_empty, null)
                    val name = view.findViewById<View>(R.id.tv_name) as TextView
                    name.text = "您还没有银行卡，快去添加吧"
                    cardAdapter.setEmptyView(view)
                }

            }
        }
        model.loadingTag.observe(this) { integer -> loadingShow(integer) }
        model.toastMsg.observe(this) { message ->
            toast(
                message
            )
        }
        // The emitted value is ignored; any emission counts as success, shows the toast and
        // triggers a full reload.
        model.getDeleteResult().observe(this) {
            run {
                toast("删除成功")
                cards.clear()
                binding.recyc.adapter?.notifyDataSetChanged()
                model.getCardList()
            }
        }
        model.getSetDefaultResult().observe(this) {
            run {
                toast("设置成功")
                cards.clear()
                binding.recyc.adapter?.notifyDataSetChanged()
                model.getCardList()
            }
        }
    }

    /**
     * Runs on the main thread for events posted with this tag; the Int argument is not used.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refreshCards")
    fun refreshCards(tag: Int) {
        cards.clear()
        binding.recyc.adapter?.notifyDataSetChanged()
        model.getCardList()
    }

    /**
     * Nested rather than inner, so the adapter keeps no reference to the activity.
     */
    class CardAdapter(layoutResId: Int, data: MutableList<CardItem>) :
        BaseQuickAdapter<CardItem, BaseDataBindingHolder<ItemCardBinding>>(layoutResId, data) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemCardBinding>,
            item: CardItem
        ) {
            val dataBinding = holder.dataBinding
            // The layout must be a data-binding layout with a card variable, or the !! throws
            // here.
            dataBinding!!.card = item
            dataBinding.executePendingBindings()
            // Both branches set visibility and text because a recycled holder keeps the previous
            // card's state. INVISIBLE keeps the mark's space so rows stay aligned.
            if (item.longuse == 1) {
                dataBinding.tvMark.visibility = View.VISIBLE
                dataBinding.tvSetdefault.text = "取消默认"
            } else {
                dataBinding.tvMark.visibility = View.INVISIBLE
                dataBinding.tvSetdefault.text = "设置默认"
            }
        }

    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so no refresh event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy()
    }
}
