/*
 * Sends a vehicle's transport-license details to the backend as form-encoded POST requests, and
 * reads them back. Each suspend function switches to Dispatchers.IO, builds one RxHttp form
 * request and suspends on await until the parsed reply arrives. Add, edit and fetch attach the
 * user id read from the default MMKV store; image analysis sends only the image. The class holds
 * no state, so its calls need no set order.
 */
package com.tt.xthy.page.mine.cl.repository

import com.tencent.mmkv.MMKV
import com.tt.xthy.main.data.ResponseParser
import com.tt.xthy.page.mine.card.entity.Result
import com.tt.xthy.page.mine.cl.entity.Business
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toClass
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class EditClBusinessInfoRepository @Inject constructor() {

    /**
     * Creates a license record for vehicleId from the eight Business fields; toClass maps the
     * whole reply body into Result, unlike the fetch calls below, which go through ResponseParser.
     */
    suspend fun addBusiness(business: Business, vehicleId: String): Result {
        // withContext keeps the network wait off the caller's thread; any exception thrown by
        // await leaves this function unchanged.
        return withContext(Dispatchers.IO) {
            RxHttp.postForm("/index.php/api/vehicle/addTransportLicense")
                .add("name", business.name)
                .add("address", business.address)
                .add("businessNature", business.businessNature)
                .add("operationNature", business.operationNature)
                .add("certificateValidity", business.certificateValidity)
                .add("transportLicensenumber", business.transportLicensenumber)
                .add("transportLicenseword", business.transportLicenseword)
                .add("transportLicenseImg", business.transportLicenseImg)
                .add("userId", MMKV.defaultMMKV().decodeString("userId"))
                .add("vehicleId", vehicleId)
                .toClass<Result>()
                .await()
        }
    }

    /**
     * Sends the same fields as addBusiness plus businessId, so both field lists must change
     * together whenever Business gains or loses a field.
     */
    suspend fun editBusiness(business: Business, vehicleId: String, businessId: String): Result {
        return withContext(Dispatchers.IO) {
            RxHttp.postForm("/index.php/api/vehicle/editTransportLicense")
                .add("name", business.name)
                .add("address", business.address)
                .add("businessNature", business.businessNature)
                .add("operationNature", business.operationNature)
                .add("certificateValidity", business.certificateValidity)
                .add("transportLicensenumber", business.transportLicensenumber)
                .add("transportLicenseword", business.transportLicenseword)
                .add("transportLicenseImg", business.transportLicenseImg)
                .add("businessId", businessId)
                .add("userId", MMKV.defaultMMKV().decodeString("userId"))
                .add("vehicleId", vehicleId)
                .toClass<Result>()
                .await()
        }
    }

    /**
     * The id parameter is sent as vehicleId, so callers pass a vehicle id here, not a business id.
     */
    suspend fun getBusiness(id: String): Business {
        return withContext(Dispatchers.IO) {
            // The empty anonymous subclass records Business as the supertype's type argument,
            // which stays readable at runtime despite generic erasure.
            RxHttp.postForm("/index.php/api/vehicle/getTransportLicense")
                .add("userId", MMKV.defaultMMKV().decodeString("userId"))
                .add("vehicleId", id)
                .toParser(object : ResponseParser<Business>() {})
                .await()
        }
    }

    /**
     * Posts only the image value, with no user id, and returns the Business built from the reply;
     * that result has the shape addBusiness and editBusiness take.
     */
    suspend fun analysisBusinessInfo(image: String): Business {
        return withContext(Dispatchers.IO) {
            RxHttp.postForm("/index.php/api/vehicle/getvehicleTransportLicense")
                .add("image", image)
                .toParser(object : ResponseParser<Business>() {})
                .await()
        }
    }
}
