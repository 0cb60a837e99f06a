/*
 * Loads a vehicle's details and submits edits to it through the repository, in coroutines tied to
 * this view model. Each call posts its result to its own LiveData and sends a failure's message to
 * toastMsg. Both set loadingTag to 0 on start and 1 when finished.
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
import com.tt.xthy.page.mine.cl.entity.CarDetailInfoContent
import com.tt.xthy.page.mine.cl.repository.EditClNewRepository

/**
 * @Description 编辑车辆
 */
class EditClNewViewModel constructor(private val repository: EditClNewRepository,@Assisted private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    private var _editResult = MutableLiveData<Result>()
    /**
     * Exposed as mutable, so observers can also write to it.
     */
    val editResult: MutableLiveData<Result> get() = _editResult

    private var _carDetailInfoContent = MutableLiveData<CarDetailInfoContent>()
    val carDetailInfoContent: LiveData<CarDetailInfoContent> get() = _carDetailInfoContent



    /**
     * Arguments go to repository.editCar in the same order.
     */
    fun editCAr(axle: String,
                model: String,
                carcaptain: String,
                type: String,
                vehicleImg: String,
                manCarImg: String,
                remaks: String,
                licensePlateNo: String,
                vehicleId: String){
        rxLifeScope.launch({
            _editResult.value = repository.editCar(
                axle,
                model,
                carcaptain,
                type,
                vehicleImg,
                manCarImg,
                remaks,
                licensePlateNo,
                vehicleId
            )
        }, {
            // On failure editResult keeps its previous value, and only the message is shown.
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    /**
     * 获取车辆详情
     */
    fun getVehicle(id:String){
        rxLifeScope.launch({
            // Overwrites any earlier detail, so the last call to complete wins.
            _carDetailInfoContent.value = repository.getVehicle(id)
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }
}
