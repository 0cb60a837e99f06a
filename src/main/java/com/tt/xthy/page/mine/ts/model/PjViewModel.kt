/*
 * Runs two independent requests against PjRepository: a list of Pj entries filtered by evaluate
 * and capped by limit, and one PjInfo summary from getscoredata. Each result lands in its own
 * LiveData, but both calls share BaseViewModel's toastMsg and loadingTag, so when they overlap the
 * first to finish sets loadingTag to 1.
 */
package com.tt.xthy.page.mine.ts.model

import androidx.hilt.Assisted
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope
import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.getMsg
import com.tt.xthy.page.mine.ts.entity.Pj
import com.tt.xthy.page.mine.ts.entity.PjInfo
import com.tt.xthy.page.mine.ts.repository.PjRepository

class PjViewModel(
    private val repository: PjRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val _pjList = MutableLiveData<List<Pj>>()
    val pjList: LiveData<List<Pj>>
        get() = _pjList

    private val _pjInfo = MutableLiveData<PjInfo>()
    val pjInfo: LiveData<PjInfo>
        get() = _pjInfo

    /**
     * evaluate and limit go to the repository unchanged, and a successful result replaces the
     * whole list rather than appending to it.
     */
    fun getPjList(evaluate: String, limit: Int) {
        rxLifeScope.launch(
            {
                _pjList.value = repository.pjList(evaluate, limit)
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

    /**
     * On failure _pjInfo keeps its previous value, and observers get only the getMsg text through
     * toastMsg.
     */
    fun getscoredata() {
        rxLifeScope.launch(
            {
                _pjInfo.value = repository.getscoredata()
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
