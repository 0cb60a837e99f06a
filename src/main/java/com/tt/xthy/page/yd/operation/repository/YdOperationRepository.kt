/*
 * Wraps the waybill and contract endpoints as suspend calls that each switch to the IO dispatcher,
 * build a form POST, and await the parsed body. The two waybill list queries share one endpoint
 * and differ only in the state field they send. Both read userId from the default MMKV store, so
 * it has to be saved there before they are called. The other calls send only an order id.
 */
package com.tt.xthy.page.yd.operation.repository

import com.tencent.mmkv.MMKV
import com.tt.xthy.main.data.ResponseParser
import com.tt.xthy.page.mine.card.entity.Result
import com.tt.xthy.page.yd.operation.entity.Yd
import com.tt.xthy.page.yd.operation.entity.YdContract
import com.tt.xthy.page.yd.operation.entity.YdHetongUrl
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * Has no constructor dependencies and keeps no state, so injection only creates the instance.
 */
class YdOperationRepository @Inject constructor() {

    //已完成接口
    suspend fun ydYwcData(searchText: String) = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/waybill/getWaybilllist").apply {
            // userId is read again on every call, so a change in storage takes effect on the next
            // query.
            add("userId", MMKV.defaultMMKV().decodeString("userId"))
            // Sending 1 returns finished waybills; ydJxzData sends 0 to the same endpoint for ones
            // in progress.
            add("state", "1")
            add("search", searchText)
        }.toParser(object : SimpleParser<Yd>() {}).await()

    }

    //进行中接口
    suspend fun ydJxzData(searchText: String) = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/waybill/getWaybilllist").apply {
            add("userId", MMKV.defaultMMKV().decodeString("userId"))
            add("state", "0")
            add("search", searchText)
        }.toParser(object : SimpleParser<Yd>() {}).await()

    }

    //订单状态变更
    suspend fun setOrderSure(state: Int, orderId: Int) = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/waybill/submitState").apply {
            add("orderId", orderId)
            // Both ints go out as form fields, and the reply is parsed as Yd, the same as the list
            // queries.
            add("state", state)
        }.toParser(object : SimpleParser<Yd>() {}).await()

    }

    suspend fun offlinesignature(orderId: Int) = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/contracts/offlinesignature").apply {
            add("orderId", orderId)
        }.toParser(object : SimpleParser<Result>() {}).await()

    }

    suspend fun getContractUrl(orderId: Int) = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/contracts/driverContract").apply {
            add("orderId", orderId)
        }.toParser(object : SimpleParser<YdContract>() {}).await()

    }

    suspend fun hetong(orderId: Int) = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/contracts/drivercontracts").apply {
            add("orderId", orderId)

        }.toParser(object : ResponseParser<YdHetongUrl>() {}).await()

    }


}
