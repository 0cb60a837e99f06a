/*
 * Drives a photo re-upload screen for one record: `getHwDetailData` loads a `YdDetail` and an `Hw`
 * into LiveData, and `updatePhoto` and `deleteUriList` edit a shared list of chosen image Uris.
 * `th`, `xh` and `hd` each follow the same pipeline for a different image category. They register
 * with the stored driver id, delete the images already listed under the `Hw`'s
 * `shippingNoteNumber`, upload every Uri with one location fix, upload each Uri again through the
 * repository and submit the comma-joined filenames. `hwDetail` must be loaded before any of the
 * three runs, since they return silently while it is null. A 200 reply sets both `success` and
 * `over` to true.
 */
package com.tt.xthy.page.yd.operation.model

import android.net.Uri
import android.util.Log
import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope
import com.tencent.mmkv.MMKV
import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.location.getLocationOnce
import com.tt.xthy.main.data.UploadResult
import com.tt.xthy.main.data.getMsg
import com.tt.xthy.mdp.MDPError
import com.tt.xthy.mdp.deletePODImageSuspend
import com.tt.xthy.mdp.deletePickupImageSuspend
import com.tt.xthy.mdp.deleteUnloadImageSuspend
import com.tt.xthy.mdp.getPODImageNamesSuspend
import com.tt.xthy.mdp.getPickupImageNamesSuspend
import com.tt.xthy.mdp.getUnloadImageNamesSuspend
import com.tt.xthy.mdp.registerSuspend
import com.tt.xthy.mdp.uploadPodImageSuspend
import com.tt.xthy.mdp.uploadPickupImageSuspend
import com.tt.xthy.mdp.uploadUnloadImageSuspend
import com.tt.xthy.page.yd.operation.entity.Hw
import com.tt.xthy.page.yd.operation.entity.YdDetail
import com.tt.xthy.page.yd.operation.repository.YdProcessRepository

/**
 * Built through Hilt's `ViewModelInject`, with the `SavedStateHandle` supplied as an assisted
 * argument; the repository supplies both details, the per-image upload and the three submission
 * calls.
 */
class YdReuploadViewModel @ViewModelInject constructor(
    private val repository: YdProcessRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Set only by `getHwDetailData`; none of the upload methods read it.
     */
    private val _ydDetail = MutableLiveData<YdDetail>()
    val ydDetail: LiveData<YdDetail> = _ydDetail

    /**
     * Each upload method reads `shippingNoteNumber` from this and stops without a message while it
     * is null.
     */
    private val _hwDetail = MutableLiveData<Hw>()
    val hwDetail: LiveData<Hw> = _hwDetail

    /**
     * Starts as an empty list so `addAll` in `updatePhoto` has a target; edits happen in place, so
     * `uri` observers are not notified by `updatePhoto` or `deleteUriList`.
     */
    private val _uri = MutableLiveData<MutableList<Uri>>().apply { value = mutableListOf() }
    val uri: LiveData<MutableList<Uri>> = _uri

    /**
     * Set to true together with `over` only after a 200 reply; nothing here resets either flag to
     * false.
     */
    private val _success = MutableLiveData<Boolean>(false)
    val success: LiveData<Boolean> = _success

    private val _over = MutableLiveData<Boolean>(false)
    val over: LiveData<Boolean> = _over

    /**
     * Loads the two details one after another, so if the first call throws, the second is never
     * made and the error lambda shows `getMsg()`. With rxLifeScope's `launch(block, onError,
     * onStart, onFinally)` order, `loadingTag` is 0 while the work starts and 1 once it ends.
     */
    fun getHwDetailData(id:Int){
        rxLifeScope.launch(
            {
                var ydDetail = repository.ydDetailData(id)
                _ydDetail.value = ydDetail
                var hwDetail = repository.hwDetailData(id)
                _hwDetail.value = hwDetail
            },
            {
                toastMsg.value = it.getMsg()
            },
            {
                loadingTag.value = 0
            },
            {
                loadingTag.value = 1
            }
        )
    }

    fun updatePhoto(uri: List<Uri>?) {
        // A null argument is ignored; duplicates are kept, because the Uris are appended without
        // checks.
        uri?.let { _uri.value?.addAll(it) }
    }

    fun deleteUriList(position: Int) {
        // `position` must be inside 0 until size, e.g. with 3 Uris, position 3 throws
        // IndexOutOfBoundsException.
        _uri.value?.removeAt(position)
    }

    fun th(id: Int) {
        // An empty or null list stops here with a prompt before any network work.
        if (uri.value.isNullOrEmpty()){
            toastMsg.value = "请上传图片"
            return
        }
        val wuliu = hwDetail.value ?: return
        val imgs = uri.value ?: return
        rxLifeScope.launch(
            {
                // 获取一次定位
                val position = getLocationOnce()
                // Failures while clearing old images are only printed, so the upload below still
                // runs. In this method, `getLocationOnce` is the only call outside a try, so its
                // failure goes to the error lambda.
                try {
                    // The default value and the elvis operator keep `driverId` non-null even when
                    // the key is missing.
                    val driverId = MMKV.defaultMMKV().decodeString("driver_id", "") ?: ""
                    registerSuspend(driverId)
                    // The cast checks only that the result is a List; a non-List result throws
                    // ClassCastException, which the catch absorbs.
                    val deleteNames = getPickupImageNamesSuspend(wuliu.shippingNoteNumber) as List<String>
                    deleteNames.forEach { nameExt ->
                        val ext = nameExt.substringAfterLast('.', "")
                        val name = nameExt.substringBeforeLast('.', "")
                        deletePickupImageSuspend(wuliu.shippingNoteNumber, name, ext)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    // Registers again so the upload does not depend on the clearing block having
                    // succeeded.
                    val driverId = MMKV.defaultMMKV().decodeString("driver_id", "") ?: ""
                    registerSuspend(driverId)
                    // Every Uri is sent with the same `position` taken once above.
                    imgs.forEach { uri -> if (uri != null) uploadPickupImageSuspend(wuliu.shippingNoteNumber, uri, position) }

                    val imgNameList = mutableListOf<UploadResult>()

                    // 逐个上传到 repository
                    imgs.forEach { uri ->
                        if (uri != null) {
                            // This second pass uploads the same Uris through the repository to
                            // collect the filenames the submission needs.
                            val uploadResult = repository.uploadImage(uri)
                            imgNameList.add(uploadResult)
                        }
                    }
                    // Two results with filenames "a.jpg" and "b.jpg" are submitted as
                    // "a.jpg,b.jpg".
                    val bean = repository.thzp(id, imgNameList.joinToString(",") { it.filename })
                    if (bean.code==200){
                        //上传成功
                        _success.value = true
                        _over.value = true
                    }else{
                        // Any non-200 code leaves `success` and `over` unchanged and shows the
                        // server message.
                        toastMsg.value = bean.msg
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any exception in the upload path is caught here, so it never reaches the
                    // error lambda below.
                    toastMsg.value = "上传失败"
                }
            },
            {
                if (it is MDPError) {
                    // Appends the error code, e.g. a message "x" with code 5 becomes "x(5)".
                    toastMsg.value = it.getMsg() + "(${it.code})"
                } else {
                    toastMsg.value = it.getMsg()
                }
            },
            {
                loadingTag.value = 0
            },
            {
                loadingTag.value = 1
            }
        )
    }

    /**
     * Same pipeline as `th` but with the Unload calls and `repository.xhzp`. The location is
     * fetched after clearing, so a location failure there stops the work before anything is
     * uploaded.
     */
    fun xh(id: Int) {
        if (uri.value.isNullOrEmpty()){
            toastMsg.value = "请上传图片"
            return
        }
        val wuliu = hwDetail.value ?: return
        val imgs = uri.value ?: return
        rxLifeScope.launch(
            {
                try {
                    val driverId = MMKV.defaultMMKV().decodeString("driver_id", "") ?: ""
                    registerSuspend(driverId)
                    val deleteNames = getUnloadImageNamesSuspend(wuliu.shippingNoteNumber) as List<String>
                    deleteNames.forEach { nameExt ->
                        val ext = nameExt.substringAfterLast('.', "")
                        val name = nameExt.substringBeforeLast('.', "")
                        deleteUnloadImageSuspend(wuliu.shippingNoteNumber, name, ext)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // 获取一次定位
                val position = getLocationOnce()
                try {
                    val driverId = MMKV.defaultMMKV().decodeString("driver_id", "") ?: ""
                    registerSuspend(driverId)
                    // Uses the position obtained after clearing; a failure of any single upload
                    // skips the rest of the block.
                    imgs.forEach { uri -> if (uri != null) uploadUnloadImageSuspend(wuliu.shippingNoteNumber, uri, position) }

                    val imgNameList = mutableListOf<UploadResult>()
                    // 逐个上传到 repository
                    imgs.forEach { uri ->
                        uri?.let {
                            val uploadResult = repository.uploadImage(it)
                            imgNameList.add(uploadResult)
                        }
                    }
                    // Filenames are joined in list order, skipping nothing, since every element is
                    // a non-null Uri.
                    val bean = repository.xhzp(id, imgNameList.joinToString(",") { it.filename })


                    if (bean.code==200){
                        _success.value = true
                        _over.value = true
                    }else{
                        toastMsg.value = bean.msg
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    toastMsg.value = "上传失败"
                }
            },
            {
                if (it is MDPError) {
                    toastMsg.value = it.getMsg() + "(${it.code})"
                } else {
                    toastMsg.value = it.getMsg()
                }
            },
            {
                loadingTag.value = 0
            },
            {
                loadingTag.value = 1
            }
        )
    }

    /**
     * Same pipeline as `xh` but with the POD calls and `repository.hdzp`; it also logs the
     * shipping note number before launching.
     */
    fun hd(id: Int) {
        if (uri.value.isNullOrEmpty()){
            toastMsg.value = "请上传图片"
            return
        }
        val wuliu = hwDetail.value ?: return
        Log.e("打印","运单state：${wuliu.shippingNoteNumber}")
        val imgs = uri.value ?: return
        rxLifeScope.launch(
            {
                try {
                    val driverId = MMKV.defaultMMKV().decodeString("driver_id", "") ?: ""
                    registerSuspend(driverId)
                    val deleteNames = getPODImageNamesSuspend(wuliu.shippingNoteNumber) as List<String>
                    deleteNames.forEach { nameExt ->
                        val ext = nameExt.substringAfterLast('.', "")
                        val name = nameExt.substringBeforeLast('.', "")
                        deletePODImageSuspend(wuliu.shippingNoteNumber, name, ext)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                // 获取一次定位
                val position = getLocationOnce()
                try {
                    val driverId = MMKV.defaultMMKV().decodeString("driver_id", "") ?: ""
                    registerSuspend(driverId)

                    imgs.forEach { uri -> if (uri != null) uploadPodImageSuspend(wuliu.shippingNoteNumber, uri, position) }

                    val imgNameList = mutableListOf<UploadResult>()

                    // 逐个上传到 repository
                    imgs.forEach { uri ->
                        if (uri != null) {
                            val uploadResult = repository.uploadImage(uri)
                            imgNameList.add(uploadResult)
                        }
                    }

                    val bean = repository.hdzp(id, imgNameList.joinToString(",") { it.filename })
                    if (bean.code==200){
                        _success.value = true
                        _over.value = true
                    }else{
                        toastMsg.value = bean.msg
                    }
                } catch (e: Exception) {
                    // Unlike the other two methods, this catch shows the toast without printing
                    // the stack trace.
                    toastMsg.value = "上传失败"
                }
            },
            {
                // Reached only by failures outside both try blocks, chiefly from
                // `getLocationOnce`.
                if (it is MDPError) {
                    toastMsg.value = it.getMsg() + "(${it.code})"
                } else {
                    toastMsg.value = it.getMsg()
                }
            },
            {
                loadingTag.value = 0
            },
            {
                loadingTag.value = 1
            }
        )
    }
}
