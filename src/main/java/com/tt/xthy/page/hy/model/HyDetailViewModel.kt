/*
 * Fetches four kinds of detail record by id from the repository and publishes each on its own
 * read-only LiveData. Each loader follows one pattern: a coroutine in the view model's lifecycle
 * scope, the result stored in its private mutable field, any error converted to a message on
 * toastMsg, and loadingTag toggled around the request. The loaders are independent and share only
 * toastMsg and loadingTag; a repeated call replaces the value observers see.
 */
package com.tt.xthy.page.hy.model

import androidx.hilt.Assisted
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope
import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.getMsg
import com.tt.xthy.page.hy.entity.HyDetailGoodInfo
import com.tt.xthy.page.hy.entity.HyDetailInfo
import com.tt.xthy.page.hy.repository.HyDetailRepository
import com.tt.xthy.page.yd.operation.entity.Hw
import com.tt.xthy.page.yd.operation.entity.YdDetail

class HyDetailViewModel constructor(
    private val repository: HyDetailRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * The writable holders stay private so only these loaders can set them; the public fields
     * below expose the same objects read-only.
     */
    private val _hwDetail = MutableLiveData<Hw>()
    private val _ydDetail = MutableLiveData<YdDetail>()
    private val _hyDetailInfo = MutableLiveData<HyDetailInfo>()
    private val _hyGoodsList = MutableLiveData<HyDetailGoodInfo>()
    val hwDetail: LiveData<Hw> = _hwDetail
    val ydDetail: LiveData<YdDetail> = _ydDetail
    val hyDetailInfo: LiveData<HyDetailInfo> = _hyDetailInfo
    val hyGoodsList: LiveData<HyDetailGoodInfo> = _hyGoodsList

    fun getYdDetailData(id: Int) {
        // The lambdas are the request, error handler, start hook and finally hook, so loadingTag
        // reads 0 while loading and 1 afterwards, on success or failure.
        rxLifeScope.launch({
            _ydDetail.value = repository.ydDetailData(id)
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    fun getWaybillsnatchingdetailed(id: Int) {
        rxLifeScope.launch({
            _hyDetailInfo.value = repository.getWaybillsnatchingdetailed(id)
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    fun getWaybillsnatchingGoods(id: Int) {
        rxLifeScope.launch({
            _hyGoodsList.value = repository.getWaybillsnatchingGoods(id)
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    fun getHwDetailData(id: Int) {
        rxLifeScope.launch({
            _hwDetail.value = repository.hwDetailData(id)
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

}
