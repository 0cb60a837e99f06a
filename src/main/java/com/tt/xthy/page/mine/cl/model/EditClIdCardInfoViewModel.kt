/*
 * Sends ID card edit, add and recognition requests and publishes each outcome as observable data
 * for the UI. Each method launches a coroutine tied to this view model that calls the repository
 * and stores its return value in one LiveData. A thrown error's message goes to toastMsg, and
 * loadingTag is set to 0 at start and 1 at the end. The three calls share no state beyond those
 * fields, so they can run in any order.
 */
package com.tt.xthy.page.mine.cl.model

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope

import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.getMsg
import com.tt.xthy.page.mine.card.entity.Result
import com.tt.xthy.page.mine.cl.repository.EditClIdCardInfoRepository
import com.tt.xthy.page.mine.person.entity.Identity

class EditClIdCardInfoViewModel @ViewModelInject constructor(
    private val repository: EditClIdCardInfoRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private var _editResult = MutableLiveData<Result>()
    private var _addResult = MutableLiveData<Result>()
    private var _idCardInfo = MutableLiveData<Identity>()

    /**
     * Unlike identityInfo, this exposes the mutable holder itself, so outside code can also set
     * the value that observers receive.
     */
    val editResult: MutableLiveData<Result>
        get() = _editResult

    val addResult: MutableLiveData<Result>
        get() = _addResult

    val identityInfo: LiveData<Identity>
        get() = _idCardInfo

    /**
     * 编辑身份证
     */
    fun editIdCard(identity: Identity, identityId: String) {
        rxLifeScope.launch({
            _editResult.value = repository.editIdCard(identity, identityId)
        }, { toastMsg.value = it.getMsg() }, { loadingTag.value = 0 }, { loadingTag.value = 1 })
    }

    /**
     * 添加身份证
     */
    fun addIdCard(identity: Identity) {
        rxLifeScope.launch({
            _addResult.value = repository.addIdCard(identity)
        }, { toastMsg.value = it.getMsg() }, { loadingTag.value = 0 }, { loadingTag.value = 1 })
    }

    /**
     * 获取身份证信息
     */
    fun analysisIdCardInfo(frontImg: String, backImg: String) {
        rxLifeScope.launch({
            // Each recognition of the front and back images replaces the previous result seen by
            // observers.
            _idCardInfo.value = repository.analysisIdCardInfo(frontImg, backImg)
        }, { toastMsg.value = it.getMsg() }, { loadingTag.value = 0 }, { loadingTag.value = 1 })
    }

}
