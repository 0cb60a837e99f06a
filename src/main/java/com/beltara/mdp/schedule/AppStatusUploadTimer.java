/*
 * Runs UploadAppRunningStatusTask immediately and then every 5 * 60 * 1000 = 300,000 ms on a
 * java.util.Timer thread. The single instance holds the Context, while the Timer and TimerTask are
 * static; start cancels any existing schedule before creating a new one, so repeated calls leave
 * one schedule running.
 */
package com.beltara.mdp.schedule;

import android.content.Context;

import com.beltara.mdp.task.UploadAppRunningStatusTask;
import com.beltara.mdp.util.LogUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 定时上传应用运行状态
 */


public class AppStatusUploadTimer {

    private static AppStatusUploadTimer instance;
    private Context context;

    private static Timer timer;
    private static TimerTask task;

    private AppStatusUploadTimer(){}

    public static synchronized AppStatusUploadTimer getInstance() {
        if (instance == null) {

            instance = new AppStatusUploadTimer();
        }

        return instance;
    }
    public void start(Context context){

        this.context = context;
        // A cancelled Timer cannot schedule again, so stopping discards it and startUploadTimer
        // builds a new one.
        stopUploadTimer();
        startUploadTimer();
    }

    /**
     * Expects stopUploadTimer to have run first, as start does, because it overwrites the static
     * timer and task fields.
     */
    public void startUploadTimer() {
        LogUtil.i("ALCT", "Enter AppRunningStatusUploadTimer-startUploadTimer()...");
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {

                LogUtil.i("ALCT", "run upload app running status task ..");

                new UploadAppRunningStatusTask(context).execute();
            }
        };
        // 每隔5分钟
        timer.schedule(task, 0, 5 * 60 * 1000);
    }

    public void stopUploadTimer() {

        if (task != null) {
            task.cancel();
            task = null;
        }

        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }
}
