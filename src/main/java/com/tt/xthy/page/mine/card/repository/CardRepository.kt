/*
 * Wraps three bank-card form POST calls as suspend functions, each of which moves to the IO
 * dispatcher and returns the awaited, parsed reply. cardList and setDefault also send the userId
 * stored in the default MMKV instance.
 */
package com.tt.xthy.page.mine.card.repository

import com.tencent.mmkv.MMKV
import com.tt.xthy.main.data.ResponseParser
import com.tt.xthy.page.mine.card.entity.CardItem
import com.tt.xthy.page.mine.card.entity.Result
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toClass
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CardRepository @Inject constructor() {

    suspend fun cardList():List<CardItem> {
        return withContext(Dispatchers.IO){
            // The anonymous ResponseParser subclass carries the List<CardItem> type argument, so
            // the reply is parsed into a list of cards.
            var jsonBean =  RxHttp.postForm("/index.php/api/bankcard/getbankcardList")
                .add("userId",MMKV.defaultMMKV().decodeString("userId"))
                .add("type",3)
                .toParser(object : ResponseParser<List<CardItem>>() {})
                .await()
            jsonBean
        }
    }

    suspend fun deleteCard(id: Int): Result {
        return withContext(Dispatchers.IO){
            // Only the card id is sent, with no userId, and the whole response body is mapped
            // straight to Result.
            var jsonBean =  RxHttp.postForm("/index.php/api/bankcard/delBankCard")
                .add("bankId",id)
                .toClass<Result>()
                .await()
            jsonBean
        }
    }

    suspend fun setDefault(id: Int, state:Int): Result {
        return withContext(Dispatchers.IO){
            // Sends the card id, the stored userId and the caller's state value unchanged. The
            // reply maps to Result directly rather than through ResponseParser.
            var jsonBean =  RxHttp.postForm("/index.php/api/bankcard/addLonguse")
                .add("bankId",id)
                .add("userId",MMKV.defaultMMKV().decodeString("userId"))
                .add("state",state)
                .toClass<Result>()
                .await()
            jsonBean
        }
    }
}
