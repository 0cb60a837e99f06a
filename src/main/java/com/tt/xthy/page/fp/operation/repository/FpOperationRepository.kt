/*
 * Sends the invoice-list and confirm requests as RxHttp form posts, each switched to
 * Dispatchers.IO and suspended on await until the response is parsed.
 */
package com.tt.xthy.page.fp.operation.repository

import com.tencent.mmkv.MMKV
import com.tt.xthy.main.data.ResponseParser
import com.tt.xthy.page.fp.operation.entity.Fp
import com.tt.xthy.page.mine.main.entity.Res

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class FpOperationRepository @Inject constructor() {
    /**
     * 全部（列表）
     */
    suspend fun fpData(state: Int) = withContext(Dispatchers.IO) {
        // userId comes from the default MMKV store, and state is sent as its decimal text, so 2
        // becomes "2".
        RxHttp.postForm("/index.php/api/invoice/getInvoiceList")
                .add("userId", MMKV.defaultMMKV().decodeString("userId"))
                .add("state", "$state")
                .toParser(object : ResponseParser<Fp>() {})
                .await()
    }

    /**
     * 全部（确认开票）
     */
    suspend fun fpSure(invoiceId: String) = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/invoice/Submit")
                .add("invoiceId", invoiceId)
                .toParser(object : SimpleParser<Res>() {})
                .await()
    }
}
