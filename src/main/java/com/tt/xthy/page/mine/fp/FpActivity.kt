/*
 * Lists a driver's invoices and lets the driver confirm one. On start, the driver id cached in
 * MMKV decides the first call: if it is missing, the view model loads the driver info, and the
 * sjInfo observer caches the identity number and then requests the invoices. resultListener
 * appends the returned invoices to fps, the list that FpAdapter holds, and shows an empty view
 * when there are none. Confirming an invoice through the tv_submit child view clears fps and
 * requests the first batch again.
 */
package com.tt.xthy.page.mine.fp

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltara.mdp.callback.OnDownloadResultListener
import com.beltara.mdp.callback.OnResultListener
import com.beltara.mdp.model.Invoice
import com.beltara.mdp.response.GetInvoicesResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tencent.mmkv.MMKV
import com.tt.xthy.R
import com.tt.xthy.base.BaseActivity
import com.tt.xthy.databinding.ActivityFpBinding
import com.tt.xthy.databinding.ItemFpBinding
import com.tt.xthy.main.App
import com.tt.xthy.page.mine.fp.model.FpViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode

@AndroidEntryPoint
class FpActivity : BaseActivity<ActivityFpBinding>() {
    private val model: FpViewModel by viewModels()
    /**
     * The same list object is passed to FpAdapter, so the listeners change it in place and then
     * notify the adapter.
     */
    private val fps: MutableList<Invoice> = mutableListOf()
    private lateinit var fpAdapter: FpAdapter

    override fun init(savedInstanceState: Bundle?) {

        loadingInit()
        immersionBar()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Without a cached driver id, load the driver info first; the invoice list follows from it
        val kv = MMKV.defaultMMKV()
        val driverId = kv.decodeString("driver_id", "")
        if (driverId.isNullOrEmpty()) model.getSjInfo()
        else
            model.getFpList(1, 10, resultListener)
        // This runs after the request is issued. resultListener uses fpAdapter when a response is
        // empty, so this lateinit field must already be set when that happens.
        init()
    }

    fun init() {
        fpAdapter = FpAdapter(R.layout.item_fp, fps)
        fpAdapter.addChildClickViewIds(R.id.tv_submit)
        // The position indexes fps directly because the adapter was built on the same list.
        fpAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_submit) {
                val code = fps[position].driverInvoiceCode;
                model.confirmInvoice(code,confirmResult)
            }
        }
        binding.recyc.run {
            layoutManager = LinearLayoutManager(context)
            adapter = fpAdapter
        }
        // An empty identity number shows a toast and issues no invoice request, so the list stays
        // empty.
        model.sjInfo.observe(this, Observer { it ->
            if (it.identityNo.isNullOrEmpty()) {
                this.toast("司机身份信息获取失败!")
            } else {
                val kv = MMKV.defaultMMKV()
                // Caching the id means later launches skip getSjInfo and go straight to the
                // invoice list.
                kv.encode("driver_id", it.identityNo)
                model.getFpList(1, 10, resultListener)
            }
        })
        model.toastMsg.observe(
            this
        ) { s -> toast(s) }
    }


    val resultListener: OnDownloadResultListener = object : OnDownloadResultListener {
        override fun onSuccess(data: Any?) {
            // The cast assumes that getFpList delivers a GetInvoicesResponse; any other type
            // throws ClassCastException.
            val getInvoicesResponse = data as GetInvoicesResponse
            for (invoice in getInvoicesResponse.driverInvoices) {
                val info = Invoice()
                info.totalAmountIncludeTax = invoice.totalAmountIncludeTax
                info.totalAmount = invoice.totalAmount
                info.invoiceReceiverName = invoice.invoiceReceiverName
                info.invoiceReceiverName = invoice.invoiceReceiverName
                info.driverInvoiceCode = invoice.driverInvoiceCode
                // Each invoice is added at the end, and entries from earlier responses stay.
                // Because of this, confirmResult clears fps before it reloads.
                fps.add(fps.size, info)
            }
            binding.recyc.adapter?.notifyDataSetChanged()
            Log.v("tag", getInvoicesResponse.toString())
            // The empty view is attached only when this response contains zero invoices.
            if (getInvoicesResponse.driverInvoices.size == 0){
                val view: View = LayoutInflater.from(App.getContext()).inflate(R.layout.include_empty, null)
                var textView =  view.findViewById<View>(R.id.tv_name)
                textView as TextView
                textView.text ="没有发票"
                fpAdapter.setEmptyView(view)
            }
        }

        override fun onFailure(errorCode: String?, errorMessage: String?) {
            Log.v("tag", errorCode + ":" + errorMessage)
        }
    }
    val confirmResult: OnResultListener = object : OnResultListener {
        override fun onSuccess() {

            // Clearing and notifying before the reload stops the new response from being appended
            // after the old rows.
            fps.clear()
            binding.recyc.adapter?.notifyDataSetChanged()
            model.getFpList(1, 10, resultListener)
        }

        override fun onFailure(errorCode: String?, errorMessage: String?) {
        }
    }

    class FpAdapter(layoutResId: Int, data: MutableList<Invoice>) :
        BaseQuickAdapter<Invoice, BaseDataBindingHolder<ItemFpBinding>>(layoutResId, data) {

        override fun convert(
            holder: BaseDataBindingHolder<ItemFpBinding>,
            item: Invoice
        ) {
            val binding = holder.dataBinding
            binding?.tvCode?.text = item.driverInvoiceCode
            // Amount divided by 100 with two decimals
            binding?.tvCph?.text = BigDecimal(item.totalAmountIncludeTax.toString())
                .divide(BigDecimal(100), 2, RoundingMode.HALF_DOWN)
                .toString()
            // The total amount is shown as stored, without the division by 100 applied above.
            binding?.tvLx?.text = item.totalAmount.toString()
            binding?.tvCc?.text = item.invoiceReceiverName
        }
    }

    override fun getViewBinding(): ActivityFpBinding {
        return ActivityFpBinding.inflate(layoutInflater)
    }
}
