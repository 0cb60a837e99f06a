/*
 * Fetches the score details of one order by posting its orderId as a form on the IO dispatcher.
 * ResponseParser turns the reply into a PjDetail, and await suspends until it arrives.
 */
package com.tt.xthy.page.mine.ts.repository

import com.tt.xthy.main.data.ResponseParser
import com.tt.xthy.page.mine.ts.entity.PjDetail
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class PjInfoRepository @Inject constructor() {

  suspend fun getPjDetail(orderId: String): PjDetail = withContext(Dispatchers.IO) {
    RxHttp.postForm("/index.php/api/score/getscroedetails")
      .add("orderId", orderId)
      .toParser(object : ResponseParser<PjDetail>() {})
      .await()
  }
}
