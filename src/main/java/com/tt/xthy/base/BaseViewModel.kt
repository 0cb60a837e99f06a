/*
 * LiveData for toast text, loading tag and loading message that screens observe.
 */
package com.tt.xthy.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    val toastMsg = MutableLiveData<String>()
    val loadingTag = MutableLiveData<Int>()
    val loadingWithMsg = MutableLiveData<String>()
}
