/*
 * Listener for the scan-model requests; the second argument carries the request's tag.
 */
package com.tt.xthy.page.hy.model;

public interface OnSetCallBack {
    //请求成功的回调
    void onSuccess(String msg, String s);

    //请求失败的回调，提示出现连接失败的情况
    void onError(String error, String s);
}
