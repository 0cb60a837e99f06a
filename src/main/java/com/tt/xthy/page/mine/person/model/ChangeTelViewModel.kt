/*
 * Drives a phone-change screen by checking the phone and yzm inputs, then calling
 * ChangeTelRepository inside rxLifeScope. Progress and errors go out through the toastMsg,
 * loadingWithMsg and loadingTag fields inherited from BaseViewModel. sms() needs only a phone
 * number. changePassword() needs both the phone number and yzm, and publishes the repository's
 * Result on changeResult.
 */
package com.tt.xthy.page.mine.person.model

import androidx.hilt.Assisted
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope

import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.getMsg
import com.tt.xthy.page.login.entity.User
import com.tt.xthy.page.mine.card.entity.Result
import com.tt.xthy.page.mine.person.repository.ChangeTelRepository

class ChangeTelViewModel(private val repository: ChangeTelRepository, @Assisted private val savedStateHandle: SavedStateHandle) :
    BaseViewModel() {
    val phone = MutableLiveData<String>()
    val yzm = MutableLiveData<String>()

    private val _user = MutableLiveData<User>()
    private val _changeResult = MutableLiveData<Result>()

    /**
     * Starts as the button label text; nothing in this class updates it afterwards.
     */
    val time = MutableLiveData("点击获取")
    val hideTag = MutableLiveData(false)

    val user: LiveData<User>
        get() = _user
    val changeResult:LiveData<Result>
        get() = _changeResult

    fun sms() {
        // Set before validation, so it becomes true even when the phone is empty and no request is
        // sent.
        hideTag.value = true
        val phoneNum = phone.value
        if (!phoneNum.isNullOrEmpty()) {
            // The four lambdas are, in order: the request, the error handler, the start hook that
            // shows the loading text, and the final hook that sets loadingTag to 1.
            rxLifeScope.launch({
                repository.sendSms(phoneNum)
                toastMsg.value = "发送验证码成功"
            }, {
                toastMsg.value = getMsg(it)
            }, {
                loadingWithMsg.value = "正在发送验证码"
            }, {
                loadingTag.value = 1
            })
        } else {
            toastMsg.value = "请输入手机号"
        }
    }

    fun changePassword() {
        hideTag.value = true
        val phoneNum = phone.value
        val yzmNum = yzm.value
        // The phone is checked before yzm, so when both are empty only the phone prompt is shown.
        if (!phoneNum.isNullOrEmpty()) {
            if(!yzmNum.isNullOrEmpty()) {
                rxLifeScope.launch({
                    // changeResult only changes when the call succeeds; a failure reaches the view
                    // only as a toast.
                    _changeResult.value = repository.changePassword(phoneNum, yzmNum)
                }, {
                    toastMsg.value = getMsg(it)
                }, {
                    loadingWithMsg.value = "登陆中"
                }, {
                    loadingTag.value = 1
                })
            } else toastMsg.value = "请输入验证码"
        } else {
            toastMsg.value = "请输入手机号"
        }
    }

}
