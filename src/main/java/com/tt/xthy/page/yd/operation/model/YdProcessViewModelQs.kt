/*
 * Adds a suspend step to YdProcessViewModel that gets one location fix, uploads the images, and
 * then runs driver registration and signing. It then submits the filenames, the location and the
 * signing outcome through repository.qs. Registration failures are only printed, while a signing
 * failure is carried into the submission.
 */
package com.tt.xthy.page.yd.operation.model

import android.net.Uri
import android.util.Log
import com.tencent.mmkv.MMKV
import com.tt.xthy.location.getLocationOnce
import com.tt.xthy.main.data.UploadResult
import com.tt.xthy.mdp.MDPError
import com.tt.xthy.mdp.registerSuspend
import com.tt.xthy.mdp.signSuspend
import com.tt.xthy.page.yd.operation.entity.Hw

/**
 * 定位、上传图片、注册并签名后提交结果
 */
suspend fun YdProcessViewModel.qsUpload(
    uris: List<Uri?>,
    hw: Hw,
    id: Int,
) {
    val locationOnce = getLocationOnce()
    var mdpError: MDPError? = null
    val list = ArrayList<UploadResult>()
    uris.forEach {
        // Null URIs are skipped, so list can be shorter than uris or even empty.
        if (it == null) return@forEach
        list.add(repository.uploadImage(it))
    }
    try {
        var driverId = MMKV.defaultMMKV().decodeString("driver_id", "") ?: ""
        Log.v("tag", driverId)
        Log.v("tag", "1")
        driverId = MMKV.defaultMMKV().decodeString("driver_id", "") ?: ""
        registerSuspend(driverId)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    try {
        signSuspend(hw, locationOnce)
    } catch (mdp: Exception) {
        // Only an MDPError is kept, so any other exception leaves mdpError null and the submission
        // still sends "200".
        mdpError = mdp as? MDPError
    }
    val qs = repository.qs(
        id,
        list.joinToString(",") { it.filename },
        locationOnce,
        if (mdpError == null) "200" else "300",
        mdpError?.message ?: ""
    )
    // Any code other than 200 leaves success and over unchanged and shows qs.msg as the error.
    if (qs.code == 200) {
        _success.value = true
        _over.value = true
    } else {
        this@qsUpload.errorMsg.value = qs.msg
    }
}
