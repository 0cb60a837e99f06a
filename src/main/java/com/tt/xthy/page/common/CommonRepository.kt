/*
 * Wraps the app's backend requests as suspend functions; each moves to Dispatchers.IO, posts a
 * form to a relative path with RxHttp and awaits the parsed body. Calls tied to a user read the
 * stored id from the default MMKV instance on every call, so the id must already be stored for
 * those requests to carry it. Three methods post images to one upload endpoint under the form
 * field "image", differing only in how the file is supplied. Errors from await are not caught here
 * and reach the caller.
 */
package com.tt.xthy.page.common

import android.content.ContentResolver
import android.net.Uri

import com.tencent.mmkv.MMKV
import com.tt.xthy.main.App
import com.tt.xthy.main.data.ContentUriRequestBody
import com.tt.xthy.main.data.ResponseParser
import com.tt.xthy.page.common.entity.Id
import com.tt.xthy.page.common.entity.UpPic
import com.tt.xthy.page.mine.card.entity.Result
import com.tt.xthy.page.mine.cl.entity.CarType
import com.tt.xthy.page.mine.main.entity.AppVersion
import com.tt.xthy.page.mine.main.entity.RegistrationURL
import com.tt.xthy.page.mine.main.entity.StatesRes
import com.tt.xthy.page.mine.sj.entity.DriverInfoData
import com.tt.xthy.page.mine.sj.entity.DriverState

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * Holds no state of its own, so the injected instance only groups the requests.
 */
class CommonRepository @Inject constructor() {

    //获取司机状态信息
    suspend fun sjState(): DriverState {
        return withContext(Dispatchers.IO) {
            // Reads userId without a default, so the form carries whatever decodeString returns
            // when the key is missing.
            RxHttp.postForm("/index.php/api/driver/getDriverState")
                .add("userId", MMKV.defaultMMKV().decodeString("userId"))
                .toParser(object : ResponseParser<DriverState>() {}).await()
        }
    }

    //上传文件
    suspend fun subPic(file: File): UpPic {
        return withContext(Dispatchers.IO) {
            // Sends the File as a multipart part, using the same endpoint and field name as the
            // two Uri variants below.
            RxHttp.postForm("/index.php/api/Common/upload_one")
                .addFile("image", file)
                .toParser(object : ResponseParser<UpPic>() {}).await()
        }
    }

    //上传文件
    suspend fun subPicUri(uri: Uri): UpPic {
        return withContext(Dispatchers.IO) {
            // Lets RxHttp resolve the Uri through the app context instead of building the request
            // body here.
            RxHttp.postForm("/index.php/api/Common/upload_one")
                .addPart(App.context, "image", uri)//添加一个带上下文的Uri类型参数part(表单分块中加入Uri数据，
                // 可根据文件文件类型自动处理走普通表单提交还是文件上传)
                .toParser(object : ResponseParser<UpPic>() {}).await()       // 调用toXxx方法发送请求
        }
    }

    //上传文件
    suspend fun uploadImage(uri: Uri): UpPic {
        return withContext(Dispatchers.IO) {
            val contentResolver: ContentResolver = App.context.contentResolver
            val requestBody = ContentUriRequestBody(contentResolver, uri)   //获取到 RequestBody
            // The extension comes from the media subtype: a body typed image/png gives "png" and
            // the file name image.png, while a null content type falls back to jpeg, naming it
            // image.jpeg.
            val extension = requestBody.contentType()?.subtype ?: "jpeg"  //适配其它图片格式
            // createFormData attaches a filename to the body, so the part goes up as a file rather
            // than a plain field.
            val attachment = MultipartBody.Part.createFormData(
                "image",
                "image.$extension", requestBody
            ) //组装文件提交参数
            RxHttp.postForm("/index.php/api/Common/upload_one")
                .addPart(attachment)
                .toParser(object : ResponseParser<UpPic>() {}).await()           // 调用toXxx方法发送请求
        }
    }

    //上传证件
    suspend fun idData(sfz: String, sfzf: String): Id {
        return withContext(Dispatchers.IO) {
            // Posts the two strings under justImg and backImg in argument order, so swapping the
            // arguments swaps the fields.
            RxHttp.postForm("/index.php/api/driver/getIdcardInfo")
                .add("justImg", sfz)
                .add("backImg", sfzf)
                .toParser(object : ResponseParser<Id>() {}).await()
        }
    }

    //获取车辆类型列表
    suspend fun getLx(): List<CarType> {
        return withContext(Dispatchers.IO) {
            // The four dictionary lookups share this shape and parse into List<CarType>; only the
            // path differs.
            RxHttp.postForm("/index.php/api/dictionary/vehicleType")
                .toParser(object : ResponseParser<List<CarType>>() {}).await()
        }
    }

    //获取车辆轴列表
    suspend fun getCz(): List<CarType> {
        return withContext(Dispatchers.IO) {
            RxHttp.postForm("/index.php/api/dictionary/axle")
                .toParser(object : ResponseParser<List<CarType>>() {}).await()
        }
    }

    //获取车长列表
    suspend fun getCc(): List<CarType> {
        return withContext(Dispatchers.IO) {
            RxHttp.postForm("/index.php/api/dictionary/carCaptain")
                .toParser(object : ResponseParser<List<CarType>>() {}).await()
        }
    }

    //获取车型列表
    suspend fun getCx(): List<CarType> {
        return withContext(Dispatchers.IO) {
            RxHttp.postForm("/index.php/api/dictionary/model")
                .toParser(object : ResponseParser<List<CarType>>() {}).await()
        }
    }

    //修改头像
    suspend fun uploadHead(portrait: String): Result {
        return withContext(Dispatchers.IO) {
            // Parsed with SimpleParser rather than ResponseParser, so Result is mapped straight
            // from the response body.
            RxHttp.postForm("/index.php/api/me/editPortrait")
                .add("userId", MMKV.defaultMMKV().decodeString("userId"))
                .add("portrait", portrait)
                .toParser(object : SimpleParser<Result>() {}).await()
        }
    }

    //获取司机信息
    suspend fun sjDataInfo(): DriverInfoData {
        return withContext(Dispatchers.IO) {
            // Uses the same userId lookup as sjState and parses into DriverInfoData.
            RxHttp.postForm("/index.php/api/Driver/getDriverInfo")
                .add("userId", MMKV.defaultMMKV().decodeString("userId"))
                .toParser(object : ResponseParser<DriverInfoData>() {}).await()
        }
    }

    //获取App版本
    suspend fun appVersion(): AppVersion {
        return withContext(Dispatchers.IO) {
            // Sends no form fields, so the result depends only on the endpoint.
            RxHttp.postForm("/index.php/api/Login/getVersion")
                .toParser(object : SimpleParser<AppVersion>() {}).await()
        }
    }

    //实名状态
    suspend fun realname(): StatesRes {
        return withContext(Dispatchers.IO) {
            // Supplies an empty default for a missing userId, unlike sjState, uploadHead and
            // sjDataInfo.
            RxHttp.postForm("/index.php/api/apppopup/realname")
                .add("userId", MMKV.defaultMMKV().decodeString("userId", ""))
                .toParser(object : SimpleParser<StatesRes>() {}).await()
        }
    }

    //合同状态
    suspend fun contractPop(): StatesRes {
        return withContext(Dispatchers.IO) {
            // Same request shape as realname; only the path differs, and both parse into
            // StatesRes.
            RxHttp.postForm("/index.php/api/apppopup/contract")
                .add("userId", MMKV.defaultMMKV().decodeString("userId", ""))
                .toParser(object : SimpleParser<StatesRes>() {}).await()
        }
    }

    //获取注册地址
    suspend fun getRngistration(): RegistrationURL {
        return withContext(Dispatchers.IO) {
            // Sends driverId from the Int stored under driver_uid, not the string userId the other
            // calls use.
            RxHttp.postForm("/index.php/api/common/getregistrationURL")
                .add("driverId", MMKV.defaultMMKV().decodeInt("driver_uid"))
                .toParser(object : SimpleParser<RegistrationURL>() {}).await()
        }
    }

}
