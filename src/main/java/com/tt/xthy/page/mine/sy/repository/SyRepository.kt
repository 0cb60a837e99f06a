/*
 * Posts the stored user id to the profit endpoint on the IO dispatcher and suspends until the
 * response is parsed into Sy.
 */
package com.tt.xthy.page.mine.sy.repository

import com.tencent.mmkv.MMKV
import com.tt.xthy.main.data.ResponseParser
import com.tt.xthy.page.mine.sy.entity.Sy
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class SyRepository @Inject constructor() {
    suspend fun sy() = withContext(Dispatchers.IO){
        // The anonymous subclass keeps Sy as its superclass type argument, so the parser can see
        // the target type.
        RxHttp.postForm("/index.php/api/me/getProfit")
            .add("userId", MMKV.defaultMMKV().decodeString("userId"))
            .toParser(object : ResponseParser<Sy>() {})
            .await()
    }
}
