/*
 * Lists the user's bank cards and submits a withdrawal of a given amount to one card. Each call
 * posts form data with the user id read from the default MMKV store, runs on the IO dispatcher and
 * suspends until the reply is converted.
 */
package com.tt.xthy.page.mine.sy.repository

import com.tencent.mmkv.MMKV
import com.tt.xthy.main.data.ResponseParser
import com.tt.xthy.page.mine.card.entity.CardItem
import com.tt.xthy.page.mine.main.entity.Res
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toClass
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class TxRepository @Inject constructor() {
    /**
     * The card list comes back through ResponseParser as List<CardItem>.
     */
    suspend fun cardList() = withContext(Dispatchers.IO){
        RxHttp.postForm("/index.php/api/bankcard/getbankcardList")
            .add("userId", MMKV.defaultMMKV().decodeString("userId"))
            .add("type", 3)
            .toParser(object : ResponseParser<List<CardItem>>() {})
            .await()
    }
    /**
     * The caller's price string is sent unchanged, with no parsing, and the reply is mapped to Res
     * with toClass.
     */
    suspend fun tx(price: String, bankcardId: String) = withContext(Dispatchers.IO){
        RxHttp.postForm("/index.php/api/me/withdrawal")
            .add("price", price)
            .add("userId", MMKV.defaultMMKV().decodeString("userId"))
            .add("bankcardId", bankcardId)
            .toClass<Res>()
            .await()
    }
}
