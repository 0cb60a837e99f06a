/*
 * Passes the location SDK's unloading-stop result to the view model, reporting the waybill id with
 * status "1" and the failure reason, or "0" on success.
 */
package com.tt.xthy.page.yd.operation.model

import android.util.Log
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.hdgq.locationlib.listener.OnResultListener

//运单卸货回调
class EndLocationListener(private val viewModel: YdProcessViewModel, private val id: Int) : OnResultListener {
    override fun onFailure(code: String?, reason: String?) {
        Log.v("msg","LocationOpenApi.stop:运单卸货失败${code}:${reason}")
        viewModel.reportSDKStatus(id,"运单卸货失败--$reason","1")
    }

    /**
     * The returned notes are ignored; only the success status is reported.
     */
    override fun onSuccess(notes: List<ShippingNoteInfo>?) {
        Log.v("msg","LocationOpenApi.stop:运单卸货成功")
        viewModel.reportSDKStatus(id,"运单卸货成功","0")
    }
}
