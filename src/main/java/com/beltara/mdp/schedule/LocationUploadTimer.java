/*
 * Schedules PrepareDataTask to run immediately and then repeatedly on a java.util.Timer, with the
 * period read from ConfigStore.getUploadLocationInterval on each start. start records the Context,
 * stops any current schedule and builds a new Timer, since a cancelled Timer cannot be reused.
 */
package com.beltara.mdp.schedule;

import android.content.Context;

import com.beltara.mdp.db.ConfigStore;
import com.beltara.mdp.task.PrepareDataTask;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.elvishew.xlog.XLog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 定时上传位置数据。
 */

public class LocationUploadTimer {

    private static LocationUploadTimer instance;
    private Context context;

    private static Timer timer;
    private static TimerTask task;

    private LocationUploadTimer(){}

    public static synchronized LocationUploadTimer getInstance() {
        if (instance == null) {

            instance = new LocationUploadTimer();
        }

        return instance;
    }

    public void start(Context context) {

        this.context = context;
        stopTimer();
        startTimer();
    }


    private void startTimer() {

        LogUtil.i("ALCT", "enter method start upload location timer..");
        XLog.i(LogFormatter.format("enter method start upload location timer.."));

        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {

                LogUtil.i("ALCT", "run upload location task...");
                XLog.i(LogFormatter.format("run upload location task..."));
                // A new PrepareDataTask is created on every tick, and execute is called from the
                // Timer thread.
                new PrepareDataTask(context).execute();
            }
        };
        //read db parameters
        ConfigStore store = new ConfigStore();
        // Read once per start, so a changed setting takes effect only after start is called again.
        // The getter never returns less than 1, which Timer.schedule requires for its period, and
        // gives 300,000 ms when nothing valid is stored.
        int uploadInterval = store.getUploadLocationInterval(context);
        LogUtil.i("ALCT", "The location uploadInterval is:" + uploadInterval);
        XLog.i(LogFormatter.format("The location uploadInterval is:" + uploadInterval));
        timer.schedule(task, 0, uploadInterval);

    }

    public void stopTimer() {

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
