/*
 * Fetches the logged-in user's complaint list on the IO dispatcher by posting the userId stored in
 * MMKV and parsing the reply as a list of Ts.
 */
package com.tt.xthy.page.mine.ts.repository

import com.tencent.mmkv.MMKV
import com.tt.xthy.main.data.ResponseParser
import com.tt.xthy.page.mine.ts.entity.Ts
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class TsListRepository @Inject constructor() {

    //投诉列表
    suspend fun tsList()= withContext(Dispatchers.IO){
        // The userId is read from MMKV on every call, so the request uses whatever value is stored
        // at that moment.
        val res =
            RxHttp.postForm("/index.php/api/evaluate/getevaluateList")
                .add("userId", MMKV.defaultMMKV().decodeString("userId"))
                .toParser(object : ResponseParser<List<Ts>>() {})
                .await()
        res
    }
}
