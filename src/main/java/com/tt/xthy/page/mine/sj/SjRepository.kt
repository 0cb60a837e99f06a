/*
 * Sends form POSTs to the driver endpoints, each on the IO dispatcher and suspending until the
 * reply is parsed. Every request carries the userId read from the default MMKV instance, so that
 * value must be saved before any call. Lookups parse through ResponseParser, and submissions parse
 * the body straight into Res with SimpleParser.
 */
package com.tt.xthy.page.mine.sj

import com.tencent.mmkv.MMKV
import com.tt.xthy.main.data.ResponseParser
import com.tt.xthy.page.common.entity.Id
import com.tt.xthy.page.mine.main.entity.Res
import com.tt.xthy.page.mine.sj.entity.Driver
import com.tt.xthy.page.mine.sj.entity.DriverState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class SjRepository @Inject constructor() {

    /**
     * The reply is parsed as DriverState through an anonymous subclass, which keeps the generic
     * type available at runtime.
     */
    suspend fun sjState() = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/driver/getDriverState").add("userId", MMKV.defaultMMKV().decodeString("userId"))
            .toParser(object : ResponseParser<DriverState>() {}).await()
    }

    suspend fun sjInfo() = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/driver/getDriver").add("userId", MMKV.defaultMMKV().decodeString("userId"))
            .toParser(object : ResponseParser<Driver>() {}).await()
    }

    /**
     * name is sent as driverName and i as identityNo; from id only driverImg is posted, while
     * justImg and backImg go as given.
     */
    suspend fun subInfo(
        name: String,
        i: String,
        address: String,
        effectiveStartDate: String,
        effectiveEndDate: String,
        id: Id,
        justImg: String,
        backImg: String
    ) =
        withContext(Dispatchers.IO) {
            RxHttp.postForm("/index.php/api/driver/addDriver")
                .add("userId", MMKV.defaultMMKV().decodeString("userId"))
                .add("identityNo", i).add("driverName", name).add("Address", address)
                .add("effectiveStartDate", effectiveStartDate)
                .add("effectiveEndDate", effectiveEndDate)
                .add("driverImg", id.driverImg).add("justImg", justImg).add("backImg", backImg)
                .toParser(object : SimpleParser<Res>() {}).await()
        }

    /**
     * Posts only the userId, with none of the fields that subInfo sends.
     */
    suspend fun subSh() = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/driver/submitDriver").add("userId", MMKV.defaultMMKV().decodeString("userId"))
            .toParser(object : SimpleParser<Res>() {}).await()
    }
}
