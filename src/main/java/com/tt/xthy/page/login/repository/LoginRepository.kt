/*
 * Exposes two login HTTP calls, one requesting an SMS code and one logging in with it, as suspend
 * functions that run RxHttp form posts on the IO dispatcher and await the parsed response. No
 * state is shared between calls.
 */
package com.tt.xthy.page.login.repository

import com.tt.xthy.page.login.entity.User
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toResponse
import rxhttp.wrapper.param.RxHttp

class LoginRepository @Inject constructor() {

    /**
     * 发送验证码
     */
    suspend fun sendSms(sms: String) = withContext(Dispatchers.IO) {
        // The sms argument is posted as the phone field.
        RxHttp.postForm("/index.php/api/login/AppSendSMS")
            .add("phone", sms)
            .toResponse<String>()
            .await()
    }

    /**
     * 登录
     */
    suspend fun login(phone: String, smsCode: String) = withContext(Dispatchers.IO) {
        // openid is always posted empty, and the response body is parsed into User.
        RxHttp.postForm("/index.php/api/login/TelLogin")
            .add("openid", "")
            .add("phone", phone)
            .add("smscode", smsCode)
            .toResponse<User>()
            .await()
    }
}
