package com.tt.xthy.page.yd.operation.model

import android.util.Log
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.hdgq.locationlib.listener.OnSendResultListener
import java.util.Timer

// 发送定位结果
class MyTimerTaskSendListener(
     val timerTask: YdProcessViewModel.MyTimerTask
) : OnSendResultListener {
    override fun onFailure(
        code: String?,
        reason: String?,
        notes: List<ShippingNoteInfo>?
    ) {
        Log.v("msg","LocationOpenApi.send:${code}:${reason}")
    }

    override fun onSuccess(notes: List<ShippingNoteInfo>?) {
        Log.v("msg","LocationOpenApi.send:")
     var task: YdProcessViewModel.MyTimerTask?

        //更新timerTask
         task = notes?.toTypedArray()
            ?.let {
                YdProcessViewModel.MyTimerTask(
                    timerTask.licensePlateNo,
                    it
                )
            }
        if (notes != null) {
            // Delay is the first note's interval plus 1000 ms, e.g. 5000 gives 6000. The shared Timer
            // runs a fresh task built from the returned notes.
            timer.schedule(task, notes[0].interval + 1000)
        }
    }

    companion object {
        /** The one timer thread for the location sends, shared with ShippingResultListener's first send. */
        val timer = Timer()
    }

}
