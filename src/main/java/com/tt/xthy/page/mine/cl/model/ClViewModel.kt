/*
 * Loads a car list, deletes a car and submits an addSh request by id through ClRepository,
 * publishing each outcome through LiveData. Each call runs in rxLifeScope, sets loadingTag to 0
 * when it starts and 1 when it ends, and turns a thrown error into toastMsg text via getMsg.
 */
package com.tt.xthy.page.mine.cl.model

import androidx.hilt.Assisted
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope

import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.getMsg
import com.tt.xthy.page.mine.card.entity.Result
import com.tt.xthy.page.mine.cl.entity.CarItem
import com.tt.xthy.page.mine.cl.repository.ClRepository

class ClViewModel(private val repository: ClRepository,
                  @Assisted private val savedStateHandle: SavedStateHandle) : BaseViewModel() {
    private val _cls = MutableLiveData<List<CarItem>>()

    val cls: LiveData<List<CarItem>> get() = _cls

    private var _deleteResult = MutableLiveData<Result>()
    val deleteResult get() = _deleteResult

    /**
     * Holds the id given to shXsz, set only after addSh answers with code 200, so observers learn
     * which car succeeded.
     */
    private val _sh= MutableLiveData<String>()

    val sh: LiveData<String> get() = _sh

    /**
     * 获取车辆列表
     * @param tag 车辆类型
     */
    fun getClList(tag: Int) {
        // A failure leaves _cls holding its previous list.
        rxLifeScope.launch(block = {
            _cls.value = repository.clList(
                tag
            )

        }, onError = {
            toastMsg.value = it.getMsg()
        }, onStart = {
            loadingTag.value = 0
        }, onFinally = {
            loadingTag.value = 1
        })
    }
    /**
     *删除车辆
     * @param vehicleId 车辆id
     *
     **/
    fun deleteCl(vehicleId: String) {
        rxLifeScope.launch(block = {
            deleteResult.value = repository.deleteCl(vehicleId)
        }, onError = {
            toastMsg.value = it.getMsg()
        }, onStart = {
            loadingTag.value = 0
        }, onFinally = {
            loadingTag.value = 1
        })
    }

    /**
     *上传系行驶证
     * @param id 车辆id
     *
     **/
    fun shXsz(id:String) {
        // The server message is toasted for any answer, so a non-200 code still shows text but
        // leaves sh unchanged.
        rxLifeScope.launch(block = {
            var res= repository.addSh(id)
            toastMsg.value=res.msg
            if (res.code==200){
                _sh.value=id
            }

        }, onError = {
            toastMsg.value = it.getMsg()
        }, onStart = {
            loadingTag.value = 0
        }, onFinally = {
            loadingTag.value = 1
        })
    }


}
