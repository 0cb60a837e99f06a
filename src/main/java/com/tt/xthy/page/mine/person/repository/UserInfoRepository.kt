/*
 * Fetches the driver info and submits the driver as form POSTs, each keyed by the userId held in
 * the default MMKV store and run on the IO dispatcher.
 */
package com.tt.xthy.page.mine.person.repository

import com.tencent.mmkv.MMKV
import com.tt.xthy.main.data.ResponseParser
import com.tt.xthy.page.mine.card.entity.Result
import com.tt.xthy.page.mine.person.entity.DriverInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.wrapper.parse.SimpleParser
import rxhttp.wrapper.param.RxHttp

class UserInfoRepository @Inject constructor() {

    suspend fun getDriverInfo() = withContext(Dispatchers.IO) {
        val postForm = RxHttp.postForm("/index.php/api/me/getDriverInfo")
            .add("userId", MMKV.defaultMMKV().decodeString("userId"))
        // ResponseParser yields a DriverInfo here, whereas submitDriver uses SimpleParser for a
        // plain Result.
        postForm.toParser(object : ResponseParser<DriverInfo>() {}).await()
    }


    /**
     * Sends userId as the only form field.
     */
    suspend fun submitDriver() = withContext(Dispatchers.IO) {
        val postForm = RxHttp.postForm("/index.php/api/driver/submitDriver")
            .add("userId", MMKV.defaultMMKV().decodeString("userId"))
        postForm.toParser(object : SimpleParser<Result>() {}).await()
    }

}
