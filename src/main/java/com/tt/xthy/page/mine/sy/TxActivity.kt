/*
 * Withdrawal form. It reads the balance passed as the "money" extra, loads the user's cards into a
 * spinner and keeps the chosen card's id. It checks the typed amount against that balance, then
 * asks the view model to submit both. When the view model emits tx, it posts "refreshMine" and
 * "refreshSy" so listening screens reload, then closes. With no cards loaded, the submit button
 * offers to open CardActivity instead.
 */
package com.tt.xthy.page.mine.sy

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityTxBinding
import com.tt.xthy.main.util.DialogUtil
import com.tt.xthy.page.mine.card.CardActivity
import com.tt.xthy.page.mine.card.entity.CardItem
import com.tt.xthy.page.mine.sy.model.TxViewModel
import com.yinglan.keyboard.HideUtil
import dagger.hilt.android.AndroidEntryPoint
import org.simple.eventbus.EventBus

@AndroidEntryPoint
class TxActivity : BaseActivity<ActivityTxBinding>(), View.OnClickListener {

    private lateinit var adapter: ArrayAdapter<CardItem>
    private var id: Int = 0
    private var money: String = ""
    private var cards: MutableList<CardItem> = mutableListOf()
    private val model: TxViewModel by viewModels()

    override fun getViewBinding(): ActivityTxBinding =
        ActivityTxBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {
        HideUtil.init(this); immersionBar(); loadingInit()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.btnTx.setOnClickListener(this)
        binding.tvAll.setOnClickListener(this)
        // The balance stays a string. It is shown with a yuan sign and parsed with toFloat for the
        // checks in onClick.
        money = intent.getStringExtra("money").toString()
        binding.tvAllMoney.text = "￥$money"

        if (model.cards.value == null)
            model.getCardList()
        observe()

        // The adapter wraps the cards list itself, so the observer's addAll followed by
        // notifyDataSetChanged is what fills the spinner.
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, cards)
        binding.spinner.adapter = adapter

        binding.spinner.setSelection(0, true)
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // id stays 0 until a selection event fires. With cards [A(id 5), B(id 9)],
                // choosing row 1 sets id to 9.
                this@TxActivity.id = cards[position].id
            }

        }
    }

    private fun observe() {
        model.cards.observe(this) {
            // Each emission is appended to the existing list rather than replacing it.
            cards.addAll(it)
            adapter.notifyDataSetChanged()
        }
        model.toastMsg.observe(this) {
            toast(it)
        }
        model.loadingTag.observe(this) {
            loadingShow(it)
        }
        model.tx.observe(this) {
            // Both posts carry the payload 1 under a tag. SyActivity.refreshSy listens on
            // "refreshSy" and ignores the payload.
            EventBus.getDefault().post(1, "refreshMine")
            EventBus.getDefault().post(1, "refreshSy")
            finish()
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnTx -> {
                // When the list is empty, the dialog replaces every amount check.
                if (cards.size == 0) {
                    dialog()
                } else {
                    val s = binding.edMoney.text.toString()
                    // The checks run in order: empty input, then a balance of zero or less, then
                    // an amount above the balance. With a balance of "50.00", an input of "60"
                    // passes the first two and stops at the third.
                    if (s == "") {
                        toast("请输入提现金额")
                        return
                    }
                    if (money.toFloat() <= 0) {
                        toast("可提现金额不足，不能提现")
                        return
                    }
                    if (s.toFloat() > money.toFloat()) {
                        toast("提现金额不能大于可提现金额")
                        return
                    }
                    // The amount goes as typed, and the card id is sent as a string.
                    model.tx(s, id.toString() + "")
                }
            }
            binding.tvAll -> {
                // Fills the field with the full balance, which the amount check in onClick accepts
                // because the two values are equal.
                binding.edMoney.setText(money)
            }
        }
    }

    private fun dialog() {
        // Only the positive button acts, by opening CardActivity; the negative button just closes
        // the dialog.
        DialogUtil.showDialogToastOpe(this, "您还没有银行账户", "请添加银行账户后再申请", "去添加",
            object :
                DialogUtil.OnDialogListener {
                override fun onPositive() {
                    startActivity(Intent(this@TxActivity, CardActivity::class.java))
                }

                override fun onNegative() {
                }
            })
    }
}
