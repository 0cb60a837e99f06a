/*
 * Loads the user's Ts records and submits a new one through TsRepository, each in an rxLifeScope
 * coroutine tied to this ViewModel. Results reach the UI through LiveData. getMsg turns errors
 * into toastMsg text, and loadingTag marks the start and end of each request.
 */
package com.tt.xthy.page.mine.ts.model

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope
import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.getMsg
import com.tt.xthy.page.mine.ts.entity.Ts
import com.tt.xthy.page.mine.ts.repository.TsRepository

class TsViewModel @ViewModelInject constructor(
    private val repository: TsRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    private val _tsList = MutableLiveData<List<Ts>>()
    val tsList: LiveData<List<Ts>> get() = _tsList

    fun getTsList() {
        // The four lambdas run as body, error handler, start and finally. So loadingTag is 0 while
        // the request runs and 1 once it ends, whether it succeeded or not.
        rxLifeScope.launch({
            _tsList.value = repository.tsList()
        }, {
            getMsg(it).apply {
                toastMsg.value = this
            }

        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    private val _sub = MutableLiveData<Boolean>()
    val sub: LiveData<Boolean> get() = _sub

    fun subInfo(
        imgs: String,
        content: String,
        reason: String,
        evaluate: String
    ) {
        rxLifeScope.launch({
            val res = repository.tsUp(
                imgs, content, reason, evaluate
            )
            // The server message is shown as a toast whatever the code is. sub emits true only
            // when the code is 200 and is never set to false, so observers learn of success only.
            toastMsg.value = res.msg
            if (res.code == 200)_sub.value = true
        }, {

            getMsg(it).apply {
                toastMsg.value = this

            }
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }


}
