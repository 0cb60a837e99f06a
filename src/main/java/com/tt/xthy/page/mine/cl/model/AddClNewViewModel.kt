package com.tt.xthy.page.mine.cl.model

import androidx.hilt.Assisted
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope

import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.getMsg
import com.tt.xthy.page.mine.card.entity.Result
import com.tt.xthy.page.mine.cl.repository.AddClNewRepository

/**
 * Submits a new vehicle and publishes the server Result through addResult, so the page reacts to
 * success or failure by observing it.
 */
class AddClNewViewModel(private val repository: AddClNewRepository,
                        @Assisted private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    private var _addResult = MutableLiveData<Result>()
    val addResult get() = _addResult

    /**
     * 添加车辆
     * @param axle 轴数
     * @param model 品牌
     * @param carcaptain 名称
     * @param type 类型
     * @param vehicleImg 车头照
     * @param manCarImg 正面照
     * @param remaks 备注
     * @param licensePlateNo 车牌
     */
    fun addCAr(axle: String, model: String, carcaptain: String,
               type: String, vehicleImg: String, manCarImg: String,
               remaks: String, licensePlateNo: String) {
        // loadingTag is set to 0 when the request starts and to 1 when it ends. A failure is
        // shown through toastMsg as text from getMsg, and addResult keeps its previous value.
        rxLifeScope.launch(block = {
            addResult.value = repository.addCAr(
                axle,
                model,
                carcaptain,
                type,
                vehicleImg,
                manCarImg,
                remaks,
                licensePlateNo
            )

        }, onError = {
            toastMsg.value = it.getMsg()
        }, onStart = {
            loadingTag.value = 0
        }, onFinally = {
            loadingTag.value = 1
        })
    }
}
