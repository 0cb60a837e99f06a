/*
 * Callback taking a Throwable that writes one fixed info log line.
 */
package com.tt.xthy.page.yd.operation.model

import android.util.Log

object ReportErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Log.i("tag", "上报出现异常")
    }
}
