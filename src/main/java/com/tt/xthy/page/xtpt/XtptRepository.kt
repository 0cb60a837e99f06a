/*
 * Fetches the platform page address. On the IO dispatcher it posts the stored userId as a form
 * field, then suspends until ResponseParser turns the reply into an XtptBean.
 */
package com.tt.xthy.page.xtpt

import com.tencent.mmkv.MMKV
import com.tt.xthy.main.data.ResponseParser
import com.tt.xthy.page.xtpt.entity.XtptBean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class XtptRepository @Inject constructor() {

    suspend fun xtptUrl() = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/common/getxtptURL")
            .add("userId", MMKV.defaultMMKV().decodeString("userId"))
            .toParser(object : ResponseParser<XtptBean>() {}).await()
    }
}
