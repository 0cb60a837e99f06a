/*
 * Posts the userId kept in the default MMKV store to two contract endpoints, each on the IO
 * dispatcher, and suspends until the reply is parsed.
 */
package com.tt.xthy.page.mine.contract.repository

import com.tencent.mmkv.MMKV
import com.tt.xthy.main.data.ResponseParser
import com.tt.xthy.page.mine.contract.entity.ContractKJ
import com.tt.xthy.page.mine.contract.entity.ContractList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toClass
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ContractRepository @Inject constructor() {
    /**
     * Maps the whole response body straight onto ContractList.
     */
    suspend fun getcontractorder() = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/commoncontract/getcontractorder")
            .add("userId", MMKV.defaultMMKV().decodeString("userId"))
            .toClass<ContractList>()
            .await()
    }

    /**
     * Here the reply goes through ResponseParser, so the result type is ContractKJ as that parser
     * produces it.
     */
    suspend fun getcontract() = withContext(Dispatchers.IO){
        RxHttp.postForm("/index.php/api/commoncontract/getcontract")
            .add("userId", MMKV.defaultMMKV().decodeString("userId"))
            .toParser(object : ResponseParser<ContractKJ>() {})
            .await()
    }

}
