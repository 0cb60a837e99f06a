/*
 * Fetches one vehicle's data for the current user from two endpoints. Both calls post the userId
 * from the default MMKV store together with the given vehicleId on Dispatchers.IO, then suspend
 * until toResponse parses the reply.
 */
package com.tt.xthy.page.mine.cl.repository

import com.tencent.mmkv.MMKV
import rxhttp.toResponse
import com.tt.xthy.page.mine.cl.entity.CarDetailInfo
import com.tt.xthy.page.mine.cl.entity.CarDetailInfoContent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.param.RxHttp

class MoreClInfoRepository @Inject constructor(){
    suspend fun getCarDetail(id:String): CarDetailInfo  = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/vehicle/getVehicleInfo")
            .add("userId",MMKV.defaultMMKV().decodeString("userId"))
            .add("vehicleId",id)
            .toResponse<CarDetailInfo>()
            .await()
    }
    //车辆详情编辑信息
    suspend fun getVehicle(id:String): CarDetailInfoContent  = withContext(Dispatchers.IO) {
        // Sends the same request as getCarDetail, but to a different endpoint, and parses the
        // reply as CarDetailInfoContent.
        RxHttp.postForm("/index.php/api/vehicle/getVehicle")
            .add("userId",MMKV.defaultMMKV().decodeString("userId"))
            .add("vehicleId",id)
            .toResponse<CarDetailInfoContent>()
            .await()
    }

}
