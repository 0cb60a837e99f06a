/*
 * Watches the last known fix from the Baidu location SDK and restarts location through
 * BDLocationUtil when that fix is stale. start stores the Context, cancels any earlier schedule
 * and starts a Timer that calls checkLastLocation at once and then every 300,000 ms. The Timer and
 * TimerTask are static and shared by the single instance.
 */
package com.beltara.mdp.schedule;

import android.content.Context;

import com.beltara.mdp.util.BDLocationUtil;
import com.beltara.mdp.util.DateUtil;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.baidu.location.BDLocation;
import com.elvishew.xlog.XLog;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 百度定位保护模块，每隔5分钟检查最近的位置信息，如果发现最新的位置信息已过期（超过5分钟）
 * 重启百度定位服务。
 *
 */

public class BaiduLocationGuard {

    private static BaiduLocationGuard instance;
    private static Timer timer;
    private static TimerTask task;
    private Context context;

    private BaiduLocationGuard() {
    }

    public static synchronized BaiduLocationGuard getInstance() {
        if (instance == null) {
            instance = new BaiduLocationGuard();
        }

        return instance;
    }

    public void start(Context context) {
        this.context = context;
        stopTimer();
        startTimer();

    }


    private void startTimer() {
        LogUtil.i("ALCT", "Enter BaiduLocationProcessGuard-startTimer()...");
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                LogUtil.i("run baidu location check task ..");
                XLog.i(LogFormatter.format("run baidu location check task .."));
                checkLastLocation();

            }
        };
        // 每隔5分钟
        timer.schedule(task, 0, 5 * 60 * 1000);
    }

    /**
     * Runs on the Timer thread and needs context set by start beforehand. Does nothing when no fix
     * exists yet.
     */
    public void checkLastLocation() {
        BDLocation lastKnownLocation = BDLocationUtil.getInstance(context).getLastKnowLocation();

        if (lastKnownLocation == null) {
            LogUtil.i("lastKnownLocation is null.");
            XLog.i(LogFormatter.format("lastKnownLocation is null."));
            return;
        }

        String lastKnownLocationTimeStr = lastKnownLocation.getTime();
        Date now = DateUtil.now();
        Date lastKnownLocationTime = DateUtil.parseDate(lastKnownLocationTimeStr);

        // The threshold 5 * 60 * 1000 is 300,000; a difference of 420,000 triggers a restart,
        // while exactly 300,000 does not because the test is strictly greater.
        long timeDiff = DateUtil.timeDifference(now, lastKnownLocationTime);
        //最近一次位置的时间与当前时间差异超过五分钟，重启位置
        if (timeDiff > (5 * 60 * 1000)) {
            LogUtil.i("lastKnownLocationTime: " + lastKnownLocationTimeStr);
            XLog.i(LogFormatter.format("lastKnownLocationTime: " + lastKnownLocationTimeStr));
            BDLocationUtil.getInstance(context).restartLocation();
        }
    }

    /**
     * Cancels the task, then the Timer, and purges cancelled tasks before dropping both references
     * so start can build fresh ones.
     */
    private void stopTimer() {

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
