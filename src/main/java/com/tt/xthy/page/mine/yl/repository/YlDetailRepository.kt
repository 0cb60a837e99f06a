/*
 * Wraps the transport (Yl) endpoints and the province, city, area and vehicle lookups as suspend
 * functions, each running on Dispatchers.IO. Every call builds a form POST with RxHttp, adds its
 * fields and suspends on await until the response is parsed. Write calls parse the reply into
 * Result with a SimpleParser, while read calls use ResponseParser to yield typed data. The user id
 * comes from the default MMKV store on each call, so it must already be saved there before these
 * requests make sense.
 */
package com.tt.xthy.page.mine.yl.repository

import com.tencent.mmkv.MMKV
import com.tt.xthy.main.data.ResponseParser
import com.tt.xthy.page.mine.card.entity.Result
import com.tt.xthy.page.mine.cl.entity.Car
import com.tt.xthy.page.mine.yl.entity.City
import com.tt.xthy.page.mine.yl.entity.Yl
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * Holds no state, so one instance can be shared, and it is created through its injectable
 * no-argument constructor.
 */
class YlDetailRepository @Inject constructor() {

    /**
     * Sends every Yl field except transportId, so the server creates a new record. The userId is
     * read without a default, so a missing key gives null.
     */
    suspend fun addYl(yl: Yl) = withContext(Dispatchers.IO) {
        return@withContext RxHttp.postForm("/index.php/api/transport/addTransport")
            .add("userId", MMKV.defaultMMKV().decodeString("userId"))
            .add("vehicleId", yl.vehicleId)
            .add("startTime", yl.startTime)
            .add("endTime", yl.endTime)
            .add("startingProvince", yl.startingProvince)
            .add("startingCity", yl.startingCity)
            .add("startingArea", yl.startingArea)
            .add("destinationProvince", yl.destinationProvince)
            .add("destinationCity", yl.destinationCity)
            .add("destinationArea", yl.destinationArea)
            .add("readme", yl.readme)
            .add("loadingUnloading", yl.loadingUnloading)
            .add("load", yl.load)
            .add("volume", yl.volume)
            .add("vehicleType", yl.vehicleType)
            .toParser(object : SimpleParser<Result>() {})
            .await()
    }

    /**
     * Sends the same fields as addYl plus transportId, which picks the record to update. Any field
     * added to one of these two calls should be added to the other as well.
     */
    suspend fun editYl(yl: Yl) = withContext(Dispatchers.IO) {
        return@withContext RxHttp.postForm("/index.php/api/transport/editTransport")
            .add("userId", MMKV.defaultMMKV().decodeString("userId"))
            .add("vehicleId", yl.vehicleId)
            .add("transportId", yl.transportId)
            .add("startTime", yl.startTime)
            .add("endTime", yl.endTime)
            .add("startingProvince", yl.startingProvince)
            .add("startingCity", yl.startingCity)
            .add("startingArea", yl.startingArea)
            .add("destinationProvince", yl.destinationProvince)
            .add("destinationCity", yl.destinationCity)
            .add("destinationArea", yl.destinationArea)
            .add("readme", yl.readme)
            .add("loadingUnloading", yl.loadingUnloading)
            .add("load", yl.load)
            .add("volume", yl.volume)
            .add("vehicleType", yl.vehicleType)
            .toParser(object : SimpleParser<Result>() {})
            .await()
    }

    /**
     * Passes the given id as transportId and parses the reply into a single Yl.
     */
    suspend fun getYlDetail(id: String) = withContext(Dispatchers.IO) {
        return@withContext RxHttp.postForm("/index.php/api/transport/getTransport")
            .add("userId", MMKV.defaultMMKV().decodeString("userId"))
            .add("transportId", id)
            .toParser(object : ResponseParser<Yl>() {})
            .await()
    }

    /**
     * Page and limit are fixed, so only the first 100 provinces are requested. Any entries beyond
     * that are never fetched.
     */
    suspend fun getProvinceList() = withContext(Dispatchers.IO) {
        return@withContext RxHttp.postForm("/index.php/api/dictionary/province")
            .add("page",1)
            .add("limit",100)
            .toParser(object : ResponseParser<List<City>>() {})
            .await()
    }
    /**
     * The caller must supply pid, which is sent unchanged as the only filter.
     */
    suspend fun getCityList(pid: Int) = withContext(Dispatchers.IO) {
        return@withContext RxHttp.postForm("/index.php/api/dictionary/city")
            .add("pid",pid)
            .toParser(object : ResponseParser<List<City>>() {})
            .await()
    }

    /**
     * Same request shape as getCityList, but it calls the area endpoint.
     */
    suspend fun getAreaList(pid: Int) = withContext(Dispatchers.IO) {
        return@withContext RxHttp.postForm("/index.php/api/dictionary/area")
            .add("pid",pid)
            .toParser(object : ResponseParser<List<City>>() {})
            .await()
    }

    /**
     * Unlike the other calls, this one reads userId with an empty-string default, so it is never
     * null. The search field is always "2".
     */
    suspend fun carList() = withContext(Dispatchers.IO) {
        return@withContext RxHttp.postForm("/index.php/api/vehicle/getVehiclelist")
            .add("userId", MMKV.defaultMMKV().decodeString("userId",""))
            .add("search","2")
            .toParser(object : ResponseParser<List<Car>>() {})
            .await()

    }
}
