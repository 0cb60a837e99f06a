/*
 * Loads a driver's invoice pages, confirms an invoice through the SDK calls, and fetches driver
 * info from the repository. Each action runs in rxLifeScope.launch with four lambdas: the work, an
 * error handler that posts a text to toastMsg, and two lambdas that set loadingTag to 0 and to 1.
 * Invoice results go to the caller's listener, not to LiveData.
 */
package com.tt.xthy.page.mine.fp.model

import androidx.hilt.Assisted
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope
import com.beltara.mdp.callback.OnDownloadResultListener
import com.beltara.mdp.callback.OnResultListener
import com.tencent.mmkv.MMKV
import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.getMsg
import com.tt.xthy.mdp.MDPError
import com.tt.xthy.mdp.confirmInvoiceSDK
import com.tt.xthy.mdp.getInvoices
import com.tt.xthy.mdp.registerSuspend
import com.tt.xthy.page.mine.sj.entity.Driver
import com.tt.xthy.page.yd.operation.repository.YdProcessRepository

class FpViewModel(
    private val repository: YdProcessRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Only this class writes the driver value; observers see it through the read-only sjInfo.
     */
    private val _sjInfo = MutableLiveData<Driver>()
    val sjInfo:LiveData<Driver> = _sjInfo


    fun getFpList(currentPage:Int,pageSize:Int,listener: OnDownloadResultListener){
        rxLifeScope.launch({
            // Any Exception thrown here is caught and rethrown, so the error lambda below
            // handles it.
            try {
                // The SDK is registered with the stored driver id before every call; a missing key
                // falls back to an empty string instead of null.
                registerSuspend(MMKV.defaultMMKV().decodeString("driver_id", "")?:"")
                // pageSize is passed before currentPage here, the reverse of this method's own
                // parameter order.
                getInvoices(pageSize,currentPage,listener)
            }catch (e:Exception){
                if(e is MDPError){

                }
                throw e
            }
        }, {
            if(it is MDPError){
                // SDK errors show the message followed by the code in brackets, such as
                // "message(code)".
                toastMsg.value = getMsg(it)+"(${it.code})"
            }else{
                toastMsg.value = getMsg(it)
            }
        }, { loadingTag.value = 0 }, { loadingTag.value = 1 })
    }

    fun confirmInvoice(driverInvoiceCode: String, listener: OnResultListener){
        rxLifeScope.launch({
            try {
                registerSuspend(MMKV.defaultMMKV().decodeString("driver_id", "")?:"")
                confirmInvoiceSDK(driverInvoiceCode,listener)
            }catch (e:Exception){
                if(e is MDPError){

                }
                throw e
            }

        }, {
            if(it is MDPError){
                toastMsg.value = getMsg(it)+"(${it.code})"
            }else{
                toastMsg.value = getMsg(it)
            }
        }, { loadingTag.value = 0 }, { loadingTag.value = 1 })
    }

    fun getSjInfo() {
        rxLifeScope.launch({
            // A repository failure shows getMsg text only, with no code appended.
            _sjInfo.value = repository.sjInfo()
        }, { toastMsg.value = getMsg(it) }, { loadingTag.value = 0 }, { loadingTag.value = 1 })
    }

}
