/*
 * Callback for operations that return no data: success, or failure with an error code and message.
 */
package com.beltara.mdp.callback;

/**
 * 操作结果回调
 */
public interface OnResultListener {
    void onSuccess();

    void onFailure(String errorCode, String errorMessage);
}
