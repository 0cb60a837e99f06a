/*
 * Loading and message callbacks; every default implementation does nothing.
 */
package com.tt.xthy.base

interface IView {
    fun showLoading(){}

    fun hideLoading(){}

    fun showMessage(msg:String){}
}
