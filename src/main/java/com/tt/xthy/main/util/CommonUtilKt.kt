/*
 * Top-level helpers for toasts, a process check, turning a Uri into a Base64 data URI, and reading
 * a stored MMKV flag.
 */
package com.tt.xthy.main.util

import android.app.ActivityManager
import android.content.Context
import android.net.Uri
import android.os.Process
import android.util.Base64
import android.widget.Toast
import com.tencent.mmkv.MMKV
import com.tt.xthy.main.App

/**
 * A length of 0 is Toast.LENGTH_SHORT; pass Toast.LENGTH_LONG for a long toast.
 */
fun Context.toast(msg: String, length: Int = 0) {
    Toast.makeText(this, msg, length).show()
}

fun toast(context: Context, msg: String) = context.toast(msg)

/**
 * Returns true when some running process has both this process's pid and the application's default
 * process name, so it tells whether code runs in the main process; it returns false when
 * ActivityManager or the process list is unavailable.
 */
fun Context.isMainThread(): Boolean {
    // 获取ActivityManager
    val activityManager = this.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        ?: return false

    // 获取当前进程名
    val processName = this.applicationInfo.processName
    // 获取当前进程ID
    val myPid = Process.myPid()

    // 遍历所有运行进程，检查是否有匹配的进程名和进程ID
    return activityManager.runningAppProcesses?.any {
        it.pid == myPid && processName == it.processName
    } ?: false
}

//Uri转换成Base64
fun Uri.toBase64(): String {
    val preStr: String =
        "data:" + App.context.contentResolver.getType(this) + ";base64,"
    BitmapUtil.compressImage(App.context, this)?.use { fis ->
        val buffer = ByteArray(fis.available())
        fis.read(buffer)
        return preStr + Base64.encodeToString(buffer, Base64.NO_WRAP)
    }
    // Reached only when compressImage gives no stream.
    return ""
}

//是否是调机版
fun isDj(): Boolean {
    val boo = MMKV.defaultMMKV().decodeBool("driverRegister", false)
    if (boo) {
        return true
    }
    return false
}
