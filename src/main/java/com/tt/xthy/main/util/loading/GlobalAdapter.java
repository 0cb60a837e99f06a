/*
 * Gives Gloading its status view: a convertView that is already a GlobalLoadingStatusView is
 * reused, and otherwise one is built from the holder's context and retry task.
 */
package com.tt.xthy.main.util.loading;

import android.view.View;

import com.billy.android.loading.Gloading;

public class GlobalAdapter implements Gloading.Adapter {
    @Override
    public View getView(Gloading.Holder holder, View convertView, int status) {
        GlobalLoadingStatusView loadingStatusView = null;
        if (convertView != null && convertView instanceof GlobalLoadingStatusView) {
            loadingStatusView = (GlobalLoadingStatusView) convertView;
        }
        if (loadingStatusView == null) {
            loadingStatusView = new GlobalLoadingStatusView(holder.getContext(), holder.getRetryTask());
        }
        // The holder's data must be a String or null, or this cast throws.
        loadingStatusView.setStatus(status, (String) holder.getData());
        return loadingStatusView;
    }
}
