/*
 * Fetches the full Ts list from TsRepository and exposes it read-only as tsList, using the same
 * four-lambda launch pattern and shared toastMsg and loadingTag fields as the other ViewModels
 * here.
 */
package com.tt.xthy.page.mine.ts.model

import androidx.hilt.Assisted
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope
import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.getMsg
import com.tt.xthy.page.mine.ts.entity.Ts
import com.tt.xthy.page.mine.ts.repository.TsRepository

class TsListViewModel(
    private val repository: TsRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val _tsList = MutableLiveData<List<Ts>>()
    val tsList: LiveData<List<Ts>>
        get() = _tsList

    /**
     * Each call refetches and replaces the whole list; if the request throws, tsList keeps its
     * last value and the error text is posted to toastMsg instead.
     */
    fun fetchTsList() {
        rxLifeScope.launch(
            {
                _tsList.value = repository.tsList()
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
