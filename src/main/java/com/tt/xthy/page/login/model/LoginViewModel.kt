/*
 * Drives the phone-and-code login screen: the view binds phone, yzm and agreement, calls sms to
 * request a code, then login to exchange it for a User. Both actions validate in order and report
 * problems through toastMsg, then run the repository call in rxLifeScope, showing a loading
 * message first and setting loadingTag to 1 at the end.
 */
package com.tt.xthy.page.login.model

import androidx.hilt.Assisted
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope

import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.getMsg
import com.tt.xthy.page.login.entity.User
import com.tt.xthy.page.login.repository.LoginRepository

/**
 * 登陆ViewModel
 */
class LoginViewModel constructor(
    private val repository: LoginRepository,
    @Assisted private val savedStateHandle: SavedStateHandle,
) :
    BaseViewModel() {
    // 手机号
    val phone = MutableLiveData<String>()

    // 验证码
    val yzm = MutableLiveData<String>()

    /**
     * Starts false, so both actions stop until the view sets it true.
     */
    val agreement = MutableLiveData(false)

    private val _user = MutableLiveData<User>()
    val user: LiveData<User>
        get() = _user

    /**
     * Set true at the start of each action, before validation, so it changes even when input is
     * rejected.
     */
    val hideTag = MutableLiveData(false)


    // 登陆动作
    fun login() {
        hideTag.value = true
        val p = phone.value
        val code = yzm.value
        if (!agreement.value!!) {
            toastMsg.value = "请同意用户服务协议"
            return
        }
        if (p.isNullOrEmpty()) {
            toastMsg.value = "请输入手机号"
            return
        }
        if (code.isNullOrEmpty()) {
            toastMsg.value = "请输入验证码"
            return
        }
        rxLifeScope.launch({
            // user only updates on success; failures reach toastMsg through getMsg instead.
            _user.value = repository.login(p, code)
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingWithMsg.value = "登陆中"
        }, {
            loadingTag.value = 1
        })
    }


    // 获取验证码
    fun sms() {
        hideTag.value = true
        if (agreement.value != true) {
            toastMsg.value = "请同意用户服务协议"
            return
        }
        val p = phone.value
        if (p.isNullOrEmpty()) {
            toastMsg.value = "请输入手机号"
            return
        }
        rxLifeScope.launch({
            repository.sendSms(p)
            toastMsg.value = "发送验证码成功"
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingWithMsg.value = "正在发送验证码"
        }, {
            loadingTag.value = 1
        })
    }


}
