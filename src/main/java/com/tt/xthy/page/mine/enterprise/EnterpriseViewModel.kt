/*
 * Loads the driver record through EnterpriseRepository and exposes it read-only as sjInfo for
 * EnterpriseActivity.
 */
package com.tt.xthy.page.mine.enterprise

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope
import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.getMsg
import com.tt.xthy.page.mine.sj.entity.Driver

class EnterpriseViewModel @ViewModelInject constructor(
    private val repository: EnterpriseRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val _sjInfo = MutableLiveData<Driver>()
    val sjInfo: LiveData<Driver> get() = _sjInfo

    fun getSjInfo() {
        // rxLifeScope.launch takes block, onError, onStart and onFinally in that order, so
        // loadingTag is 0 before the request and 1 once it ends; a failure's message goes to
        // toastMsg.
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


}
