/*
 * Sends driver licence records to the server and fetches licence data for uploaded images, all as
 * form POSTs. Each method moves to Dispatchers.IO, builds the form with RxHttp and suspends on
 * await until the reply is parsed. Add and edit parse a Result with SimpleParser. The two lookups
 * parse a License with ResponseParser.
 */
package com.tt.xthy.page.mine.cl.repository

import com.tencent.mmkv.MMKV
import com.tt.xthy.main.data.ResponseParser
import com.tt.xthy.page.mine.card.entity.Result
import com.tt.xthy.page.mine.person.entity.License
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * Has no fields and keeps no state between calls, so one instance can be reused and its methods
 * called in any order.
 */
class EditClJszInfoRepository @Inject constructor() {
    /**
     * Unlike addJsz, this also sends licenseId to identify the record being edited. Both fill the
     * licenseType field from licenseTypeName, the type shown on the form.
     */
    suspend fun editJsz(jsz: License, licenseId: String):Result{
        return withContext(Dispatchers.IO) {
            // The userId comes from the default MMKV store when the request is built, so it must
            // be saved there beforehand for the form to carry it.
            RxHttp.postForm("/index.php/api/driver/editDriverLicense")
                    .add("licenseNo", jsz.licenseNo)
                    .add("licenseFirstGentDate", jsz.licenseFirstGentDate)
                    .add("licenseType", jsz.licenseTypeName)
                    .add("driveeffectiveStartDate", jsz.driveeffectiveStartDate)
                    .add("driveeffectiveEndDate", jsz.driveeffectiveEndDate)
                    .add("approveOrganization", jsz.approveOrganization)
                    .add("licenseImg", jsz.licenseImg)
                    .add("record", jsz.record)
                    .add("licensecopyImg", jsz.licensecopyImg)
                    .add("fileNumber", jsz.fileNumber)
                    .add("licenseId", licenseId)
                    .add("userId", MMKV.defaultMMKV().decodeString("userId"))
                    .toParser(object : SimpleParser<Result>() {}).await()
        }
    }

    /**
     * Posts the same ten licence fields and userId as editJsz, without licenseId, to the add
     * endpoint.
     */
    suspend fun addJsz(jsz: License): Result{
        return withContext(Dispatchers.IO){
           RxHttp.postForm("/index.php/api/driver/addDriverLicense")
                    .add("licenseNo", jsz.licenseNo)
                    .add("licenseFirstGentDate", jsz.licenseFirstGentDate)
                    .add("licenseType", jsz.licenseTypeName)
                    .add("driveeffectiveStartDate", jsz.driveeffectiveStartDate)
                    .add("driveeffectiveEndDate", jsz.driveeffectiveEndDate)
                    .add("approveOrganization", jsz.approveOrganization)
                    .add("licenseImg", jsz.licenseImg)
                    .add("record", jsz.record)
                    .add("licensecopyImg", jsz.licensecopyImg)
                    .add("fileNumber", jsz.fileNumber)
                    .add("userId", MMKV.defaultMMKV().decodeString("userId"))
                    .toParser(object : SimpleParser<Result>() {}).await()
        }
    }

    /**
     * Sends only the front image reference and no userId, and returns the License parsed from the
     * reply.
     */
    suspend fun getDriverLicense(licenseImg: String): License {
        return  withContext(Dispatchers.IO) {
            RxHttp.postForm("/index.php/api/driver/getDriverLicense")
                    .add("licenseImg", licenseImg)
                    .toParser(object : ResponseParser<License>() {}).await()
        }
    }

    /**
     * Works like getDriverLicense but posts the copy image under licensecopyImg to a separate
     * endpoint.
     */
    suspend fun getDriverLicensecopy(licensecopyImg: String): License{
        return withContext(Dispatchers.IO) {
            RxHttp.postForm("/index.php/api/driver/getDriverLicensecopy")
                    .add("licensecopyImg", licensecopyImg)
                    .toParser(object : ResponseParser<License>() {}).await()
        }
    }
}
