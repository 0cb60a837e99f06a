/*
 * Wraps three vehicle endpoints as suspend functions: listing, deletion and submission. Each posts
 * a form on the IO dispatcher and suspends until the parsed reply arrives. Listing and deletion
 * attach the user id from the default MMKV store. Replies are parsed as a CarItem list through
 * ResponseParser, or as Result or Res through SimpleParser.
 */
package com.tt.xthy.page.mine.cl.repository

import com.tencent.mmkv.MMKV
import com.tt.xthy.main.data.ResponseParser
import com.tt.xthy.page.mine.card.entity.Result
import com.tt.xthy.page.mine.cl.entity.CarItem
import com.tt.xthy.page.mine.main.entity.Res
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class ClRepository @Inject constructor() {

    /**
     * tag is sent unchanged as the search field, so what each value selects is decided by the
     * server.
     */
    suspend fun clList(tag: Int) = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/vehicle/getVehiclelist")
            .add("userId", MMKV.defaultMMKV().decodeString("userId"))
            .add("search", tag)
            .toParser(object : ResponseParser<List<CarItem>>() {})
            .await()
    }

    suspend fun deleteCl(vehicleId: String?) = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/vehicle/delVehicle")
            .add("userId", MMKV.defaultMMKV().decodeString("userId"))
            .add("vehicleId", vehicleId)
            .toParser(object : SimpleParser<Result>() {})
            .await()
    }


    /**
     * Unlike the other two calls, no userId is added, so the request carries only the vehicle id.
     */
    suspend fun addSh(vehicleId: String?) = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/vehicle/submitVehicle")
            .add("vehicleId", vehicleId)
            .toParser(object : SimpleParser<Res>() {})
            .await()
    }

}
