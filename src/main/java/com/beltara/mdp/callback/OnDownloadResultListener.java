/*
 * Callback for queries: onSuccess receives the result object, onFailure receives an error code and
 * message.
 */
package com.beltara.mdp.callback;

/**
 * 查询结果回调，data 为查询到的数据
 */
public interface OnDownloadResultListener {
    void onSuccess(Object data);

    void onFailure(String errorCode, String errorMessage);
}
