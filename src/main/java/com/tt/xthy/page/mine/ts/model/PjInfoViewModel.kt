/*
 * Loads one PjDetail record by order id through PjInfoRepository and publishes it read-only on
 * pjDetail, while failures and loading state go to the toastMsg and loadingTag fields inherited
 * from BaseViewModel.
 */
package com.tt.xthy.page.mine.ts.model

import androidx.hilt.Assisted
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope
import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.getMsg
import com.tt.xthy.page.mine.ts.entity.PjDetail
import com.tt.xthy.page.mine.ts.repository.PjInfoRepository

class PjInfoViewModel(
    private val repository: PjInfoRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val _pjDetail = MutableLiveData<PjDetail>()
    val pjDetail: LiveData<PjDetail>
        get() = _pjDetail

    fun getPjDetail(orderId: String) {
        // The lambdas run as body, error handler, start hook and finally hook, so loadingTag is 0
        // while the request runs and 1 once it ends, success or failure.
        rxLifeScope.launch(
            {
                _pjDetail.value = repository.getPjDetail(orderId)
            },
            {
                toastMsg.value = it.getMsg()
            },
            {
                loadingTag.value = 0
            },
            {
                loadingTag.value = 1
            }
        )
    }
}
