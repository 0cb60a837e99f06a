/*
 * Loads a driver's state and info from a repository into observable LiveData, and submits identity
 * details followed by a second submission request. Each call runs in rxLifeScope with four blocks:
 * the work, an error handler that posts a toast message, then two blocks setting loadingTag to 0
 * and 1 around the work.
 */
package com.tt.xthy.page.mine.sj

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope
import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.getMsg
import com.tt.xthy.page.common.entity.Id
import com.tt.xthy.page.mine.sj.entity.Driver
import com.tt.xthy.page.mine.sj.entity.DriverState

class SjViewModel @ViewModelInject constructor(
    private val repository: SjRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Mutable holders stay private; the UI observes only the read-only LiveData getters below.
     */
    private val _sjState = MutableLiveData<DriverState>()
    private val _sjInfo = MutableLiveData<Driver>()

    val sjState: LiveData<DriverState>
        get() = _sjState

    val sjInfo: LiveData<Driver>
        get() = _sjInfo

    fun getSjState_2() {
        rxLifeScope.launch({
            _sjState.value = repository.sjState()
        }, {
            toastMsg.value = getMsg(it)
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    fun getSjInfo_2() {
        rxLifeScope.launch({
            _sjInfo.value = repository.sjInfo()
        }, {
            toastMsg.value = getMsg(it)
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    fun subId(
        name: String,
        i: String,
        address: String,
        effectiveStartDate: String,
        effectiveEndDate: String,
        id: Id,
        justImg: String,
        backImg: String
    ) {
        rxLifeScope.launch({
            val res =
                repository.subInfo(
                    name,
                    i,
                    address,
                    effectiveStartDate,
                    effectiveEndDate,
                    id,
                    justImg,
                    backImg
                )
            // The server message is shown whether or not the submission succeeded.
            toastMsg.value = res.msg

            // Because of short-circuit evaluation, subSh is requested only after subInfo returns
            // 200, and only its code is checked, never its message.
            if (res.code == 200 && repository.subSh().code == 200) {
                // Starts a separate launch, so loadingTag toggles again.
                getSjState_2()
            }

        }, {
            // Exceptions from either repository call end up here.
            toastMsg.value = getMsg(it)
        }, { loadingTag.value = 0 },
            { loadingTag.value = 1 })
    }
}
