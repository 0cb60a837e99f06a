/*
 * Loads one record's detail by id and cancels it through the repository, each call in an
 * rxLifeScope coroutine tied to the ViewModel. Results reach the screen as read-only LiveData,
 * while errors and progress go through the toastMsg and loadingTag fields inherited from
 * BaseViewModel.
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
import com.tt.xthy.page.mine.main.entity.Res
import com.tt.xthy.page.yd.operation.entity.YdDetail
import com.tt.xthy.page.yd.operation.repository.YdDetailRepository

class YdDetailViewModel @ViewModelInject constructor(
    private val repository: YdDetailRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) :BaseViewModel(){
    private val _ydDetail = MutableLiveData<YdDetail>()
    val ydDetail :LiveData<YdDetail>
        get() = _ydDetail


    /**
     * Starts false so observers get a value at once; only a cancel reply with code 200 sets it
     * true.
     */
    private val _ydCancelSuccess = MutableLiveData(false)
    val ydCancelSuccess:LiveData<Boolean>
        get() = _ydCancelSuccess


    fun getYdDetailData(id:Int) {
        // After the block come the error handler, a start hook that sets loadingTag to 0 and a
        // finally hook that sets it to 1, so loading ends whether the call succeeds or throws.
        rxLifeScope.launch({
            _ydDetail.value = repository.ydDetailData(id)
        },{
            toastMsg.value = it.getMsg()
        },{
            loadingTag.value = 0
        },{
            loadingTag.value = 1
        })
    }

    fun ydCancel(id: Int){
        rxLifeScope.launch({
            val result: Res = repository.ydCancel(id)
            // A reply that does not throw can still be a refusal: any other code shows the
            // server's msg instead.
            if (result.code == 200) {
                _ydCancelSuccess.value = true
            }else{
                toastMsg.value = result.msg
            }
        },{
            toastMsg.value = it.getMsg()
        },{
            loadingTag.value = 0
        },{
            loadingTag.value = 1
        })
    }

}
