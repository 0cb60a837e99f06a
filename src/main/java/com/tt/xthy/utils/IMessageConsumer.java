/*
 * Callback contract for handing an Android Message to the code that processes it.
 */
package com.tt.xthy.utils;

import android.os.Message;

/**
 * 应用线程的回调
 */
public interface IMessageConsumer {

    void handleMessage(Message msg);
}
