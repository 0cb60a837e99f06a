/*
 * No-argument callback that writes one fixed info log line when invoked.
 */
package com.tt.xthy.page.yd.operation.model

import android.util.Log

object ReportStartLogger : () -> Unit {
    override fun invoke() {
        Log.i("tag", "开始上报")
    }
}
