/*
 * Sends complaint submissions and fetches the complaint list, each suspending on the IO dispatcher
 * around a form POST. The user's id, name and phone come from the default MMKV store at call time,
 * while the caller supplies the images, text, reason and rating.
 */
package com.tt.xthy.page.mine.ts.repository

import com.tencent.mmkv.MMKV
import com.tt.xthy.main.data.ResponseParser
import com.tt.xthy.page.mine.main.entity.Res
import com.tt.xthy.page.mine.ts.entity.Ts
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class TsRepository @Inject constructor() {

    //投诉提交
    suspend fun tsUp(imgs:String,content: String,reason:String,evaluate:String)= withContext(Dispatchers.IO){
        // The imgs string is sent as the image field exactly as given, and userId, username and
        // phone are read from MMKV.
        val res =
            RxHttp.postForm("/index.php/api/evaluate/addevaluate")
                .add("image", imgs)
                .add("userId", MMKV.defaultMMKV().decodeString("userId"))
                .add("content", content)
                .add("name", MMKV.defaultMMKV().decodeString("username"))
                .add("phone", MMKV.defaultMMKV().decodeString("phone"))
                .add("reason", reason)
                .add("evaluate", evaluate)
                .toParser(object : SimpleParser<Res>() {})
                .await()
        res
    }

    //投诉列表
    suspend fun tsList()= withContext(Dispatchers.IO){
        // This is the same request and parsing as TsListRepository.tsList.
        val res =
            RxHttp.postForm("/index.php/api/evaluate/getevaluateList")
                .add("userId", MMKV.defaultMMKV().decodeString("userId"))
                .toParser(object : ResponseParser<List<Ts>>() {})
                .await()
        res
    }
}
