/*
 * Runs LogUploader's upload of the latest log on AsyncTask's background thread, with no result and
 * no callback; the stored Context is the only state and is handed straight to LogUploader.
 */
package com.beltara.mdp.task;

import android.content.Context;
import android.os.AsyncTask;

import com.beltara.mdp.db.LogUploader;

/**
 * 准备司机本地日志文件并尝试上传的AsyncTask
 */
public class CleanupDataTask extends AsyncTask<Void, Void, Void> {
    private Context context;

    public CleanupDataTask(Context context) {
        this.context = context;
    }

    @Override
    public Void doInBackground(Void... params) {
        // 准备司机本地日志文件并上传
        new LogUploader(context).uploadLatestLog();
        return null;
    }
}
