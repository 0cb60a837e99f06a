/*
 * Foreground service that keeps location collection running. Each start command posts a
 * low-importance notification, promotes the service to foreground, and then restarts a timer. The
 * timer calls MDPLocationService.startLocationService at once and every 60 seconds after. Timer
 * and task are static, so stopping before starting cancels any timer left by an earlier start
 * instead of running two. onDestroy cancels the timer, and START_STICKY asks the system to
 * recreate the service after it is killed.
 */
package com.beltara.mdp.processprotection;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.beltara.mdp.MDPLocationService;
import com.beltara.mdp.util.LogUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 前台服务，定时启动定位服务
 *
 */
public class SDKServiceMonitor extends Service {

    /**
     * Static so that a repeated onStartCommand, or a later instance of the service, can reach and
     * cancel the timer that is already running.
     */
    private static Timer timer;
    private static TimerTask timerTask;

    @Override
    public IBinder onBind(Intent i) {
        // Not bindable; the service is only ever started.
        return null;
    }

    @Override
    public void onCreate() {
        LogUtil.i("SDKServiceMonitor->onCreate");
        super.onCreate();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.i("SDKServiceMonitor->onStartCommand");
        // From Android 8 a foreground notification needs a channel and an icon, or startForeground fails.
        Notification.Builder builder = new Notification.Builder(this).setSmallIcon(getApplicationInfo().icon);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("SDKServiceMonitor", "定位服务", NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            builder.setChannelId(channel.getId());
        }
        // The notification id is fixed, so repeated start commands reuse one notification rather
        // than posting another.
        startForeground(1234, builder.build());
        stopKeepAliveTimer();
        startKeepAliveTimer();
        return START_STICKY;
    }

    /**
     * 启动保活定时器
     */
    private void startKeepAliveTimer() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own background thread, not on the main thread.
                LogUtil.i("run keep alive task ..");
                MDPLocationService.startLocationService(getApplicationContext());
            }
        };
        //立即执行，之后每隔1分钟执行一次
        timer.schedule(timerTask, 0,60000L);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        stopKeepAliveTimer();
    }

    /**
     * 停止定时器
     */
    private void stopKeepAliveTimer() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

}
