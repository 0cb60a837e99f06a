/*
 * Sends driver identity-card data to the server as form posts and returns the parsed replies, each
 * request running on the IO dispatcher. analysisIdCardInfo posts the two image values and yields
 * an Identity. addIdCard and editIdCard post an Identity's fields plus the userId held in the
 * default MMKV store. The two differ only in endpoint, parser and the extra identityId that edit
 * sends.
 */
package com.tt.xthy.page.mine.cl.repository

import com.tencent.mmkv.MMKV
import com.tt.xthy.page.mine.card.entity.Result
import com.tt.xthy.page.mine.person.entity.Identity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class EditClIdCardInfoRepository @Inject constructor(){

    /**
     * identityId picks which stored record is changed. The userId sent is whatever MMKV holds
     * under "userId" at call time.
     */
    suspend fun editIdCard(idcard: Identity,identityId:String):Result  = withContext(Dispatchers.IO){
        RxHttp.postForm("/index.php/api/driver/editDriver")
            .add("identityNo",idcard.identityNo)
            .add("driverName",idcard.name)
            .add("Address",idcard.address)
            .add("effectiveStartDate",idcard.effectiveStartDate)
            .add("effectiveEndDate",idcard.effectiveEndDate)
            .add("justImg",idcard.justImg)
            .add("backImg",idcard.backImg)
            .add("identityId",identityId)
            .add("sex",idcard.sex)
            .add("nation",idcard.nation)
            .add("birthDate",idcard.birthDate)
            .add("userId",MMKV.defaultMMKV().decodeString("userId"))
            .toParser(EditIdCardResultParser()).await()
    }

    /**
     * Same fields as editIdCard but with no identityId, posted to addDriver.
     */
    suspend fun addIdCard(idcard: Identity):Result  = withContext(Dispatchers.IO){
        RxHttp.postForm("/index.php/api/driver/addDriver")
            .add("identityNo",idcard.identityNo)
            .add("driverName",idcard.name)
            .add("Address",idcard.address)
            .add("effectiveStartDate",idcard.effectiveStartDate)
            .add("effectiveEndDate",idcard.effectiveEndDate)
            .add("justImg",idcard.justImg)
            .add("backImg",idcard.backImg)
            .add("sex",idcard.sex)
            .add("nation",idcard.nation)
            .add("birthDate",idcard.birthDate)
            .add("userId",MMKV.defaultMMKV().decodeString("userId"))
            .toParser(AddIdCardResultParser()).await()
    }

    /**
     * Only the two image values are sent, and the reply is parsed straight into an Identity.
     */
    suspend fun analysisIdCardInfo(justImg:String,backImg:String):Identity = withContext(Dispatchers.IO){
        RxHttp.postForm("/index.php/api/driver/getIdcardInfo")
            .add("justImg",justImg).add("backImg",backImg).toParser(AnalysisIdCardResponseParser()).await()
    }
}
