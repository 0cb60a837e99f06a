/*
 * Holds the screen state for adding, editing, loading and image-reading a Business record tied to
 * a vehicle. Each public method launches one repository call in rxLifeScope and posts its return
 * value to that method's own LiveData. Failures are routed to the inherited toastMsg, and every
 * call writes loadingTag in the same pattern. The methods share no state beyond toastMsg and
 * loadingTag, and need no call order.
 */
package com.tt.xthy.page.mine.cl.model

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope

import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.msg
import com.tt.xthy.page.mine.card.entity.Result
import com.tt.xthy.page.mine.cl.entity.Business
import com.tt.xthy.page.mine.cl.repository.EditClBusinessInfoRepository

class EditClBusinessInfoViewModel @ViewModelInject constructor(
    private val repository: EditClBusinessInfoRepository,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Set only after a successful addBusiness call.
     */
    private val _editResult = MutableLiveData<Result>()
    val editResult get() = _editResult

    private val _addResult = MutableLiveData<Result>()
    val addResult get() = _addResult

    /**
     * Filled by getYszInfo from the vehicle id.
     */
    private val _businessDetail = MutableLiveData<Business>()
    val businessDetail: LiveData<Business> get() = _businessDetail

    /**
     * Filled by analysisYszInfo from an image, kept apart from businessDetail so a fetched record
     * and a parsed one do not overwrite each other.
     */
    private val _businessInfo = MutableLiveData<Business>()
    val businessInfo: LiveData<Business> get() = _businessInfo

    fun addBusiness(business: Business, vehicleId: String) {
        // The lambdas are, in order, the body, the error handler (the message from msg goes to
        // toastMsg), start (loadingTag 0) and finally (loadingTag 1).
        rxLifeScope.launch(
            {
                // A repository exception skips this assignment, so _addResult keeps its previous
                // value.
                _addResult.value = repository.addBusiness(business, vehicleId)
            }, {
                toastMsg.value = it.msg
            }, {
                loadingTag.value = 0
            }, {
                loadingTag.value = 1
            }
        )
    }

    fun editBusiness(business: Business, vehicleId: String, businessId: String) {
        rxLifeScope.launch(
            {
                // businessId selects the record to update, and vehicleId is passed through
                // unchanged.
                _editResult.value = repository.editBusiness(business, vehicleId, businessId)
            }, {
                toastMsg.value = it.msg
            }, {
                loadingTag.value = 0
            }, {
                loadingTag.value = 1
            }
        )
    }

    fun getYszInfo(vehicleId: String) {
        rxLifeScope.launch(
            {
                _businessDetail.value = repository.getBusiness(vehicleId)
            }, {
                toastMsg.value = it.msg
            }, {
                loadingTag.value = 0
            }, {
                loadingTag.value = 1
            }
        )
    }

    fun analysisYszInfo(image: String) {
        rxLifeScope.launch(
            {
                _businessInfo.value = repository.analysisBusinessInfo(image)
            }, {
                toastMsg.value = it.msg
            }, {
                loadingTag.value = 0
            }, {
                loadingTag.value = 1
            }
        )
    }
}
