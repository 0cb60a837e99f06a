/*
 * Loads the contract list and a single contract record through ContractRepository and exposes each
 * through read-only LiveData. Both calls run in rxLifeScope, send errors to toastMsg, and set
 * loadingTag to 0 before and 1 after each request.
 */
package com.tt.xthy.page.mine.contract.model

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope
import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.getMsg
import com.tt.xthy.page.mine.contract.entity.ContractDetail
import com.tt.xthy.page.mine.contract.entity.ContractKJ
import com.tt.xthy.page.mine.contract.repository.ContractRepository

class ContractViewModel @ViewModelInject constructor(
    private val repository: ContractRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Holds only the data list of the last successful response; on failure it keeps its previous
     * value.
     */
    private val _contractorder = MutableLiveData<List<ContractDetail>>()
    private val _contractKj = MutableLiveData<ContractKJ>()

    val contractorder:LiveData<List<ContractDetail>> get() = _contractorder
    val contractKj:LiveData<ContractKJ> get() = _contractKj
    fun getcontractorder() {
        // The third lambda runs before the request starts and the fourth after it finishes,
        // whether it succeeded or failed.
        rxLifeScope.launch(
            {
                _contractorder.value = repository.getcontractorder().data
            },
            {
                // Errors become a message for the view instead of being rethrown.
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
    fun getcontract() {
        rxLifeScope.launch(
            {
                _contractKj.value = repository.getcontract()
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
