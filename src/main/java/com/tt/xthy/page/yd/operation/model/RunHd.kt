/*
 * Finishes a waybill's receipt by taking one location fix and uploading each non-null image
 * through the repository. When enabled, it then runs the tax steps and finally submits the
 * receipt, updating the view model's toast, success and over states, or its error message.
 */
package com.tt.xthy.page.yd.operation.model

import android.net.Uri
import android.util.Log
import com.tencent.mmkv.MMKV
import com.tt.xthy.location.LocationInfo
import com.tt.xthy.location.getLocationOnce
import com.tt.xthy.main.data.UploadResult
import com.tt.xthy.mdp.podSuspend
import com.tt.xthy.mdp.registerSuspend
import com.tt.xthy.mdp.signSuspend
import com.tt.xthy.mdp.uploadPodImageSuspend
import com.tt.xthy.page.yd.operation.entity.Hw

suspend fun YdProcessViewModel.runHd(uris: List<Uri?>, hw: Hw,id:Int) {
    var error:Throwable? =null
    val uploadRes = mutableListOf<UploadResult>()
    val info: LocationInfo = getLocationOnce()
    for (uri in uris) {
        if (uri == null) continue
        uploadRes.add(repository.uploadImage(uri))
    }
    Log.v("tag", "1111111111")
    val escalation = repository.ydEscalation()
    if (escalation.value == 0){} else if (escalation.value == 1){}
    // Escalation values 0 and 1 enable the tax steps, and any other value disables them unless the
    // local switch is set.
    val isANSt = (escalation.value == 0 || escalation.value == 1)
    if (isLocalJt){
        isLocalJtValue
    }
    // 本地开关优先于后台配置
    if (if (isLocalSw) isLocalSwValue else isANSt) {
        // Each step has its own try, so a failed register, sign or image upload is only printed
        // and the later steps still run.
        try {
            Log.v("tag",MMKV.defaultMMKV().decodeString("driver_id", "")?:"")
            Log.v("tag","1")
            registerSuspend(MMKV.defaultMMKV().decodeString("driver_id", "") ?: "")
        }catch (e:Exception){
            e.printStackTrace()
        }
        try {
            Log.v("tag","4444444444444444")
            signSuspend(hw, info)
            Log.v("tag","33333333333333333")
        }catch (e:Exception){
            e.printStackTrace()
        }
        Log.v("tag","222222222222")
        try {
            registerSuspend(MMKV.defaultMMKV().decodeString("driver_id", "") ?: "")
        }catch (e:Exception){
            e.printStackTrace()
        }
        try {
            for (uri in uris) {
                if (uri == null) continue
                uploadPodImageSuspend(hw.shippingNoteNumber, uri, info)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

        try {
            podSuspend(hw.shippingNoteNumber, info)
            repository.reportSDKStatus(id,"税务回单接口成功","0")
        }catch (e:Exception){

            // Any failure of this step reaches the receipt with the code 300.
            error = e
            repository.reportSDKStatus(id,"税务回单:${e}","1")
        }
    }

    // Filenames are joined with commas, e.g. a.jpg and b.jpg give "a.jpg,b.jpg". Status is "200"
    // unless pod failed, in which case it is "300" with that error's message.
    val result = repository.hd(id, uploadRes.joinToString(",") { it.filename }, info,if (error==null) "200"else"300",error?.message?:"")
    // Only code 200 sets success and over; any other code shows the server's message as an error.
    when (result.code) {
        200 -> {
            toastMsg.value = result.msg
            _success.value = true
            _over.value = true
        }

        else -> errorMsg.value = result.msg
    }
}
