/*
 * Forwards each message to a consumer held only weakly, so queued messages don't keep it alive;
 * once it is collected, messages are dropped silently.
 */
package com.tt.xthy.utils;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {

    private final WeakReference<IMessageConsumer> consumerWeakReference;


    public WeakHandler(IMessageConsumer consumer) {
        consumerWeakReference = new WeakReference<IMessageConsumer>(consumer);
    }

    @Override
    public void handleMessage(Message msg) {
        IMessageConsumer consumer = consumerWeakReference.get();

        if (consumer != null) {
            consumer.handleMessage(msg);
        }
    }
}
