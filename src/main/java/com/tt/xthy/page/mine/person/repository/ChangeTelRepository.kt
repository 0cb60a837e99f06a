/*
 * Posts two forms for replacing the phone number: one sends an SMS, the other submits the phone
 * with its SMS code. Each runs on the IO dispatcher and suspends until the reply is parsed.
 */
package com.tt.xthy.page.mine.person.repository

import com.tencent.mmkv.MMKV
import com.tt.xthy.main.data.ResponseParser
import com.tt.xthy.page.mine.card.entity.Result
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.wrapper.parse.SimpleParser
import rxhttp.wrapper.param.RxHttp

class ChangeTelRepository @Inject constructor() {

    suspend fun sendSms(sms: String) = withContext(Dispatchers.IO) {
        val postForm = RxHttp.postForm("/index.php/api/login/AppSendSMS")
        postForm.add("phone", sms)
        // The argument is sent as the phone field, and the reply is parsed into a String.
        postForm.toParser(object : ResponseParser<String>() {}).await()
    }


    suspend fun changePassword(phone: String, smsCode: String) = withContext(Dispatchers.IO) {
        val postForm = RxHttp.postForm("/index.php/api/me/replacephone")
        // userId is read from the default MMKV store on every call, so it must already be saved
        // there.
        postForm.add("userId", MMKV.defaultMMKV().decodeString("userId"))
        postForm.add("phone", phone)
        postForm.add("smscode", smsCode)
        postForm.toParser(object : SimpleParser<Result>() {}).await()
    }

}
