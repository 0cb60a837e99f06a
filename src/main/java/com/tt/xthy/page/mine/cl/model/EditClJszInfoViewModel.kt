/*
 * Fetches and saves driving-licence data for one screen. Each of four methods runs one repository
 * call in rxLifeScope and posts its result to that method's own LiveData. Every failure goes to
 * toastMsg, and every call drives loadingTag. Two methods turn an image string into a License, and
 * the other two save a License as new or under an existing id.
 */
package com.tt.xthy.page.mine.cl.model

import androidx.hilt.Assisted
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope

import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.msg
import com.tt.xthy.page.mine.card.entity.Result
import com.tt.xthy.page.mine.cl.repository.EditClJszInfoRepository
import com.tt.xthy.page.mine.person.entity.License

class EditClJszInfoViewModel constructor(
    private val repository: EditClJszInfoRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private var _jszInfo = MutableLiveData<License>()
    val jszInfo: LiveData<License>
        get() = _jszInfo

    private var _jszInfoCopy = MutableLiveData<License>()
    val jszInfoCopy: LiveData<License>
        get() = _jszInfoCopy

    private var _addResult = MutableLiveData<Result>()
    /**
     * Unlike jszInfo, this getter returns the MutableLiveData itself, so code holding the view
     * model can also set it.
     */
    val addResult: MutableLiveData<Result>
        get() = _addResult

    private var _editResult = MutableLiveData<Result>()
    val editResult: MutableLiveData<Result>
        get() = _editResult

    // launch(block, onError, onFinally, onStart): loadingTag is 1 while a request runs, 0 once it ends
    fun editIdCard(license: License, licenseId: String) {
        rxLifeScope.launch({
            // The value is set only when editJsz returns; on error the previous result stays and
            // only toastMsg changes.
            _editResult.value = repository.editJsz(license, licenseId)
        }, {
            toastMsg.value = it.msg
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    fun addIdCard(license: License) {
        rxLifeScope.launch({
            _addResult.value = repository.addJsz(license)
        }, {
            toastMsg.value = it.msg
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    fun getDriverLicense(licenseImg: String) {
        rxLifeScope.launch({
            // Each call replaces jszInfo; the second image writes to jszInfoCopy instead, so
            // neither result overwrites the other.
            _jszInfo.value = repository.getDriverLicense(licenseImg)
        }, {
            toastMsg.value = it.msg
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    fun getDriverLicensecopy(licensecopyImg: String) {
        rxLifeScope.launch({
            _jszInfoCopy.value = repository.getDriverLicensecopy(licensecopyImg)
        }, {
            toastMsg.value = it.msg
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

}
