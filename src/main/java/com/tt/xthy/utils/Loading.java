/*
 * Wraps an activity in a Gloading holder, created lazily, and switches it between numbered status
 * codes; a retry from the status view calls onLoadRetry, an empty hook here.
 */
package com.tt.xthy.utils;

import android.app.Activity;

import com.billy.android.loading.Gloading;

public class Loading {

    private Activity activity;

    private Gloading.Holder mHolder;

    public Loading(Activity activity) {
        this.activity = activity;
    }

    public void initLoadingStatus() {
        // The null check makes creation one-time, so every show method shares the same holder.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(activity).withRetry(new Runnable() {
                @Override
                public void run() {
                    // Here try to reload
                    onLoadRetry();
                }
            });
        }
    }

    public void showLoading() {
        // Each show method ensures the holder exists first, so they can be called in any order
        // without a separate init call.
        initLoadingStatus();
        if (mHolder != null) {
            mHolder.showLoadingStatus(1);
        }
    }

    public void showLoadSuccess() {
        initLoadingStatus();
        if (mHolder != null) {
            mHolder.showLoadingStatus(2);
        }
    }

    public void showLoadFailed() {
        initLoadingStatus();
        if (mHolder != null) {
            mHolder.showLoadingStatus(3);
        }
    }

    public void showEmpty() {
        initLoadingStatus();
        if (mHolder != null) {
            mHolder.showLoadingStatus(4);
        }
    }

    public void onLoadRetry() {
    }
}
