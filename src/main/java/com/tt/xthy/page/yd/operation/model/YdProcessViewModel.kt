/*
 * Drives the pickup, unload and receipt steps of one waybill. getHwDetailData must run first: it
 * loads the waybill and its goods, keeps the application context, and in pickup or unload states
 * asks the server for the distance check from the current location. Photos collect in the uri
 * list; th and xh run step, which uploads them, may run the tax platform calls, starts or stops
 * national location reporting and submits the step, while hd submits the receipt. Results reach
 * the screen through toastMsg, errorMsg, success, over and the loading fields.
 */
package com.tt.xthy.page.yd.operation.model

import android.content.Context
import android.net.Uri
import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope
import com.hdgq.locationlib.LocationOpenApi
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.tencent.mmkv.MMKV
import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.location.getLocationOnce
import com.tt.xthy.main.App
import com.tt.xthy.main.data.getMsg
import com.tt.xthy.mdp.pickUpSuspend
import com.tt.xthy.mdp.registerSuspend
import com.tt.xthy.mdp.unloadSuspend
import com.tt.xthy.mdp.uploadPickupImageSuspend
import com.tt.xthy.mdp.uploadUnloadImageSuspend
import com.tt.xthy.page.mine.main.entity.StatesRes
import com.tt.xthy.page.mine.sj.entity.Driver
import com.tt.xthy.page.yd.operation.entity.Hw
import com.tt.xthy.page.yd.operation.entity.YdDetail
import com.tt.xthy.page.yd.operation.entity.YdStatus
import com.tt.xthy.page.yd.operation.repository.YdProcessRepository
import java.util.TimerTask

/**
 * Reads the stored username; the ?: "" also covers a null return, so callers always get a string.
 */
private fun driverName() = MMKV.defaultMMKV().decodeString("username", "") ?: ""

/**
 * 提货、卸货、回单
 */
class YdProcessViewModel @ViewModelInject constructor(
    val repository: YdProcessRepository,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    private val _ydDetail = MutableLiveData<YdDetail>()
    val ydDetail: LiveData<YdDetail> get() = _ydDetail

    private val _hwDetail = MutableLiveData<Hw>()
    val hwDetail: LiveData<Hw> get() = _hwDetail

    /**
     * Starts as an empty list, so updatePhoto and deleteUriList always have a list to change. Null
     * entries are allowed and are skipped at upload.
     */
    private val _uri = MutableLiveData<MutableList<Uri?>>().apply { value = arrayListOf() }
    val uri: LiveData<MutableList<Uri?>> get() = _uri

    /**
     * Internal so that other classes of the module can post it; step sets both success and over to
     * true when the server accepts the step.
     */
    internal val _success = MutableLiveData(false)
    val success: LiveData<Boolean> get() = _success

    internal val _over = MutableLiveData(false)
    val over: LiveData<Boolean> get() = _over

    val errorMsg = MutableLiveData<String>()

    private val _loadingString = MutableLiveData<String>()
    val loadingString: LiveData<String> get() = _loadingString

    private val _sjInfo = MutableLiveData<Driver>()
    val sjInfo: LiveData<Driver> get() = _sjInfo

    private val _operationgap = MutableLiveData<StatesRes>()
    val operationgap: LiveData<StatesRes> get() = _operationgap

    private val _btnEnabled = MutableLiveData<Boolean>()
    val btnEnabled: LiveData<Boolean> get() = _btnEnabled

    /**
     * Set by getHwDetailData and used by step for LocationOpenApi. If th or xh runs before it is
     * set, reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    /**
     * Loads the waybill before its goods, then for pickup and unload checks the distance to the
     * place of the step.
     */
    fun getHwDetailData(id: Int, context: Context) {
        // Keeps the application context, not the activity, because this view model outlives the
        // screen.
        this.context = context.applicationContext
        rxLifeScope.launch({
            // The waybill is awaited before the goods request starts, so the two calls run one
            // after the other.
            _ydDetail.value = repository.ydDetailData(id)
            val hw = repository.hwDetailData(id)
            _hwDetail.value = hw
            // State YJD maps to "carry" and YZH to "discharge". Any other state ends the block
            // normally after the details load, so no distance check runs but the loading still
            // ends.
            val type = when (hw.state) {
                YdStatus.YJD.status -> "carry"
                YdStatus.YZH.status -> "discharge"
                else -> return@launch
            }
            // A separate launch: if the location or the gap request fails, the button is enabled
            // instead of a toast showing. On success only operationgap is posted.
            rxLifeScope.launch({
                val info = getLocationOnce()
                _operationgap.value = repository.operationgap(id, type, info.longitude, info.latitude)
            }, { _btnEnabled.value = true }, {}, {})
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    /**
     * Adds to the held list in place without setting a new value, so uri observers are not
     * re-notified; a null argument adds nothing.
     */
    fun updatePhoto(uri: List<Uri?>?) {
        uri?.let { _uri.value?.addAll(it) }
    }

    /**
     * Removes in place with no notification; a position outside the list throws
     * IndexOutOfBoundsException.
     */
    fun deleteUriList(position: Int) {
        _uri.value?.removeAt(position)
    }

    fun getSjInfo_2() {
        rxLifeScope.launch({
            _sjInfo.value = repository.sjInfo()
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    fun th(id: Int, notes: Array<ShippingNoteInfo>, licensePlateNo: String, num: String) =
        step(id, notes, licensePlateNo, num, true)

    fun xh(id: Int, notes: Array<ShippingNoteInfo>, licensePlateNo: String, num: String) =
        step(id, notes, licensePlateNo, num, false)

    /**
     * Returns quietly if the goods are not loaded yet, and shows a toast if no image is listed.
     */
    fun hd(id: Int) {
        val hw = hwDetail.value ?: return
        val list = uri.value
        if (list.isNullOrEmpty()) {
            toastMsg.value = "请上传图片"
            return
        }
        launchStep { runHd(list, hw, id) }
    }

    /**
     * Pickup starts and unload stops the national platform's location reporting; the tax
     * platform steps run when the risk check allows them.
     */
    private fun step(id: Int, notes: Array<ShippingNoteInfo>, licensePlateNo: String, num: String, pickup: Boolean) {
        // The same checks as hd: goods must be loaded and at least one image listed before
        // anything is sent.
        val hw = hwDetail.value ?: return
        val list = uri.value
        if (list.isNullOrEmpty()) {
            toastMsg.value = "请上传图片"
            return
        }
        val name = if (pickup) "提货" else "卸货"
        launchStep {
            val info = getLocationOnce()
            // Uploads run one after another. A failure throws out of launchStep into the toast,
            // and nothing after it runs: no tax calls, no location start or stop, and no
            // submission.
            val files = list.filterNotNull().map { repository.uploadImage(it) }
            val escalation = repository.ydEscalation()
            var error: Throwable? = null
            // When isLocalSw is set, isLocalSwValue alone decides. Otherwise a risk level of 0 or
            // 1 lets the tax steps run; for example, 2 skips them.
            if (if (isLocalSw) isLocalSwValue else escalation.value == 0 || escalation.value == 1) {
                val driverId = MMKV.defaultMMKV().decodeString("driver_id", "") ?: ""
                try {
                    // A registration failure is only printed, and the pickup or unload call is
                    // still attempted.
                    registerSuspend(driverId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    // A failure here does not stop the step: it is kept in error, reported with
                    // status "1", and later sent to the server as taxstate and taxmsg.
                    if (pickup) pickUpSuspend(hw.shippingNoteNumber, info) else unloadSuspend(hw.shippingNoteNumber, info)
                    repository.reportSDKStatus(id, "税务${name}接口成功", "0")
                } catch (e: Exception) {
                    error = e
                    repository.reportSDKStatus(id, "税务$name:$e", "1")
                }
                try {
                    // Registers again before the image uploads. Any failure ends the remaining
                    // uploads and is only printed.
                    registerSuspend(driverId)
                    for (uri in list) {
                        if (uri == null) continue
                        if (pickup) uploadPickupImageSuspend(hw.shippingNoteNumber, uri, info)
                        else uploadUnloadImageSuspend(hw.shippingNoteNumber, uri, info)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Runs whether or not the tax branch ran. The listeners receive this view model and
            // the waybill id.
            if (pickup) {
                LocationOpenApi.start(context, licensePlateNo, driverName(), "", notes, ShippingResultListener(this, id, licensePlateNo))
            } else {
                LocationOpenApi.stop(context, licensePlateNo, driverName(), "", notes, EndLocationListener(this, id))
            }
            // For example, with no error this gives "200" and an empty message; a caught exception
            // gives "300" and its message.
            val taxstate = if (error == null) "200" else "300"
            val taxmsg = error?.message ?: ""
            val result = if (pickup) {
                repository.th(id, files.joinToString(",", transform = ThResFilename), info, num, taxstate, taxmsg)
            } else {
                repository.xh(id, files.joinToString(",", transform = XhResFilename), info, num, taxstate, taxmsg)
            }
            // A server code of 200 shows its message and sets success and over; any other code
            // shows its message through errorMsg instead.
            if (result.code == 200) {
                toastMsg.value = result.msg
                _success.value = true
                _over.value = true
            } else {
                errorMsg.value = result.msg
            }
        }
    }

    /**
     * Unlike the other launches, the start callback sets loadingString to "正在提交" rather than
     * loadingTag; the finish callback still sets loadingTag to 1.
     */
    private fun launchStep(block: suspend () -> Unit) {
        rxLifeScope.launch({ block() }, {
            toastMsg.value = it.getMsg()
        }, {
            _loadingString.value = "正在提交"
        }, {
            loadingTag.value = 1
        })
    }

    /**
     * Status of the national platform calls, reported as platform 2.
     */
    fun reportSDKStatus(id: Int, interfacename: String, statuscode: String) {
        // Uses the shared logger callbacks and does not touch the loading or toast fields. It
        // calls reportSDKStatus2, not the reportSDKStatus used inside step.
        rxLifeScope.launch({
            repository.reportSDKStatus2(id, interfacename, statuscode)
        }, ReportErrorLogger, ReportStartLogger, ReportEndLogger)
    }

    /**
     * Sends the current location of the waybills to the national platform once.
     */
    class MyTimerTask(val licensePlateNo: String, val notes: Array<ShippingNoteInfo>) : TimerTask() {
        /**
         * Runs on the timer's thread and holds no context, so it uses App.context; each run makes
         * one send call.
         */
        override fun run() {
            LocationOpenApi.send(App.context, licensePlateNo, driverName(), "", notes, MyTimerTaskSendListener(this))
        }
    }
}
