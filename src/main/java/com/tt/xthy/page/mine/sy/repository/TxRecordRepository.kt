/*
 * Loads one page of the user's transaction records, ten per page, by posting the stored user id
 * and page number on the IO dispatcher.
 */
package com.tt.xthy.page.mine.sy.repository

import com.tencent.mmkv.MMKV
import com.tt.xthy.page.mine.sy.entity.Record
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

class TxRecordRepository @Inject constructor() {
    suspend fun jyData(page: Int) = withContext(Dispatchers.IO){
        // The body is mapped straight to Record with toClass, without going through
        // ResponseParser.
        RxHttp.postForm("/index.php/api/me/transactionrecord")
            .add("userId", MMKV.defaultMMKV().decodeString("userId"))
            .add("page", page)
            .add("limit", 10)
            .toClass<Record>()
            .await()
    }

}
