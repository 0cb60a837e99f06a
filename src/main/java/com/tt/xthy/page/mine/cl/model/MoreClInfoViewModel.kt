/*
 * Loads vehicle details for one id through two separate repository calls: one fills carDetailInfo
 * and the other fills carDetailInfoContent. Each call runs in a lifecycle-bound coroutine. It sets
 * the base loadingTag to 0 at the start and to 1 at the end, and sends any error message to
 * toastMsg. Neither call depends on the other, so a caller may make either one or both.
 */
package com.tt.xthy.page.mine.cl.model

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope
import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.getMsg
import com.tt.xthy.page.mine.cl.entity.CarDetailInfo
import com.tt.xthy.page.mine.cl.entity.CarDetailInfoContent
import com.tt.xthy.page.mine.cl.repository.MoreClInfoRepository

class MoreClInfoViewModel @ViewModelInject constructor(
    private val repository: MoreClInfoRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    private var _carDetailInfo = MutableLiveData<CarDetailInfo>()
    val carDetailInfo: LiveData<CarDetailInfo>
        get() = _carDetailInfo

    private var _carDetailInfoContent = MutableLiveData<CarDetailInfoContent>()
    val carDetailInfoContent: LiveData<CarDetailInfoContent>
        get() = _carDetailInfoContent

    fun getCarDetail(id: String) {
        rxLifeScope.launch({
            _carDetailInfo.value = repository.getCarDetail(id)
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }
    /**
     * If the call fails, carDetailInfoContent keeps its previous value, because the assignment
     * runs only after a successful return.
     */
    fun getVehicle(id: String) {
        rxLifeScope.launch({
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
