/*
 * Wraps the vehicle server calls as suspend functions: each builds a form POST to one path, moves
 * to Dispatchers.IO, and suspends on await until the reply is parsed. Calls that fetch data parse
 * with toResponse into an entity type, while the submit, edit and proof calls parse the reply as
 * Res with toClass. addXsz and cyzg read userId from the default MMKV instance, so it has to be
 * stored there before either is called.
 */
package com.tt.xthy.page.mine.cl.repository

import com.tencent.mmkv.MMKV
import com.tt.xthy.page.mine.cl.entity.CarDetail
import com.tt.xthy.page.mine.cl.entity.Cyzg
import com.tt.xthy.page.mine.cl.entity.VehicleId
import com.tt.xthy.page.mine.cl.entity.Xsz
import com.tt.xthy.page.mine.main.entity.Res
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

/**
 * Holds no state and takes no dependencies, so every call stands alone and the order of calls is
 * left to the caller.
 */
class AddClRepository @Inject constructor() {
    suspend fun xsz(
        frontImg: String, backImg: String
    ) = withContext(Dispatchers.IO) {
        // Both image values go out as plain form fields exactly as given, and the parsed reply
        // comes back as Xsz.
        RxHttp.postForm("/index.php/api/vehicle/getVehicle")
            .add("frontImg", frontImg)
            .add("backImg", backImg)
            .toResponse<Xsz>()
            .await()
    }

    suspend fun addXsz(
        licensePlateNo: String,
        standardVehicleType: String,
        vehicleIdentityCode: String,
        owner: String,

        usage: String,
        brand: String,
        engineNumber: String,
        load: String,

        frontImg: String,
        backImg: String
    ) = withContext(Dispatchers.IO) {
        // userId is not a parameter; it is read from MMKV on every call, so a missing entry
        // changes what the form carries.
        RxHttp.postForm("/index.php/api/vehicle/addVehicle").add("userId", MMKV.defaultMMKV().decodeString("userId"))
            .add("licensePlateNo", licensePlateNo)
            .add("standardVehicleType", standardVehicleType)
            .add("vehicleIdentityCode", vehicleIdentityCode)
            .add("owner", owner)
            .add("usage", usage)
            .add("brand", brand)
            .add("engineNumber", engineNumber)
            .add("load", load)
            .add("frontImg", frontImg)
            .add("backImg", backImg)
            .toResponse<VehicleId>()
            .await()
    }

    /**
     * Takes the vehicle id as a String, while xszDetail takes an Int for the same form field.
     */
    suspend fun addSh(vehicleId: String) = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/vehicle/submitVehicle").add("vehicleId", vehicleId)
            .toClass<Res>()
            .await()
    }

    suspend fun xszDetail(id: Int) = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/vehicle/getVehicleInfo").add("vehicleId", id)
            .toResponse<CarDetail>()
            .await()
    }

    suspend fun editXsz(
        id: String?,
        licensePlateNo: String,
        standardVehicleType: String,
        vehicleIdentityCode: String,
        owner: String,

        usage: String,
        brand: String,
        engineNumber: String,
        load: String,

        frontImg: String,
        backImg: String
    ) = withContext(Dispatchers.IO) {
        // vehicleId is nullable here and is added to the form without any check.
        RxHttp.postForm("/index.php/api/vehicle/editVehicle")
            .add("vehicleId", id)
            .add("licensePlateNo", licensePlateNo)
            .add("standardVehicleType", standardVehicleType)
            .add("vehicleIdentityCode", vehicleIdentityCode)
            .add("owner", owner)
            .add("usage", usage)
            .add("brand", brand)
            .add("engineNumber", engineNumber)
            .add("load", load)
            .add("frontImg", frontImg)
            .add("backImg", backImg)
            .toClass<Res>()
            .await()
    }

    suspend fun cyzg() = withContext(Dispatchers.IO) {
        // The only input is the userId stored in MMKV.
        RxHttp.postForm("/index.php/api/vehicle/getDriverPractice").add("userId", MMKV.defaultMMKV().decodeString("userId"))
            .toResponse<Cyzg>()
            .await()
    }

    suspend fun addCyzg(vehicleId: String, licence: String, practice: String) = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/vehicle/addVehicleProve")
            .add("vehicleId", vehicleId)
            .add("licence", licence)
            .add("practice", practice)
            .toClass<Res>()
            .await()
    }
}
