/*
 * Handles the result of a location SDK start call and reports it through the view model's
 * reportSDKStatus, with status "1" on failure and "0" on success. On success, the returned
 * shipping notes are wrapped in a MyTimerTask for the plate number and scheduled on the shared
 * timer.
 */
package com.tt.xthy.page.yd.operation.model

import android.util.Log
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.hdgq.locationlib.listener.OnResultListener

class ShippingResultListener(
    private val viewModel: YdProcessViewModel,
    private val id: Int,
    private val licensePlateNo: String

) : OnResultListener {
    override fun onFailure(errorCode: String?, errorMsg: String?) {
        Log.v("msg", "LocationOpenApi.start:" + errorCode + ":" + errorMsg)
        viewModel.reportSDKStatus(id, "运单提货失败--$errorMsg", "1")
    }

    override fun onSuccess(list: MutableList<ShippingNoteInfo>?) {
        viewModel.reportSDKStatus(id, "运单提货成功", "0")
        val array = list?.toTypedArray()
        val timerTask = array?.let {
            YdProcessViewModel.MyTimerTask(licensePlateNo, it)
        }
        list?.let {
            // The delay in milliseconds is the first note's interval plus 1000, so an interval of
            // 5000 runs the task after 6000 ms.
            MyTimerTaskSendListener.timer.schedule(timerTask, it[0].interval + 1000)
        }
    }
}
