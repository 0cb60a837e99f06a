/*
 * Sends vehicle license records to the server and reads them back, with each call run on the IO
 * dispatcher and suspended until the response is parsed. Add and edit post the same license fields
 * from an Xsz and return a Result. Get and analysis return an Xsz instead. Every call except the
 * analysis reads userId from the default MMKV store at the moment it runs, so it picks up whatever
 * value is stored then.
 */
package com.tt.xthy.page.mine.cl.repository

import com.tencent.mmkv.MMKV
import com.tt.xthy.page.mine.card.entity.Result
import com.tt.xthy.page.mine.cl.entity.Xsz
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser
import rxhttp.toParser
import com.tt.xthy.main.data.ResponseParser

/**
 * The constructor takes no arguments and is marked for injection, so the class holds no state
 * between calls.
 */
class EditClXszInfoRepository @Inject constructor() {
    /**
     * Creates a license for the given vehicle, sending remarks as an empty string on every call.
     */
    suspend fun addXsz(xsz: Xsz, vehicleId: String): Result =
        withContext(Dispatchers.IO) {
            // Each anonymous parser subclass below keeps its generic type argument at runtime,
            // which the parser uses to know the type it builds from the response body.
            RxHttp.postForm("/index.php/api/vehicle/addLicense")
                .add("licensePlateNo", xsz.licensePlateNo)
                .add("standardVehicleType", xsz.standardVehicleType)
                .add("owner", xsz.owner)
                .add("address", xsz.address)
                .add("usage", xsz.usage)
                .add("brand", xsz.brand)
                .add("issuingorganizations",xsz.issuingorganizations)
                .add("vehicleIdentityCode", xsz.vehicleIdentityCode)
                .add("engineNumber", xsz.engineNumber)
                .add("registerdate", xsz.registerdate)
                .add("issuedate",xsz.issuedate)
                .add("fileNumber",xsz.fileNumber)
                .add("totalMass", xsz.totalMass)
                .add("curbWeight", xsz.curbWeight)
                .add("load", xsz.load)
                .add("overallDimension", xsz.overallDimension)
                .add("inspectionRecord",xsz.inspectionRecord)
                .add("frontImg",xsz.frontImg)
                .add("backImg",xsz.backImg)
                .add("remarks", "")
                .add("userId", MMKV.defaultMMKV().decodeString("userId"))
                .add("vehicleId", vehicleId)
                .toParser(object : SimpleParser<Result>() {})
                .await()
        }

    /**
     * Posts the same fields as addXsz plus licenseId, which picks the record to change.
     */
    suspend fun editXsz(xsz: Xsz, vehicleId: String, licenseId: String): Result =
        withContext(Dispatchers.IO) {
            RxHttp.postForm("/index.php/api/vehicle/editLicense")
                .add("licenseId",licenseId)
                .add("licensePlateNo", xsz.licensePlateNo)
                .add("standardVehicleType", xsz.standardVehicleType)
                .add("owner", xsz.owner)
                .add("address", xsz.address)
                .add("usage", xsz.usage)
                .add("brand", xsz.brand)
                .add("issuingorganizations",xsz.issuingorganizations)
                .add("vehicleIdentityCode", xsz.vehicleIdentityCode)
                .add("engineNumber", xsz.engineNumber)
                .add("registerdate", xsz.registerdate)
                .add("issuedate",xsz.issuedate)
                .add("fileNumber",xsz.fileNumber)
                .add("totalMass", xsz.totalMass)
                .add("curbWeight", xsz.curbWeight)
                .add("load", xsz.load)
                .add("overallDimension", xsz.overallDimension)
                .add("inspectionRecord",xsz.inspectionRecord)
                .add("frontImg",xsz.frontImg)
                .add("backImg",xsz.backImg)
                .add("remarks", "")
                .add("vehicleId",vehicleId)
                .add("userId", MMKV.defaultMMKV().decodeString("userId"))
                .toParser(object : SimpleParser<Result>() {})
                .await()
        }

    /**
     * The id argument is sent as vehicleId, so a license is looked up by its vehicle and not by
     * licenseId.
     */
    suspend fun getXsz(id: String): Xsz =
        withContext(Dispatchers.IO) {
            RxHttp.postForm("/index.php/api/vehicle/getLicense")
                .add("userId", MMKV.defaultMMKV().decodeString("userId"))
                .add("vehicleId",id)
                .toParser(object : ResponseParser<Xsz>() {})
                .await()
        }

    /**
     * Sends only the two image values, with no userId, and returns the license fields the server
     * reads from them.
     */
    suspend fun analysisXszInfo(frontImg: String, backImg: String): Xsz = withContext(Dispatchers.IO) {
        // Unlike add and edit, this call and getXsz go through ResponseParser rather than
        // SimpleParser.
        return@withContext RxHttp.postForm("/index.php/api/vehicle/getLicenseInfo")
            .add("frontImg", frontImg)
            .add("backImg", backImg)
            .toParser(object : ResponseParser<Xsz>() {})
            .await()
    }

}
