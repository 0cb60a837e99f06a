/*
 * Fetches one Sy from SyRepository when sy() is called and exposes it as read-only LiveData;
 * failures become toastMsg text.
 */
package com.tt.xthy.page.mine.sy.model

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope
import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.getMsg
import com.tt.xthy.page.mine.sy.entity.Sy
import com.tt.xthy.page.mine.sy.repository.SyRepository

class SyViewModel @ViewModelInject constructor(
        private val repository: SyRepository,
        @Assisted private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    private val _sy = MutableLiveData<Sy>()
    val sy: LiveData<Sy>
        get() = _sy
    fun sy() {
        // The four lambdas run as request, error handler, start hook and finally hook, so
        // loadingTag is 0 during the call and 1 afterwards, whether or not it succeeded.
        rxLifeScope.launch({
            _sy.value = repository.sy()
        },{
            toastMsg.value = it.getMsg()
        },{
            loadingTag.value = 0
        },{
            loadingTag.value = 1
        })
    }
}
