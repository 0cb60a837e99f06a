/*
 * Fetches paged waybills, banners and the current user's vehicle list from the server, and submits
 * a waybill grab. Each is a suspend call that runs its form POST on the IO dispatcher and awaits
 * the parsed result. The user-specific calls read "userId" from the default MMKV store, so it must
 * be saved there first or an empty string is sent.
 */
package com.tt.xthy.page.hy.repository

import com.tencent.mmkv.MMKV
import rxhttp.toResponse
import com.tt.xthy.page.hy.entity.Hy
import com.tt.xthy.page.mine.cl.entity.Banner
import com.tt.xthy.page.mine.cl.entity.Car
import com.tt.xthy.page.mine.main.entity.Res
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

class HyRepository @Inject constructor() {

    // Loads one page (5 entries) of waybills, optionally filtered by waybill number.
    suspend fun hyData(page:Int,waybillNo:String): Hy {
        // The request and await run on Dispatchers.IO, off the caller's thread, and a failed
        // request surfaces as an exception from await.
        return withContext(Dispatchers.IO) {
            RxHttp.postForm("/index.php/api/waybill/getWaybillsnatching")
                .add("limit", "5")
                .add("page", "${page}")
                .add("waybillNo", "${waybillNo}")
                .toClass<Hy>().await()
        }
    }
    suspend fun banList(): List<Banner> {
        return withContext(Dispatchers.IO) {
            RxHttp.postForm("/index.php/api/waybill/getbanner").toResponse<List<Banner>>().await()
        }
    }
    suspend fun carList(): List<Car> {
        return withContext(Dispatchers.IO) {
            // Only carList and jd send the stored user id, and their other fields are fixed
            // values.
            RxHttp.postForm("/index.php/api/vehicle/getVehiclelist")
                .add("userId", MMKV.defaultMMKV().decodeString("userId", ""))
                .add("search","2")
                .add("type",1)
                .toResponse<List<Car>>().await()
        }
    }
    // Takes the waybill with the chosen vehicle and trailer for the stored user.
    suspend fun jd(ydId:Int,carId:String,carGuaId:String): Res {
        return withContext(Dispatchers.IO) {
            RxHttp.postForm("/index.php/api/waybill/RobWaybillc")
                .add("userId", MMKV.defaultMMKV().decodeString("userId", ""))
                .add("waybillId",ydId)
                .add("vehicleId",carId)
                .add("trailer_id",carGuaId)
                .add("channel",2)
                .toClass<Res>().await()
        }
    }
}
