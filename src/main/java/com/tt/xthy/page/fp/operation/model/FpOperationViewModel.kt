/*
 * Drives an invoice-operation screen: getData and fpSure call the repository inside rxLifeScope
 * coroutines and publish results through read-only LiveData. Both share loadingTag, and they
 * report failures as text, getData through errTag and fpSure through toastMsg.
 */
package com.tt.xthy.page.fp.operation.model

import androidx.hilt.Assisted
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope

import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.getMsg
import com.tt.xthy.page.fp.operation.entity.Fp
import com.tt.xthy.page.fp.operation.repository.FpOperationRepository

class FpOperationViewModel constructor(
    private val repository: FpOperationRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    private val _fpList = MutableLiveData<Fp>()

    /**
     * 全部（列表）
     */
    val fpList: LiveData<Fp> = _fpList

    private val _errTag = MutableLiveData<String>()

    /**
     * 全部（请求失败回调传值）
     */
    val errTag: LiveData<String> = _errTag
    fun getData(state: Int) {
        // The third callback sets loadingTag to 0 before the request, and the fourth sets it to 1
        // once the request ends, whether it succeeded or failed.
        rxLifeScope.launch({
            _fpList.value = repository.fpData(state)
        }, {
            _errTag.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    private val _fpSure = MutableLiveData<Boolean>()

    /**
     * 全部（确认开票）
     */
    val fpSure: LiveData<Boolean> = _fpSure
    fun fpSure(invoiceId: String) {
        rxLifeScope.launch({
            val res = repository.fpSure(invoiceId)
            toastMsg.value = res.msg
            // res.msg is shown whatever the code; fpSure is set true only on code 200 and is never
            // reset to false.
            if (res.code == 200) {
                _fpSure.value = true
            }
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }
}
