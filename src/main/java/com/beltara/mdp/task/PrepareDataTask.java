/*
 * Runs LocationUploader's uploadLocations on AsyncTask's background thread, with no result and no
 * callback; the stored Context is the only state and is handed to LocationUploader.
 */
package com.beltara.mdp.task;

import android.content.Context;
import android.os.AsyncTask;

import com.beltara.mdp.db.LocationUploader;

/**
 * 准备司机本地定位点数据并尝试上传的AsyncTask
 */
public class PrepareDataTask extends AsyncTask<Void, Void, Void> {
    private Context context;

    public PrepareDataTask(Context context) {
        this.context = context;
    }

    @Override
    public Void doInBackground(Void... params) {
        // 准备司机本地定位点数据
        new LocationUploader(context).uploadLocations();
        return null;
    }
}
