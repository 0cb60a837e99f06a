/*
 * No-argument callback that writes one fixed info log line per call.
 */
package com.tt.xthy.page.yd.operation.model

import android.util.Log

object ReportEndLogger : () -> Unit {
    override fun invoke() {
        Log.i("tag", "结束上报")
    }
}
