/*
 * Wraps the backend's waybill endpoints as suspend functions, each switching to Dispatchers.IO,
 * building an RxHttp form POST and awaiting the body parsed into Res, StatesRes or an entity read
 * through ResponseParser. The step functions th, xh, qs and hd differ only in the fixed type
 * string they pass into ydProcess, which posts the photo to addImg with the location, a
 * Unix-second timestamp and the tax fields. thzp, xhzp and hdzp post a photo to editimg through
 * YDEditimg instead, with no location. uploadImage sends a local content Uri as a multipart file
 * and returns an UploadResult. The class holds no state of its own; sjInfo reads the user id from
 * the default MMKV store on each call.
 */
package com.tt.xthy.page.yd.operation.repository

import android.net.Uri
import com.tencent.mmkv.MMKV
import com.tt.xthy.location.LocationInfo
import com.tt.xthy.main.App
import com.tt.xthy.main.data.ContentUriRequestBody
import com.tt.xthy.main.data.ResponseParser
import com.tt.xthy.main.data.UploadResult
import com.tt.xthy.page.mine.main.entity.Res
import com.tt.xthy.page.mine.main.entity.StatesRes
import com.tt.xthy.page.mine.sj.entity.Driver
import com.tt.xthy.page.mine.sj.entity.Escalation
import com.tt.xthy.page.yd.operation.entity.Hw
import com.tt.xthy.page.yd.operation.entity.YdDetail
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class YdProcessRepository @Inject constructor() {
    /**
     * Reports an interface status for an order to addState with platform 1; reportSDKStatus2 posts
     * the same fields to the same endpoint with platform 2.
     */
    suspend fun reportSDKStatus(id: Int, interfacename: String, statuscode: String) =
        withContext(Dispatchers.IO) {
            RxHttp.postForm("/index.php/api/interfacestate/addState")
                .add("orderId", id)
                .add("platform",1)
                .add("interfacename", interfacename)
                .add("statuscode", statuscode)
                .toParser(object : SimpleParser<Res>() {})
                .await()
        }
 suspend fun reportSDKStatus2(id: Int, interfacename: String, statuscode: String) =
        withContext(Dispatchers.IO) {
            RxHttp.postForm("/index.php/api/interfacestate/addState")
                .add("orderId", id)
                .add("platform",2)
                .add("interfacename", interfacename)
                .add("statuscode", statuscode)
                .toParser(object : SimpleParser<Res>() {})
                .await()
        }

    /**
     * Records the "carry" step; taxstate defaults to "200" and taxmsg to empty when the caller
     * omits them.
     */
    suspend fun th(
        id: Int,
        img: String,
        locationInfo: LocationInfo,
        num: String?,
        taxstate: String = "200",
        taxmsg: String = ""
    ): Res {
        return ydProcess(id, img, "carry", locationInfo, num, taxstate, taxmsg)
    }

    /**
     * Records the "discharge" step, passing num through so ydProcess adds it only when it is
     * non-empty.
     */
    suspend fun xh(
        id: Int,
        img: String,
        locationInfo: LocationInfo,
        num: String?,
        taxstate: String = "200",
        taxmsg: String = ""
    ): Res {
        return ydProcess(id, img, "discharge", locationInfo, num, taxstate, taxmsg)
    }

    /**
     * Records the "sign" step; taxmsg has no default here, and num is always passed as empty, so
     * ydProcess never adds a num field for this step.
     */
    suspend fun qs(
        id: Int,
        img: String,
        locationInfo: LocationInfo,
        taxstate: String = "200",
        taxmsg: String
    ): Res {
        return ydProcess(id, img, "sign", locationInfo, "", taxstate, taxmsg)
    }

    /**
     * Posts a "carry" photo to editimg without location or tax fields; the default empty num
     * leaves num out of the request.
     */
    suspend fun thzp(id: Int, img: String, num: String = ""): Res {
        return YDEditimg(id, img, "carry", num)
    }

    suspend fun xhzp(id: Int, img: String, num: String = ""): Res {
        return YDEditimg(id, img, "discharge", num)
    }

    /**
     * Posts a "return" photo; num is always empty, so the request carries only orderId, img and
     * type.
     */
    suspend fun hdzp(id: Int, img: String): Res {
        return YDEditimg(id, img, "return", "")
    }

    /**
     * Posts orderId, img and type to editorderimg and parses the reply as Res; no num or location
     * is sent.
     */
    private suspend fun YDEditorderimg(id: Int, img: String, type: String): Res =
        withContext(Dispatchers.IO) {
            RxHttp.postForm("/index.php/api/waybill/editorderimg")
                .add("orderId", id)
                .add("img", img)
                .add("type", type)
                .toParser(object : SimpleParser<Res>() {})
                .await()
        }

    private suspend fun YDEditimg(id: Int, img: String, type: String, num: String?): Res =
        withContext(Dispatchers.IO) {
            // "num" is only sent when a quantity is given
            if (num.isNullOrEmpty()) {
                RxHttp.postForm("/index.php/api/waybill/editimg")
                    .add("orderId", id)
                    .add("img", img)
                    .add("type", type)
                    .toParser(object : SimpleParser<Res>() {})
                    .await()
            } else {
                // isNullOrEmpty smart-casts num to String in this branch, so it can be added
                // directly; for example num "3" takes this branch, while null or "" takes the one
                // above.
                RxHttp.postForm("/index.php/api/waybill/editimg")
                    .add("orderId", id)
                    .add("img", img)
                    .add("type", type)
                    .add("num", num)
                    .toParser(object : SimpleParser<Res>() {})
                    .await()
            }
        }

    /**
     * Records the "return" step with an empty num, so ydProcess takes the branch without num.
     */
    suspend fun hd(
        id: Int,
        img: String,
        locationInfo: LocationInfo,
        taxstate: String = "200",
        taxmsg: String = ""
    ): Res {
        return ydProcess(id, img, "return", locationInfo, "", taxstate, taxmsg)
    }

    private suspend fun ydProcess(
        id: Int,
        img: String,
        type: String,
        locationInfo: LocationInfo,
        num: String?,
        taxstate: String = "200",
        taxmsg: String = ""
    ): Res =
        withContext(Dispatchers.IO) {
            // "num" is only sent when a quantity is given
            if (num.isNullOrEmpty()) {
                // createtime is the current time in whole seconds: 1700000000123 ms divided by
                // 1000 gives 1700000000, with the remainder dropped by integer division. The field
                // keys, including "longtude", and the use of address for "region" are sent exactly
                // as written here.
                RxHttp.postForm("/index.php/api/waybill/addImg")
                    .add("orderId", id)
                    .add("img", img)
                    .add("type", type)
                    .add("longtude", locationInfo.longitude)
                    .add("latitude", locationInfo.latitude)
                    .add("createtime", System.currentTimeMillis() / 1000)
                    .add("region", locationInfo.address)
                    .add("taxstate", taxstate)
                    .add("taxmsg", taxmsg)
                    .toParser(object : SimpleParser<Res>() {})
                    .await()
            } else {
                // Same request as the branch above, plus num placed between region and taxstate.
                RxHttp.postForm("/index.php/api/waybill/addImg")
                    .add("orderId", id)
                    .add("img", img)
                    .add("type", type)
                    .add("longtude", locationInfo.longitude)
                    .add("latitude", locationInfo.latitude)
                    .add("createtime", System.currentTimeMillis() / 1000)
                    .add("region", locationInfo.address)
                    .add("num", num)
                    .add("taxstate", taxstate)
                    .add("taxmsg", taxmsg)
                    .toParser(object : SimpleParser<Res>() {})
                    .await()
            }
        }

    /**
     * 司机信息
     */
    suspend fun sjInfo() = withContext(Dispatchers.IO) {
        // The userId form field comes from the default MMKV instance on every call, so it reflects
        // whatever was stored there last.
        RxHttp.postForm("/index.php/api/driver/getDriver")
            .add("userId", MMKV.defaultMMKV().decodeString("userId"))
            .toParser(object : ResponseParser<Driver>() {})
            .await()
    }

    /**
     * Takes no parameters and sends an empty form; the reply is read into Escalation.
     */
    suspend fun ydEscalation() = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/system/escalation")
            .toParser(object : ResponseParser<Escalation>() {})
            .await()
    }

    /**
     * Sends the order, operation type and coordinates, and reads the reply as StatesRes rather
     * than Res.
     */
    suspend fun operationgap(orderId: Int, type: String, longtude: Double, latitude: Double) =
        withContext(Dispatchers.IO) {
            RxHttp.postForm("/index.php/api/apppopup/operationgap")
                .add("orderId", orderId)
                .add("type", type)
                .add("longtude", longtude)
                .add("latitude", latitude)
                .toParser(object : SimpleParser<StatesRes>() {})
                .await()
        }

    /**
     * 货物详情
     */
    suspend fun hwDetailData(id: Int) = withContext(Dispatchers.IO) {
        // Fetches the goods for one order, parsed as Hw through ResponseParser.
        RxHttp.postForm("/index.php/api/waybill/getWaybillGoods")
            .add("orderId", id)
            .toParser(object : ResponseParser<Hw>() {})
            .await()
    }

    /**
     * 运单详情
     */
    suspend fun ydDetailData(id: Int) = withContext(Dispatchers.IO) {
        // Fetches the full waybill for one order, parsed as YdDetail.
        RxHttp.postForm("/index.php/api/waybill/getWaybill")
            .add("orderId", id)
            .toParser(object : ResponseParser<YdDetail>() {})
            .await()
    }

    suspend fun uploadImage(uri: Uri): UploadResult = withContext(Dispatchers.IO) {
        val contentResolver = App.context.contentResolver
        val requestBody = ContentUriRequestBody(contentResolver, uri)
        // The file extension comes from the body's media subtype, so image/png gives "png"; when
        // there is no content type it falls back to "jpeg".
        val ext = requestBody.contentType()?.subtype ?: "jpeg"
        // Wraps the body as form field "image" with file name "image." plus the extension, for
        // example "image.png".
        val part = MultipartBody.Part.createFormData(
            "image",
            "image.$ext",
            requestBody
        )

        // Posts only the multipart part, with no other form fields, and reads the reply as
        // UploadResult.
        RxHttp.postForm("/index.php/api/Common/upload_one")
            .addPart(part)
            .toParser(object : ResponseParser<UploadResult>() {})
            .await()
    }
}
