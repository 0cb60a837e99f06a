/*
 * Loads RecordDetail items one page at a time from TxRecordRepository and publishes them as
 * records; the total page count is read only from page 1 and exposed as pageNum.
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
import com.tt.xthy.page.mine.sy.entity.RecordDetail
import com.tt.xthy.page.mine.sy.repository.TxRecordRepository

class TxRecordViewModel @ViewModelInject constructor(
        private val repository: TxRecordRepository,
        @Assisted private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    private val _records = MutableLiveData<List<RecordDetail>>()
    private val _pageSum = MutableLiveData<Int>()

    val records: LiveData<List<RecordDetail>>
        get() = _records
    val pageNum: LiveData<Int>
        get() = _pageSum

    /**
     * Each call replaces records with that page's list instead of appending, so merging pages is
     * left to the observer.
     */
    fun getRecords(page: Int) {
        rxLifeScope.launch({
            var record = repository.jyData(page)
            // sum_page is stored before the code check, so page 1 sets pageNum even when the reply
            // carries an error code.
            if (page == 1) {
                _pageSum.value = record.sum_page
            }
            if (record.code == 200) {
                _records.value = record.data
            }else{
                toastMsg.value = record.msg
            }

        }, {
            toastMsg.value = it.getMsg()
        }, {
            // Only the first page toggles loadingTag, so later pages load without it.
            if (page == 1)
                loadingTag.value = 0
        }, {
            if (page == 1)
                loadingTag.value = 1
        })
    }
}
