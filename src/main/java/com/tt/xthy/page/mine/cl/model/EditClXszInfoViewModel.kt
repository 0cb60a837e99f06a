/*
 * Holds the screen state for adding, editing, loading and parsing a vehicle's 行驶证 record. Each
 * public method runs one repository call in rxLifeScope and posts the returned value to its own
 * LiveData. Any error's message goes to toastMsg, and loadingTag is switched around each call.
 */
package com.tt.xthy.page.mine.cl.model

import androidx.hilt.Assisted
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope
import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.getMsg
import com.tt.xthy.page.mine.card.entity.Result
import com.tt.xthy.page.mine.cl.entity.Xsz
import com.tt.xthy.page.mine.cl.repository.EditClXszInfoRepository

class EditClXszInfoViewModel(
    private val repository: EditClXszInfoRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * 编辑行驶证结果
     */
    private val _editResult = MutableLiveData<Result>()
    val editResult = _editResult

    /**
     * 新增行驶证结果
     */
    private val _addResult = MutableLiveData<Result>()
    val addResult = _addResult

    /**
     * 行驶证详情
     */
    private val _xszDetail = MutableLiveData<Xsz>()
    val xszDetail: LiveData<Xsz> = _xszDetail

    /**
     * Parsed data from analysisXszInfo is kept apart from xszDetail, so a parse result never
     * overwrites the loaded record.
     */
    private val _xszInfo = MutableLiveData<Xsz>()
    val xszInfo: LiveData<Xsz> = _xszInfo

    /**
     * 新增行驶证
     */
    fun addXsz(xsz: Xsz, vehicleId: String) {
        rxLifeScope.launch({
            _addResult.value = repository.addXsz(xsz, vehicleId)
        }, {
            // Errors are not rethrown. Their message goes to toastMsg, and the result LiveData
            // keeps its previous value because the assignment never ran.
            toastMsg.value = it.getMsg()
        }, {
            // The third lambda runs when the coroutine starts and the fourth when it ends, on
            // success or failure, so loadingTag reads 0 during the call and 1 afterwards.
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    /**
     * 修改行驶证
     */
    fun editXsz(xsz: Xsz, vehicleId: String, licenseId: String) {
        rxLifeScope.launch({
            _editResult.value = repository.editXsz(xsz, vehicleId, licenseId)
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    /**
     * 获取行驶证详情
     */
    fun getXszInfo(vehicleId: String) {
        rxLifeScope.launch({
            _xszDetail.value = repository.getXsz(vehicleId)
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    /**
     * 行驶证解析
     */
    fun analysisXszInfo(frontImg: String, backImg: String) {
        rxLifeScope.launch({
            // Both image strings go to the repository unchanged.
            _xszInfo.value = repository.analysisXszInfo(frontImg, backImg)
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }
}
