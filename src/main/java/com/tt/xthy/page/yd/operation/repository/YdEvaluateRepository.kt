/*
 * Submits a rating for an order. One suspending call posts an overall score, a text review, four
 * sub-scores and the order id as a form on the IO dispatcher, then returns the parsed Result.
 */
package com.tt.xthy.page.yd.operation.repository

import com.tt.xthy.page.mine.card.entity.Result
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class YdEvaluateRepository @Inject constructor() {

    /**
     * Each argument goes out under a key that matches its parameter name, so callers must pass the
     * four sub-scores in order from one to four.
     */
    suspend fun evaluate(score: Int, evaluate: String, scoreone: Int, scoretwo:Int, scorethree:Int, scorefour:Int, orderId:Int):Result = withContext(
        Dispatchers.IO){
        // The empty anonymous subclass of SimpleParser keeps Result as its type argument, so the
        // reply can be parsed into that type.
        RxHttp.postForm("/index.php/api/score/addscore")
            .add("score", score)
            .add("evaluate", evaluate)
            .add("scoreone",scoreone)
            .add("scoretwo",scoretwo)
            .add("scorethree",scorethree)
            .add("scorefour",scorefour)
            .add("orderId",orderId)
            .toParser(object : SimpleParser<Result>() {})
            .await()
    }

}
