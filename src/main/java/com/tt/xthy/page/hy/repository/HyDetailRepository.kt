/*
 * Loads details of one waybill from the server by its ID, with one suspend call per kind of
 * detail. Each call switches to the IO dispatcher, posts the ID as the form field "waybillId" to
 * its own endpoint and awaits the parsed reply; the calls share no state, so they can run in any
 * order.
 */
package com.tt.xthy.page.hy.repository

import com.tt.xthy.main.data.ResponseParser
import com.tt.xthy.page.hy.entity.HyDetailGoodInfo
import com.tt.xthy.page.hy.entity.HyDetailInfo
import com.tt.xthy.page.yd.operation.entity.Hw
import com.tt.xthy.page.yd.operation.entity.YdDetail
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class HyDetailRepository @Inject constructor() {

    /**
     * The anonymous ResponseParser subclass keeps YdDetail as a type argument the parser can read
     * at runtime, which a plain generic argument would lose to erasure.
     */
    suspend fun ydDetailData(id: Int) = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/waybill/getWaybill")
            .add("waybillId", id)
            .toParser(object : ResponseParser<YdDetail>() {})
            .await()
    }

    suspend fun getWaybillsnatchingdetailed(id: Int) = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/waybill/getWaybillsnatchingdetailed")
            .add("waybillId", id)
            .toParser(object : ResponseParser<HyDetailInfo>() {})
            .await()
    }

    suspend fun getWaybillsnatchingGoods(id: Int) = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/waybill/getWaybillsnatchingGoods")
            .add("waybillId", id)
            .toParser(object : ResponseParser<HyDetailGoodInfo>() {})
            .await()
    }

    /**
     * The request has the same shape as the goods call above, but it uses a different endpoint and
     * parses the reply into Hw.
     */
    suspend fun hwDetailData(id: Int) = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/waybill/getWaybillGoods")
            .add("waybillId", id)
            .toParser(object : ResponseParser<Hw>() {})
            .await()
    }


}
