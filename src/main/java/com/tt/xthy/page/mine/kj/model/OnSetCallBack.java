/*
 * Receives the outcome of an asynchronous model call: either the response data or an error message
 * with its code.
 */
package com.tt.xthy.page.mine.kj.model;

public interface OnSetCallBack {
    void onSuccess(String data, String msg_code);//处理结果
    void onError(String message, String code);//异常
}
