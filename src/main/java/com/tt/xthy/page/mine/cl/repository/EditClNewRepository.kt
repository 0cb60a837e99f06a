/*
 * Sends a vehicle's edited fields to the backend and fetches one vehicle's details, each as a form
 * POST that runs on the IO dispatcher. Both calls add the userId read from the default MMKV store,
 * so that value should be stored before either call runs. editCar parses the reply as a plain
 * Result, while getVehicle reads it through toResponse into CarDetailInfoContent.
 */
package com.tt.xthy.page.mine.cl.repository

import com.tencent.mmkv.MMKV
import com.tt.xthy.page.mine.card.entity.Result
import com.tt.xthy.page.mine.cl.entity.CarDetailInfoContent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

class EditClNewRepository @Inject constructor() {

    /**
     * Each argument goes out as a form field of the same name, so any renamed key must still match
     * what the server expects.
     */
    suspend fun editCar(
        axle: String?,
        model: String?,
        carcaptain: String?,
        type: String?,
        vehicleImg: String?,
        manCarImg: String?,
        remaks: String?,
        licensePlateNo: String?,
        vehicleId: String?,
    ) = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/vehicle/editVehicle")
            .add("axle", axle)
            .add("model", model)
            .add("carcaptain", carcaptain)
            .add("type", type)
            .add("vehicleImg", vehicleImg)
            .add("manCarImg", manCarImg)
            .add("remaks", remaks)
            .add("licensePlateNo", licensePlateNo)
            .add("vehicleId", vehicleId)
            .add("userId", MMKV.defaultMMKV().decodeString("userId"))
            .toClass<Result>()
            .await()
    }

    /**
     * The id is sent as the vehicleId field, and await suspends the caller until the response
     * arrives or the request fails.
     */
    suspend fun getVehicle(id: String?) = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/vehicle/getVehicle")
            .add("userId", MMKV.defaultMMKV().decodeString("userId"))
            .add("vehicleId", id)
            .toResponse<CarDetailInfoContent>()
            .await()
    }

}
