/*
 * Sends a rating for an order, made of an overall score, four sub-scores and free text, through
 * the repository in a lifecycle-bound coroutine, and publishes the returned Result through
 * evlResult.
 */
package com.tt.xthy.page.yd.operation.model

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope

import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.getMsg
import com.tt.xthy.page.mine.card.entity.Result
import com.tt.xthy.page.yd.operation.repository.YdEvaluateRepository

class YdEvaluateViewModel  @ViewModelInject constructor (
    private val repository: YdEvaluateRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) :BaseViewModel(){
    private val _evlResult = MutableLiveData<Result>()
    val evlResult: LiveData<Result>
        get() = _evlResult


    fun evaluate(score: Int, evaluate: String, scoreone: Int, scoretwo: Int, scorethree: Int, scorefour: Int, orderId: Int){
        rxLifeScope.launch({
           // The Result is published as returned, without checking its code, so observers must
           // read it themselves; only a thrown error reaches toastMsg.
           _evlResult.value = repository.evaluate(score,evaluate,scoreone,scoretwo,scorethree,scorefour,orderId)
        },{
            toastMsg.value = it.getMsg()
        },{
            loadingTag.value = 0
        },{
            loadingTag.value = 1
        })
    }
}
