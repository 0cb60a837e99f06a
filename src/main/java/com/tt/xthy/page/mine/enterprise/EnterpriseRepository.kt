/*
 * Requests the current user's driver record: on the IO dispatcher it posts the userId from the
 * default MMKV store to the driver endpoint and returns the Driver that ResponseParser produces.
 */
package com.tt.xthy.page.mine.enterprise

import com.tencent.mmkv.MMKV
import com.tt.xthy.main.data.ResponseParser
import com.tt.xthy.page.mine.sj.entity.Driver
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class EnterpriseRepository @Inject constructor(){

    suspend fun sjInfo() = withContext(Dispatchers.IO){
        RxHttp.postForm("/index.php/api/driver/getDriver")
            .add("userId", MMKV.defaultMMKV().decodeString("userId"))
            .toParser(object : ResponseParser<Driver>() {})
            .await()
    }

}
