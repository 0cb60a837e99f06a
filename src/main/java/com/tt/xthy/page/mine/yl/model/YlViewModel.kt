/*
 * Exposes a paged list of Yl items, plus delete and submit actions, to the UI as LiveData, and
 * hands each network call to YlRepository. Each public method starts a coroutine in rxLifeScope.
 * Its start and finally callbacks switch the inherited loadingTag between 0 and 1, and its error
 * callback posts a message to the inherited toastMsg. Results are stored in private
 * MutableLiveData fields and exposed through getters.
 */
package com.tt.xthy.page.mine.yl.model

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope
import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.msg
import com.tt.xthy.page.mine.card.entity.Result
import com.tt.xthy.page.mine.yl.entity.Yl
import com.tt.xthy.page.mine.yl.repository.YlRepository

class YlViewModel @ViewModelInject constructor(
    private val repository: YlRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Each loaded page replaces the whole value, so observers see only the latest page, not an
     * accumulated list.
     */
    private val _ylList = MutableLiveData<List<Yl>>()
    private var _deleteResult = MutableLiveData<Result>()
    private var _submitResult = MutableLiveData<Result>()

    val deleteResult: MutableLiveData<Result> get() = _deleteResult
    val submitResult: MutableLiveData<Result> get() = _submitResult
    val ylList: LiveData<List<Yl>> get() = _ylList

    // launch(block, onError, onStart, onFinally)
    fun getYlList(page: Int, limit: Int) {
        // Setting value directly relies on this block running on the main thread, because the
        // repository does its own switch to the IO dispatcher.
        rxLifeScope.launch({
            val resp = repository.getYlList(page, limit)
            _ylList.value = resp
        }, {
            toastMsg.value = it.msg
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    fun deleteYl(transportId: String) {
        rxLifeScope.launch({
            val resp = repository.deleteYl(transportId)
            _deleteResult.value = resp
        }, {
            toastMsg.value = it.msg
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    fun submit(transportId: String, state: Int) {
        rxLifeScope.launch({
            val resp = repository.submit(transportId, state)
            _submitResult.value = resp
        }, {
            toastMsg.value = it.msg
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }
}
