/*
 * Sends form-encoded POST requests to the transport list, delete and submit endpoints, each tagged
 * with the userId from the default MMKV instance. Every call runs on Dispatchers.IO and suspends
 * on await until the body is parsed. Request or parse exceptions are not caught here, so they
 * reach the caller's coroutine, which is the ViewModel's error callback.
 */
package com.tt.xthy.page.mine.yl.repository

import com.tencent.mmkv.MMKV
import com.tt.xthy.main.data.ResponseParser
import com.tt.xthy.page.mine.card.entity.Result
import com.tt.xthy.page.mine.yl.entity.Yl
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class YlRepository @Inject constructor() {

    suspend fun getYlList(page: Int, limit: Int) =
        withContext(Dispatchers.IO) {
            RxHttp.postForm("/index.php/api/transport/getTransportList")
                .add("userId", MMKV.defaultMMKV().decodeString("userId"))
                .add("page", page)
                .add("limit", limit)
                .toParser(object : ResponseParser<List<Yl>>() {})
                .await()
        }

    suspend fun deleteYl(transportId: String) =
        withContext(Dispatchers.IO) {
            RxHttp.postForm("/index.php/api/transport/delTransport")
                .add("userId", MMKV.defaultMMKV().decodeString("userId"))
                .add("transportId", transportId)
                .toParser(object : SimpleParser<Result>() {})
                .await()
        }

    suspend fun submit(transportId: String, state: Int) =
        withContext(Dispatchers.IO) {
            RxHttp.postForm("/index.php/api/transport/submitTransport")
                .add("userId", MMKV.defaultMMKV().decodeString("userId"))
                .add("transportId", transportId)
                .add("state", state)
                .toParser(object : SimpleParser<Result>() {})
                .await()
        }
}
