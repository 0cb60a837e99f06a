/*
 * Reads evaluation data for the user whose id is kept in the default MMKV store. Requests are
 * posted as forms on the IO dispatcher, and ResponseParser parses the replies.
 */
package com.tt.xthy.page.mine.ts.repository

import com.tencent.mmkv.MMKV
import com.tt.xthy.main.data.ResponseParser
import com.tt.xthy.page.mine.ts.entity.Pj
import com.tt.xthy.page.mine.ts.entity.PjInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class PjRepository @Inject constructor() {

  suspend fun pjList(evaluate:String, limit:Int): List<Pj> = withContext(Dispatchers.IO) {
    RxHttp.postForm("/index.php/api/score/getEvaluatelist")
      .add("userId", MMKV.defaultMMKV().decodeString("userId"))
      .add("page", 1)
      .add("evaluate", evaluate)
      .add("limit", limit)
      .toParser(object : ResponseParser<List<Pj>>() {})
      .await()
  }

  /**
   * Sends only the stored userId, with no paging or filter, and returns a single PjInfo.
   */
  suspend fun getscoredata(): PjInfo = withContext(Dispatchers.IO) {
    RxHttp.postForm("/index.php/api/score/getscoredata")
      .add("userId", MMKV.defaultMMKV().decodeString("userId"))
      .toParser(object : ResponseParser<PjInfo>() {})
      .await()
  }
}
