/*
 * Loads data for the mine screen from MineRepository and publishes each result through its own
 * read-only LiveData, while errors and non-200 reply messages go to the shared toastMsg. Each
 * request runs in rxLifeScope, which ties it to the ViewModel's lifecycle. Three of the four
 * requests also set loadingTag to 0 when starting and to 1 when finished.
 */
package com.tt.xthy.page.mine.main

import androidx.hilt.Assisted
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope
import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.getMsg
import com.tt.xthy.page.mine.main.entity.RegistrationURL
import com.tt.xthy.page.mine.main.entity.StringData
import com.tt.xthy.page.mine.main.entity.UserInfo

class MineViewModel(
    private val repository: MineRepository,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Backing field written only by getKfData; the screen observes it through phoneNumber.
     */
    private val _phoneNum = MutableLiveData<String>()
    val phoneNumber: LiveData<String>
        get() = _phoneNum

    private val _userInfo = MutableLiveData<UserInfo>()
    val userInfo: LiveData<UserInfo> get() = _userInfo

    fun getKfData() {
        rxLifeScope.launch({
            _phoneNum.value = repository.kfData()
        }, {
            // Exceptions from the repository call, such as network failures, are turned into a
            // message by getMsg and shown as a toast.
            toastMsg.value = getMsg(it)
        }, {
            loadingTag.value = 0
        },{
            loadingTag.value = 1
        })
    }

    fun getUserInfo() {
        rxLifeScope.launch({
            val userInfo = repository.userInfo()
            // Only code 200 publishes the reply; any other code shows its msg as a toast and
            // leaves userInfo unchanged.
            if (userInfo.code == 200) {
                _userInfo.value = userInfo
            } else {
                toastMsg.value = userInfo.msg
            }
        }, {
            toastMsg.value = getMsg(it)
        }, {
            loadingTag.value = 0
        },{
            loadingTag.value = 1
        })
    }

    private val _stringData = MutableLiveData<StringData>()
    val stringData: LiveData<StringData> get() = _stringData

    /**
     * Unlike the other requests, this one passes no start or finish handlers, so loadingTag is not
     * changed.
     */
    fun getRNBD() {
        rxLifeScope.launch({
            val data = repository.getRNBD()
            if (data.code == 200) {
                _stringData.value = data
            } else {
                toastMsg.value = data.msg
            }
        }, {
            toastMsg.value = getMsg(it)
        })
    }

    private val _registration = MutableLiveData<RegistrationURL>()
    val registration: LiveData<RegistrationURL> get() = _registration

    fun getRngistration() {
        rxLifeScope.launch({
            val registrationURL = repository.getRngistration()
            if (registrationURL.code == 200) {
                _registration.value = registrationURL
            } else {
                toastMsg.value = registrationURL.msg
            }
        }, {
            toastMsg.value = getMsg(it)
        },{
            loadingTag.value = 0
        },{
            loadingTag.value = 1
        })
    }

}
