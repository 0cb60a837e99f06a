/*
 * Drives the screen for adding, editing and reading a qualification record: each public method
 * runs one repository call in a lifecycle-bound coroutine and posts the result to a LiveData the
 * view observes. On failure the error message goes to the inherited toastMsg. The inherited
 * loadingTag is set to 0 when a call starts and to 1 when it ends, on success or failure. The
 * three calls share only these base fields, so they can run in any order.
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
import com.tt.xthy.page.mine.cl.repository.EditClZgzInfoRepository
import com.tt.xthy.page.mine.person.entity.Qualification

class EditClZgzInfoViewModel @ViewModelInject constructor(
    private val repository: EditClZgzInfoRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    private var _editResult = MutableLiveData<Result>()
    val editResult: MutableLiveData<Result>
        get() = _editResult

    private var _addResult = MutableLiveData<Result>()
    val addResult: MutableLiveData<Result>
        get() = _addResult

    private var _identityInfo = MutableLiveData<Qualification>()

    val identityInfo: LiveData<Qualification>
        get() = _identityInfo

    /**
     * Sends the changed qualification with the id of the record it updates, and the Result goes to
     * editResult. If the call throws, editResult keeps its last value.
     */
    fun editZgz(qualification: Qualification, qualificationId: String) {
        rxLifeScope.launch({
            _editResult.value = repository.editZgz(qualification, qualificationId)
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    fun addZgz(qualification: Qualification) {
        rxLifeScope.launch({
            _addResult.value = repository.addZgz(qualification)
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }
    /**
     * Passes the image string to the repository and publishes the Qualification it returns to
     * identityInfo.
     */
    fun analysisZgzInfo(image: String) {
        rxLifeScope.launch({
            _identityInfo.value = repository.analysisZgzInfo(image)
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }
}
