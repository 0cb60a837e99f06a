/*
 * Schedules CleanupDataTask to run immediately and then every getUploadLogInterval milliseconds,
 * but only if the network allows it when start is called. The only-WiFi setting decides the rule:
 * when it is set, WiFi must be available; otherwise any active network is enough. The check runs
 * once per start, so if it fails no task is scheduled and nothing in this class retries until
 * start runs again.
 */
package com.beltara.mdp.schedule;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.beltara.mdp.db.ConfigStore;
import com.beltara.mdp.task.CleanupDataTask;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.elvishew.xlog.XLog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 定时上传日志。
 */

public class LogUploadTimer {

    private static LogUploadTimer instance;
    private Context context;

    private static Timer timer;
    private static TimerTask task;

    private LogUploadTimer(){}

    public static synchronized LogUploadTimer getInstance()
    {
        if (instance == null) {
            instance = new LogUploadTimer();
        }

        return instance;
    }

    public void start(Context context){

        this.context = context;
        // Cancels any running schedule first; if the network check then fails, the old schedule is
        // gone and the new Timer stays idle.
        stopTimer();
        startTimer();
    }

    private void startTimer(){

        LogUtil.i("ALCT", "start upload log timer...");
        XLog.i(LogFormatter.format("start upload log timer..."));

        timer = new Timer();
        task = new TimerTask(){
            @Override
            public void run() {

                LogUtil.i("ALCT", "run upload log task ..");
                XLog.i(LogFormatter.format("run upload log task .."));

                new CleanupDataTask(context).execute();
            }
        };

        //read parameters
        ConfigStore store = new ConfigStore();
        int uploadInterval = store.getUploadLogInterval(context);
        boolean uploadOnlyWifi  = store.isOnlyWifi(context);

        LogUtil.i("ALCT", "The upload log interval is:" + uploadInterval + ", onlyWifi is:" + uploadOnlyWifi);
        XLog.i(LogFormatter.format("The upload log interval is:" + uploadInterval + ", onlyWifi is:" + uploadOnlyWifi));
        // The period comes from getUploadLogInterval, which is always positive, so schedule does
        // not reject it.
        if(isUploadAllowed(uploadOnlyWifi)){
            timer.schedule(task, 0, uploadInterval);
        }
        else {
            LogUtil.w("ALCT", "can not upload log, onlyWifi is " + uploadOnlyWifi + "isNetworkConnected " + isNetworkConnected());
            XLog.i(LogFormatter.format("can not upload log, onlyWifi is " + uploadOnlyWifi + "isNetworkConnected " + isNetworkConnected()));
        }
    }

    public void stopTimer(){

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
    //checking the condition for uploading log.
    private boolean isUploadAllowed(boolean onlyWifi){

        // With onlyWifi false an active network reporting available is needed; with onlyWifi true
        // the WiFi network info must report available; a null context makes both checks false.
        return ( !onlyWifi && isNetworkConnected() ) || ( onlyWifi && isWifiConnected() );
    }

    /**
     * Uses getActiveNetworkInfo; a null result means no active network and yields false.
     */
    private boolean isNetworkConnected() {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * Queries the WiFi-type network info directly, so the result does not depend on which network
     * is currently active.
     */
    private boolean isWifiConnected(){

        if(context != null){
            ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if(info != null){
               return  info.isAvailable();
            }
        }
        return false;
    }
}
