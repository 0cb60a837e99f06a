/*
 * Runs four bank-card form POSTs on the IO dispatcher, so callers can suspend from the main
 * thread. cardInfo and cardDetail parse their replies with ResponseParser into Card and CardItem.
 * addCard and editCard also send the userId read from the default MMKV store and parse the whole
 * reply as Res. The class keeps no state of its own.
 */
package com.tt.xthy.page.mine.card.repository

import com.tencent.mmkv.MMKV
import com.tt.xthy.main.data.ResponseParser
import com.tt.xthy.page.mine.card.entity.Card
import com.tt.xthy.page.mine.card.entity.CardItem
import com.tt.xthy.page.mine.main.entity.Res
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class AddCardRepository @Inject constructor() {
    /**
     * Sends only the card image under bankImg and returns the parsed Card; request or parse errors
     * surface from await to the caller.
     */
    suspend fun cardInfo(bankImg: String) : Card = withContext(Dispatchers.IO){
        val url = "/index.php/api/driver/getBankCard"
        return@withContext RxHttp.postForm(url)
            .add("bankImg", bankImg)
            .toParser(object : ResponseParser<Card>() {})
            .await()
    }

    /**
     * 添加银行卡
     */
    suspend fun addCard(name: String, img: String, account: String, kh: String, type: Int): Res = withContext(Dispatchers.IO){
        // The kh argument is sent as bankName and account as bankAccount.
        return@withContext RxHttp.postForm("/index.php/api/bankcard/addBankCard")
            .add("userId", MMKV.defaultMMKV().decodeString("userId"))
            .add("name", name)
            .add("bankAccount", account)
            .add("bankName", kh)
            .add("bankImg", img)
            .add("type", type)
            .toParser(object : SimpleParser<Res>() {})
            .await()

    }

    /**
     * Looks up one saved card by its bankId.
     */
    suspend fun cardDetail(id: Int): CardItem = withContext(Dispatchers.IO){
        val url = "/index.php/api/bankcard/getBankCard"
        return@withContext RxHttp.postForm(url)
            .add("bankId", id)
            .toParser(object : ResponseParser<CardItem>() {})
            .await()
    }

    /**
     * Posts the same fields as addCard plus bankId, which selects the existing card to change.
     */
    suspend fun editCard(name: String, img: String, account: String, kh: String, bankId: Int, type: Int): Res = withContext(Dispatchers.IO){
        return@withContext RxHttp.postForm("/index.php/api/bankcard/editBankCard")
            .add("userId", MMKV.defaultMMKV().decodeString("userId"))
            .add("name", name)
            .add("bankId", bankId)
            .add("bankAccount", account)
            .add("bankName", kh)
            .add("bankImg", img)
            .add("type", type)
            .toParser(object : SimpleParser<Res>() {})
            .await()
    }
}
