/*
 * Wraps four form POST calls to the server as suspend functions, each run on the IO dispatcher and
 * awaited, so callers can use them from any coroutine. The user info call reads the string userId
 * from the default MMKV store, and the two driver calls read the int driver_uid, so these keys
 * must be saved before those calls. Replies are parsed into String, UserInfo, StringData and
 * RegistrationURL.
 */
package com.tt.xthy.page.mine.main

import com.tencent.mmkv.MMKV
import com.tt.xthy.page.mine.main.entity.RegistrationURL
import com.tt.xthy.page.mine.main.entity.StringData
import com.tt.xthy.page.mine.main.entity.UserInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toClass
import rxhttp.toResponse
import rxhttp.wrapper.param.RxHttp

class MineRepository @Inject constructor(
) {

    suspend fun kfData(): String = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/me/system")
            .toResponse<String>()
            .await()
    }

    suspend fun userInfo(): UserInfo = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/me/UserInfo").add("userId", MMKV.defaultMMKV().decodeString("userId"))
            .toClass<UserInfo>()
            .await()
    }

    suspend fun getRNBD() = withContext(Dispatchers.IO) {
        // When driver_uid has never been stored, decodeInt falls back to 0, and the request is
        // still sent with that id.
        RxHttp.postForm("/index.php/api/driver/getrnbd").add("driverId", MMKV.defaultMMKV().decodeInt("driver_uid"))
            .toClass<StringData>()
            .await()
    }

    suspend fun getRngistration() = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/common/getregistrationURL").add("driverId", MMKV.defaultMMKV().decodeInt("driver_uid"))
            .toClass<RegistrationURL>()
            .await()
    }

}
