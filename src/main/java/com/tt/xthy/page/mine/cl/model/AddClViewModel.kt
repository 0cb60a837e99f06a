/*
 * Holds the state for adding, editing and loading the Xsz and cyzg records of a vehicle, calling
 * AddClRepository inside rxLifeScope coroutines and publishing each result through a LiveData the
 * screen observes. Every request sets loadingTag to 0 when it starts and to 1 when it ends,
 * whether it succeeds or fails. Failures go to toastMsg, except in getXsz, which uses errXsz.
 * addXsz and editXsz both pass on to shXsz, so a saved record leads to the sh request, and only
 * that request's success emits the id on sh.
 */
package com.tt.xthy.page.mine.cl.model

import androidx.hilt.Assisted
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope
import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.getMsg
import com.tt.xthy.page.mine.cl.entity.CarDetail
import com.tt.xthy.page.mine.cl.entity.Xsz
import com.tt.xthy.page.mine.cl.repository.AddClRepository

class AddClViewModel(
    private val repository: AddClRepository,
    @Assisted private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    private val _xsz = MutableLiveData<Xsz>()
    val xsz: LiveData<Xsz>
        get() = _xsz

    private val _errXsz = MutableLiveData<String>()
    val errXsz: LiveData<String>
        get() = _errXsz

    /**
     * Failures here go to errXsz rather than toastMsg, so the screen can tell this request's
     * errors apart from the shared toast messages.
     */
    fun getXsz(frontImg: String, backImg: String){
        rxLifeScope.launch({
            _xsz.value = repository.xsz(frontImg, backImg)
        }, {
            _errXsz.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    fun addXsz(
        licensePlateNo: String,
        standardVehicleType: String,
        vehicleIdentityCode: String,
        owner: String,
        usage: String,
        brand: String,
        engineNumber: String,
        load: String,
        frontImg: String,
        backImg: String
    ){
        rxLifeScope.launch({
            val addXsz = repository.addXsz(
                licensePlateNo,
                standardVehicleType,
                vehicleIdentityCode,
                owner,
                usage,
                brand,
                engineNumber,
                load,
                frontImg,
                backImg
            )
            // shXsz starts its own coroutine with the vehicleId returned by the add, so its
            // loading state and errors are reported separately from the add itself.
            shXsz(addXsz.vehicleId)
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    private val _sh = MutableLiveData<String>()
    val sh: LiveData<String>
        get() = _sh

    /**
     * The server message is always shown, but sh only receives the id when code is 200; for
     * example, a reply with code 500 shows its msg and leaves sh unchanged.
     */
    fun shXsz(id: String) {
        rxLifeScope.launch({
            val result = repository.addSh(id)
            toastMsg.value = result.msg
            if (result.code == 200) {
                _sh.value = id
            }
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    private val _calDetail = MutableLiveData<CarDetail>()
    val calDetail: LiveData<CarDetail>
        get() = _calDetail

    /**
     * This takes an Int id, while shXsz and editXsz take the id as a String.
     */
    fun xszDetail(id: Int){
        rxLifeScope.launch({
            _calDetail.value = repository.xszDetail(id)
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    fun editXsz(
        id: String,
        licensePlateNo: String,
        standardVehicleType: String,
        vehicleIdentityCode: String,
        owner: String,
        usage: String,
        brand: String,
        engineNumber: String,
        load: String,
        frontImg: String,
        backImg: String
    ){
        rxLifeScope.launch({
            val edit = repository.editXsz(
                id,
                licensePlateNo,
                standardVehicleType,
                vehicleIdentityCode,
                owner,
                usage,
                brand,
                engineNumber,
                load,
                frontImg,
                backImg
            )
            // The edit's msg is shown before any follow-up, so when the edit succeeds its message
            // is replaced by the one from shXsz.
            toastMsg.value = edit.msg
            if (edit.code == 200) {
                // The same id passed to editXsz is reused for the follow-up request, not an id
                // returned by the edit.
                shXsz(id)
            }
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    private val _cyzg = MutableLiveData<Int>()
    val cyzg: LiveData<Int>
        get() = _cyzg

    fun cyzg(){
        rxLifeScope.launch({
            // Only the type field of the response is kept and published.
            _cyzg.value = repository.cyzg().type
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    /**
     * Only ever set to true, so observers get a fresh true after each successful addCyzg and
     * nothing when it fails.
     */
    private val _cyzgTag = MutableLiveData<Boolean>()
    val cyzgTag: LiveData<Boolean>
        get() = _cyzgTag

    fun addCyzg(vehicleId: String,licence: String, practice: String){
        rxLifeScope.launch({
            val result =  repository.addCyzg(vehicleId, licence, practice)
            toastMsg.value = result.msg
            if (result.code == 200){
                _cyzgTag.value = true
            }
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

}
