/*
 * Holds the platform page address for XtptActivity; each getXtpt call fetches it afresh.
 */
package com.tt.xthy.page.xtpt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.getMsg
import com.tt.xthy.page.xtpt.entity.XtptBean

class XtptViewModel(private val repository: XtptRepository) : BaseViewModel() {

    private val _xtpt = MutableLiveData<XtptBean>()
    val xtpt: LiveData<XtptBean> get() = _xtpt

    /**
     * loadingTag is set to 0 as the request starts and to 1 when it ends either way. A failure
     * becomes a toast through getMsg and leaves xtpt unchanged.
     */
    fun getXtpt() {
        rxLifeScope.launch({
            _xtpt.value = repository.xtptUrl()
        }, {
            toastMsg.value = getMsg(it)
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }
}
