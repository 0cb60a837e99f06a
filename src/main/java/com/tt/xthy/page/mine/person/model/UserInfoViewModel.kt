/*
 * Loads and submits driver data through UserInfoRepository, running each call in rxLifeScope and
 * storing the result in a LiveData the view observes. Both methods report the same way: errors
 * become a toast via getMsg, a loading message shows at start, and loadingTag is set to 1 at the
 * end. Neither method takes input from this class.
 */
package com.tt.xthy.page.mine.person.model

import androidx.hilt.Assisted
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope

import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.getMsg
import com.tt.xthy.page.mine.card.entity.Result
import com.tt.xthy.page.mine.person.entity.DriverInfo
import com.tt.xthy.page.mine.person.repository.UserInfoRepository

class UserInfoViewModel(private val repository: UserInfoRepository, @Assisted private val savedStateHandle:( SavedStateHandle)) :
    BaseViewModel() {

    private val _driverInfo = MutableLiveData<DriverInfo>()
    private var _submitResult:MutableLiveData<Result> = MutableLiveData()

    val driverInfo: LiveData<DriverInfo>
        get() = _driverInfo
    val submitResult : MutableLiveData<Result>
        get() = _submitResult

    // Loads the driver info into driverInfo
    fun getDriverInfo_2() {
        rxLifeScope.launch({
            // driverInfo only changes on success; a failed load keeps the previous value and shows
            // a toast instead.
            _driverInfo.value = repository.getDriverInfo()
        }, {
            toastMsg.value = getMsg(it)
        }, {
            loadingWithMsg.value = "登陆中"
        }, {
            loadingTag.value = 1
        })
    }

    fun submitDriver() {
        rxLifeScope.launch({
            // Each successful call overwrites submitResult, so observers receive the latest
            // Result.
            _submitResult.value = repository.submitDriver()
        }, {
            toastMsg.value = getMsg(it)
        }, {
            loadingWithMsg.value = "登陆中"
        }, {
            loadingTag.value = 1
        })
    }
}
