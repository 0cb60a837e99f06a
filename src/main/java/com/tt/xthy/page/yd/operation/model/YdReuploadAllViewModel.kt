/*
 * Manages re-sending one waybill's photos. getHwDetailData loads the waybill and goods details,
 * the view adds or removes picked image URIs in one shared list, and th, xh or hd then re-send
 * that list as pickup, unload or receipt photos. Each send first asks repository.ydEscalation and,
 * together with the base class's isLocalSw switch, decides whether to replace the photos on the
 * MDP side by deleting the existing names and uploading the new ones. Whatever that decision, the
 * photos are then uploaded through the repository and their returned file names are passed to the
 * matching repository call, where code 200 sets success and over. hwDetail must be loaded before
 * any send, or the send returns without effect.
 */
package com.tt.xthy.page.yd.operation.model

import android.net.Uri
import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope
import com.tencent.mmkv.MMKV
import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.location.getLocationOnce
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
 * 重新上传
 */
class YdReuploadAllViewModel @ViewModelInject constructor(
    private val repository: YdProcessRepository,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    private val _ydDetail = MutableLiveData<YdDetail>()
    val ydDetail: LiveData<YdDetail> get() = _ydDetail

    /**
     * Set by getHwDetailData; its shippingNoteNumber is the key for every MDP call in the three
     * send methods.
     */
    private val _hwDetail = MutableLiveData<Hw>()
    val hwDetail: LiveData<Hw> get() = _hwDetail

    /**
     * Starts as an empty list so updatePhoto and deleteUriList can change it in place; those
     * changes never reassign value, so observers of uri are not notified by them.
     */
    private val _uri = MutableLiveData<MutableList<Uri?>>().apply { value = arrayListOf() }
    val uri: LiveData<MutableList<Uri?>> get() = _uri

    /**
     * success and over become true together only after a send whose server call returns code 200;
     * nothing here resets them.
     */
    private val _success = MutableLiveData(false)
    val success: LiveData<Boolean> get() = _success

    private val _over = MutableLiveData(false)
    val over: LiveData<Boolean> get() = _over

    fun getHwDetailData(id: Int) {
        // The first lambda does the work and the second turns any thrown error into a toast, while
        // the third and fourth set loadingTag to 0 before and to 1 after; the waybill detail is
        // fetched first, so if it fails hwDetail stays unset.
        rxLifeScope.launch({
            _ydDetail.value = repository.ydDetailData(id)
            _hwDetail.value = repository.hwDetailData(id)
        }, {
            toastMsg.value = getMsg(it)
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    // 更新 uri 列表
    fun updatePhoto(uri: List<Uri?>?) {
        // A null list is ignored; entries are appended after the existing ones with no duplicate
        // check, and null entries are kept and later skipped by the senders.
        uri?.let { _uri.value?.addAll(it) }
    }

    /**
     * position must be a valid index, or removeAt throws.
     */
    fun deleteUriList(position: Int) {
        // 删除指定位置的图片
        _uri.value?.removeAt(position)
    }

    //重新上传提货照片
    fun th(id: Int, num: String) {
        // Stops only on an empty selection; a list holding only nulls passes and later submits an
        // empty file-name string.
        if (uri.value.isNullOrEmpty()) {
            toastMsg.value = "请上传图片"
            return
        }

        // Returns with no message when the details have not loaded yet; list is the same mutable
        // list held by _uri.
        val hw = hwDetail.value ?: return
        val list = uri.value ?: return

        rxLifeScope.launch(
            {
                // The location is read before the escalation query, so a location failure skips
                // everything and goes to the error lambda.
                val info = getLocationOnce()
                val result = repository.ydEscalation()
                // Example: value 1 gives warnStatus true and isWarnStatus false, so the MDP
                // replacement runs; value 2 skips it.
                val warnStatus = result.value == 0 || result.value == 1
                // With the local switch on, only the isLocalSwValue flag decides, and the MDP step runs
                // only when it is true. Otherwise the step runs only when the escalation value is
                // 0 or 1.
                val isWarnStatus = if (isLocalSw) {
                    isLocalSwValue == false
                } else {
                    !warnStatus // 正常情况下风控为0或为1，则可上传
                }
                if (!isWarnStatus) {

                    try {
                        // The driver id comes from the default MMKV store, falling back to an
                        // empty string; registration is done again before the upload block.
                        val uid = MMKV.defaultMMKV().decodeString("driver_id", "") ?: ""
                        registerSuspend(uid)
                        // This list shadows the selected URIs; if the result is not a List, the
                        // cast yields null and nothing is deleted.
                        val list = getPickupImageNamesSuspend(hw.shippingNoteNumber) as? List<String>
                        list?.forEach { filename ->
                            val fileExtension = filename.substringAfterLast('.', "")
                            // Splits at the last dot: "a.b.jpg" gives name "a.b" and extension
                            // "jpg"; a name with no dot gives an empty name and an empty
                            // extension.
                            val fileName = filename.substringBeforeLast('.', "")
                            deletePickupImageSuspend(hw.shippingNoteNumber, fileName, fileExtension)
                        }
                    } catch (e: Exception) {
                        // A deletion failure is only logged, so the upload below still runs even
                        // when old photos remain.
                        e.printStackTrace()
                    }

                    //重新上传照片
                    try {
                        val uid = MMKV.defaultMMKV().decodeString("driver_id", "") ?: ""
                        registerSuspend(uid)
                        // 上传提货照片到MDT
                        list.forEach { if (it != null) uploadPickupImageSuspend(hw.shippingNoteNumber, it, info) }
                    } catch (e: Exception) {
                        // A failed MDP upload shows a toast but does not stop the method; the
                        // server upload and the submission below still run and may replace that
                        // toast.
                        e.printStackTrace()
                        // 错误处理
                        toastMsg.value = "上传失败"
                    }
                }


                // Runs on every send whichever branch was taken; images upload one after another
                // in list order, and any exception here ends the job in the error lambda. Example:
                // results a.jpg and b.jpg give "a.jpg,b.jpg".
                val uploadResults = list.filterNotNull().map { repository.uploadImage(it) }
                val filenamesString = uploadResults.joinToString(",") { it.filename }

                val map = repository.thzp(id, filenamesString, num)
                // Any code other than 200 leaves success and over false and shows the server's
                // message.
                if (map.code == 200) {
                    _success.value = true
                    _over.value = true
                } else {
                    toastMsg.value = map.msg
                }
            }, {
                // MDP errors get their code appended; for example code 3 shows the message
                // followed by "(3)".
                if (it is MDPError) {
                    toastMsg.value =
                        getMsg(it) + "(${it.code})"
                } else {
                    toastMsg.value = getMsg(it)
                }
            }, {
                loadingTag.value = 0
            }, {
                loadingTag.value = 1
            }
        )
    }

    // 重新上传卸货照片
    fun xh(id: Int, num: String) {
        if (uri.value.isNullOrEmpty()) {
            toastMsg.value = "请上传图片"
            return
        }
        val hw = hwDetail.value ?: return
        val list = uri.value ?: return

        rxLifeScope.launch({
            val result = repository.ydEscalation()
            val warnStatus = result.value == 0 || result.value == 1
            val isWarnStatus = if (isLocalSw) {
                isLocalSwValue == false
            } else {
                !warnStatus // 正常情况下风控为0或为1，则可上传
            }

            if (!isWarnStatus) {
                try {
                    val uid = MMKV.defaultMMKV().decodeString("driver_id", "") ?: ""
                    registerSuspend(uid)
                    // Same shadowing and cast rule as in th: a result that is not a List skips
                    // deletion.
                    val list = getUnloadImageNamesSuspend(hw.shippingNoteNumber) as? List<String>
                    list?.forEach { filename ->
                        val fileExtension = filename.substringAfterLast('.', "")
                        val fileName = filename.substringBeforeLast('.', "")
                        deleteUnloadImageSuspend(hw.shippingNoteNumber, fileName, fileExtension)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Unlike in th, the location is read only when the MDP branch runs, after the old
                // unload photos are deleted; a failure here still ends the whole job.
                val info = getLocationOnce()
                // 上传卸货照片到MDT
                try {
                    val uid = MMKV.defaultMMKV().decodeString("driver_id", "") ?: ""
                    registerSuspend(uid)
                    // 上传卸货照片到MDT
                    list.forEach { if (it != null) uploadUnloadImageSuspend(hw.shippingNoteNumber, it, info) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // 错误处理
                    toastMsg.value = "上传失败"
                }
            }
            val uploadResults = list.filterNotNull().map { repository.uploadImage(it) }
            val filenamesString = uploadResults.joinToString(",") { it.filename }

            // Sends the unload file names with num; code 200 sets the same success and over flags
            // as th.
            val map = repository.xhzp(id, filenamesString, num)
            if (map.code == 200) {
                _success.value = true
                _over.value = true
            } else {
                toastMsg.value = map.msg
            }
        }, {
            if (it is MDPError) {
                toastMsg.value =
                    getMsg(it) + "(${it.code})"
            } else {
                toastMsg.value = getMsg(it)
            }
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    // 重新上传回单照片
    fun hd(id: Int) {

        if (uri.value.isNullOrEmpty()) {
            toastMsg.value = "请上传图片"
            return
        }

        val hw = hwDetail.value ?: return
        val list = uri.value ?: return


        rxLifeScope.launch({

            val result = repository.ydEscalation()
            val warnStatus = result.value == 0 || result.value == 1
            // Same escalation rule as th and xh: with the local switch off, only escalation values
            // 0 or 1 let the MDP receipt replacement run.
            val isWarnStatus = if (isLocalSw) {
                isLocalSwValue == false
            } else {
                !warnStatus // 正常情况下风控为0或为1，则可上传
            }
            if (!isWarnStatus) {
                try {
                    val uid = MMKV.defaultMMKV().decodeString("driver_id", "") ?: ""
                    registerSuspend(uid)
                    // Lists the receipt photos already stored under this shipping note so they can
                    // be deleted before the new ones go up.
                    val list = getPODImageNamesSuspend(hw.shippingNoteNumber) as? List<String>
                    list?.forEach { filename ->
                        val fileExtension = filename.substringAfterLast('.', "")
                        val fileName = filename.substringBeforeLast('.', "")
                        deletePODImageSuspend(hw.shippingNoteNumber, fileName, fileExtension)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The location is read only inside the MDP branch, as in xh.
                val info = getLocationOnce()
                // 上传回单照片到MDT
                try {
                    val uid = MMKV.defaultMMKV().decodeString("driver_id", "") ?: ""
                    registerSuspend(uid)
                    // 上传回单照片到MDT
                    list.forEach { if (it != null) uploadPodImageSuspend(hw.shippingNoteNumber, it, info) }
                } catch (e: Exception) {
                    // 错误处理
                    toastMsg.value = "上传失败"
                }
            }
            val uploadResults = list.filterNotNull().map { repository.uploadImage(it) }
            val filenamesString = uploadResults.joinToString(",") { it.filename }

            // The receipt call takes no num, only the id and the joined file names.
            val map = repository.hdzp(id, filenamesString)
            if (map.code == 200) {
                _success.value = true
                _over.value = true
            } else {
                toastMsg.value = map.msg
            }

        }, {
            if (it is MDPError) {
                toastMsg.value =
                    getMsg(it) + "(${it.code})"
            } else {
                toastMsg.value = getMsg(it)
            }

        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })

    }
}
