package com.tt.xthy.page.mine.cl.repository

import com.tencent.mmkv.MMKV
import rxhttp.toResponse
import com.tt.xthy.page.mine.card.entity.Result
import com.tt.xthy.page.mine.cl.entity.Ysz
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * Repository for the transport license (Ysz) of a vehicle. Each method is a suspend function that
 * moves to Dispatchers.IO, posts a form with RxHttp and suspends on await until the reply is
 * parsed, so callers may invoke it from the main thread.
 */
class EditClYszInfoRepository @Inject constructor() {
    /**
     * Sends every Ysz field and the vehicle id as form fields. The user id is read from the
     * default MMKV store under the key "userId". The reply is parsed whole into Result, not
     * unwrapped, so the caller reads its status from that object.
     */
    suspend fun addYsz(ysz: Ysz, vehicleId: String) = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/vehicle/addTransport")
                .add("transportLicenseImg",ysz.transportLicenseImg)
            .add("transportLicenseword",ysz.transportLicenseword)
            .add("transportLicensenumber",ysz.transportLicensenumber)
            .add("businessName",ysz.businessName)
            .add("address",ysz.address)
            .add("licensePlateNo",ysz.licensePlateNo)
            .add("licenseplatecolor",ysz.licenseplatecolor)
            .add("businesslicenseNo",ysz.businesslicenseNo)
            .add("vehicleType",ysz.vehicleType)
            .add("tonnage",ysz.tonnage)
            .add("vehicleSize",ysz.vehicleSize)
            .add("natureBusiness",ysz.natureBusiness)
            .add("issuingAuthority",ysz.issuingAuthority)
            .add("issueDate",ysz.issueDate)
            .add("certificateValidity",ysz.certificateValidity)
            .add("remarks",ysz.remarks)
            .add("vehicleId",vehicleId)
            .add("userId",MMKV.defaultMMKV().decodeString("userId"))
            .add("vehicleId",vehicleId)
            .toClass<Result>().await()
    }
    /**
     * Posts the same Ysz fields, vehicle id and stored user id as addYsz, but to the edit
     * endpoint.
     */
    suspend fun editYsz(ysz: Ysz, vehicleId: String,licenseId:String) = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/vehicle/editTransport")
            .add("transportLicenseImg",ysz.transportLicenseImg)
            .add("transportLicenseword",ysz.transportLicenseword)
            .add("transportLicensenumber",ysz.transportLicensenumber)
            .add("businessName",ysz.businessName)
            .add("address",ysz.address)
            .add("licensePlateNo",ysz.licensePlateNo)
            .add("licenseplatecolor",ysz.licenseplatecolor)
            .add("businesslicenseNo",ysz.businesslicenseNo)
            .add("vehicleType",ysz.vehicleType)
            .add("tonnage",ysz.tonnage)
            .add("vehicleSize",ysz.vehicleSize)
            .add("natureBusiness",ysz.natureBusiness)
            .add("issuingAuthority",ysz.issuingAuthority)
            .add("issueDate",ysz.issueDate)
            .add("certificateValidity",ysz.certificateValidity)
            .add("remarks",ysz.remarks)
            .add("vehicleId",vehicleId)
            .add("userId",MMKV.defaultMMKV().decodeString("userId"))
            .toClass<Result>().await()
    }
    /**
     * Looks up the license by vehicle id and the stored user id. toResponse yields the Ysz
     * directly, and await throws if the request or the parsing fails.
     */
    suspend fun getYsz(id: String):Ysz = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/vehicle/getTransport")
                .add("userId",MMKV.defaultMMKV().decodeString("userId"))
                .add("vehicleId",id)
                .toResponse<Ysz>()
                .await()
    }

    /**
     * Posts a single image string with no user id. The result is the same Ysz type that addYsz and
     * editYsz take.
     */
    suspend fun analysisYszInfo(image:String) = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/vehicle/getVehicleTransport")
            .add("image", image)
            .toResponse<Ysz>()
            .await()
    }

}
