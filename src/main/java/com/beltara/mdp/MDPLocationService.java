package com.beltara.mdp;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.beltara.mdp.schedule.AppStatusUploadTimer;
import com.beltara.mdp.schedule.LocationUploadTimer;
import com.beltara.mdp.schedule.LogUploadTimer;
import com.beltara.mdp.util.LogUtil;

/**
 * 传统后台服务：不使用JobScheduler时，由定时器上传位置、日志和应用运行状态。
 * The timers start once per service instance; later start commands (the keep-alive monitor sends
 * one every minute) only keep the service alive. Default onStartCommand: START_STICKY.
 */
public class MDPLocationService extends Service {

    public static void startLocationService(Context context) {
        context.startService(new Intent(context, MDPLocationService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.i("ALCT", "MDPLocationService->onCreate, start upload timers");
        LocationUploadTimer.getInstance().start(getApplicationContext());
        LogUploadTimer.getInstance().start(getApplicationContext());
        AppStatusUploadTimer.getInstance().start(getApplicationContext());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
