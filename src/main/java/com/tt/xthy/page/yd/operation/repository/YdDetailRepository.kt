/*
 * Fetches one waybill's detail and cancels a waybill. Each call sends a form POST through RxHttp
 * on the IO dispatcher and suspends until the parsed reply arrives. The two calls share no state
 * and can be made in any order.
 */
package com.tt.xthy.page.yd.operation.repository

import com.tt.xthy.main.data.ResponseParser
import com.tt.xthy.page.mine.main.entity.Res
import com.tt.xthy.page.yd.operation.entity.YdDetail
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class YdDetailRepository @Inject constructor() {
    /**
     * The int goes out under the form key orderId, and the reply is read with ResponseParser
     * rather than SimpleParser, unlike the cancel call.
     */
    suspend fun ydDetailData(id:Int):YdDetail = withContext(Dispatchers.IO){
//        设置拼接url  添加请求行  拼接请求参数
         RxHttp.postForm("/index.php/api/waybill/getWaybill")
             .add("orderId",id)
             .toParser<YdDetail>(object :ResponseParser<YdDetail>(){})
             .await()
    }
    suspend fun ydCancel(id:Int):Res = withContext(Dispatchers.IO){
       // The same kind of int id is sent here under waybillId, and the whole body is parsed
       // straight into Res.
       RxHttp.postForm("/index.php/api/waybill/CancelWaybill")
            .add("waybillId",id)
            .toParser(object :SimpleParser<Res>(){})
            .await()
    }
}
