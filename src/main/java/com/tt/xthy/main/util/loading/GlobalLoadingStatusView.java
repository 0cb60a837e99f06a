/*
 * Inflates the loading layout into a vertical, centred LinearLayout and shows or hides it as
 * Gloading reports loading or success; clicks run the retry task given at construction.
 */
package com.tt.xthy.main.util.loading;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.billy.android.loading.Gloading;
import com.tt.xthy.R;

/**
 * Status view shown by Gloading: an animated loading image with a message,
 * hidden once loading succeeds.
 */
public class GlobalLoadingStatusView extends LinearLayout implements View.OnClickListener {
    private ImageView ivImg;
    private TextView tvMsg;
    private Runnable runnable;
    private Context context;

    public GlobalLoadingStatusView(Context context, Runnable runnable) {
        super(context);
        this.runnable = runnable;
        this.context = context;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Attaching the inflated layout to this view makes its children part of it, so the lookups
        // below find them.
        LayoutInflater.from(context).inflate(R.layout.dialog_loading, this, true);
        ivImg = (ImageView) findViewById(R.id.iv_img);
        tvMsg = (TextView) findViewById(R.id.tv_loading);
    }

    /**
     * Only loading and success change the view; any other status leaves it as it was.
     */
    public void setStatus(int status, String msg) {
        switch (status) {
            case Gloading.STATUS_LOADING:
                loading(msg);
                break;
            case Gloading.STATUS_LOAD_SUCCESS:
                setVisibility(View.GONE);
                break;
        }
    }

    private void loading(String message) {
        ivImg.setImageResource(R.drawable.anim_loading);
        tvMsg.setText(message);
        // A reused view may still be GONE from an earlier success, so it has to be made visible
        // again here.
        setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // With a null retry task, clicks do nothing.
        if (runnable != null) {
            runnable.run();
        }
    }
}
