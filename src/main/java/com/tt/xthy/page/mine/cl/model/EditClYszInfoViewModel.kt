/*
 * Backs a screen that fetches, adds, edits and reads from an image a Ysz record tied to a vehicle.
 * Each public method starts a coroutine that calls the repository and stores the returned value in
 * one of four LiveData holders, which observers read through the getters. Any error becomes a
 * message on toastMsg. All four calls share the loadingTag flag: it is set to 0 when a request
 * starts and to 1 when it finishes.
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
import com.tt.xthy.page.mine.cl.entity.Ysz
import com.tt.xthy.page.mine.cl.repository.EditClYszInfoRepository

class EditClYszInfoViewModel constructor(
    private val repository: EditClYszInfoRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val _editResult = MutableLiveData<Result>();
    private val _addResult = MutableLiveData<Result>();
    private val _yszDetail = MutableLiveData<Ysz>();
    /**
     * Holds data read from an image. It is kept apart from _yszDetail, so parsing never replaces
     * the fetched record.
     */
    private val _yszInfo = MutableLiveData<Ysz>();

    val editResult: MutableLiveData<Result>
        get() = _editResult;

    val addResult: MutableLiveData<Result>
        get() = _addResult;
    val yszDetail : LiveData<Ysz>
        get() = _yszDetail

    val yszInfo: LiveData<Ysz>
        get() = _yszInfo


    fun addYsz(ysz: Ysz, vehicleId: String) {
        // The lambdas are, in order: the work, the error handler, the start hook and the finish
        // hook, which runs on success or failure.
        rxLifeScope.launch(
            {
                _addResult.value = repository.addYsz(ysz, vehicleId)
            },
            {
                toastMsg.value = it.getMsg();
            },
            { loadingTag.value = 0 },
            { loadingTag.value = 1 },
        )
    }


    /**
     * transportId is sent along with vehicleId so the repository can find the existing record to
     * update.
     */
    fun editYsz(ysz: Ysz, vehicleId: String, transportId: String) {
        rxLifeScope.launch(
            {
                _editResult.value = repository.editYsz(ysz, vehicleId, transportId)
            },
            {
                toastMsg.value = it.getMsg();
            },
            { loadingTag.value = 0 },
            { loadingTag.value = 1 },
        )
    }

    fun getYszInfo(vehicleId: String) {
        rxLifeScope.launch(
            {
                _yszDetail.value = repository.getYsz(vehicleId);
            },
            {
                toastMsg.value = it.getMsg()
            },
            {
                loadingTag.value = 0
            },
            {
                loadingTag.value = 1
            },
        )
    }

    /**
     * The result goes to yszInfo, not yszDetail.
     */
    fun analysisYszInfo(image: String) {
        rxLifeScope.launch(
            {
                _yszInfo.value = repository.analysisYszInfo(image);
            },
            {
                toastMsg.value = it.getMsg();
            },
            {
                loadingTag.value = 0;
            },
            {
                loadingTag.value = 1;
            }
        )
    }

}
