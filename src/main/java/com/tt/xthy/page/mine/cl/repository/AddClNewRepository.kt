/*
 * Sends a new vehicle's details to the server as a form post and returns the parsed Result. The
 * user id comes from the app's default MMKV store rather than from the caller.
 */
package com.tt.xthy.page.mine.cl.repository

import com.tencent.mmkv.MMKV
import com.tt.xthy.page.mine.card.entity.Result
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class AddClNewRepository @Inject constructor() {

    suspend fun addCAr(
        axle: String?,
        model: String?,
        carcaptain: String?,
        type: String?,
        vehicleImg: String?,
        manCarImg: String?,
        remaks: String?,
        licensePlateNo: String?
    ) =
        withContext(Dispatchers.IO) {
            // The anonymous SimpleParser subclass keeps the Result type argument available at
            // runtime so the parser knows what to build. await suspends until the reply arrives,
            // and withContext keeps the network call off the caller's thread.
            RxHttp.postForm("/index.php/api/vehicle/addVehicle")
                .add("axle", axle)
                .add("model", model)
                .add("carcaptain", carcaptain)
                .add("type", type)
                .add("vehicleImg", vehicleImg)
                .add("manCarImg", manCarImg)
                .add("remaks", remaks)
                .add("licensePlateNo", licensePlateNo)
                .add("userId", MMKV.defaultMMKV().decodeString("userId"))
                .toParser(object : SimpleParser<Result>() {})
                .await()
        }
}
