/*
 * Builds a snapshot of app and device state on a background thread and sends it once through
 * AppStatusProxy. The snapshot covers the push token, the GPS provider state, whether this is the
 * main process, four permission checks, the count of pending location points, the last known
 * coordinates, whether a shipment is running, and the driver code. Nothing is sent unless a token
 * exists. The upload's result is neither read nor reported back.
 */
package com.beltara.mdp.task;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.os.AsyncTask;

import com.beltara.mdp.api.AppStatusProxy;
import com.beltara.mdp.request.AppStatusRequest;
import com.beltara.mdp.db.ConfigStore;
import com.beltara.mdp.db.LocationUploader;
import com.beltara.mdp.db.ShipmentManager;
import com.beltara.mdp.db.TokenManager;
import com.beltara.mdp.util.BDLocationUtil;
import com.beltara.mdp.util.LogUtil;
import com.beltara.mdp.util.ProcessUtil;
import com.baidu.location.BDLocation;
import com.elvishew.xlog.XLog;
import com.beltara.mdp.util.LogFormatter;

import permissions.dispatcher.PermissionUtils;

/**
 * App运行信息上报任务
 */
public class UploadAppRunningStatusTask extends AsyncTask<Void, Void, Void> {
    private Context context;

    public UploadAppRunningStatusTask(Context context) {
        this.context = context;
    }

    @Override
    public Void doInBackground(Void... params) {
        // Without a stored token the task stops before building the request, so no status is
        // uploaded for a driver who is not logged in.
        if (!TokenManager.isTokenExist(context)) {
            LogUtil.i("ALCT", "token is null or empty, does not upload");
            XLog.e(LogFormatter.format("token is null or empty, does not upload appRunningStatus"));
            return null;
        }

        AppStatusRequest request = new AppStatusRequest();
        // The platform type is always the fixed string "61".
        request.setPlatformType(Integer.toString(61));

        // 设置xg token
        String xgToken = new ConfigStore().getXgToken(context);
        request.setXgToken(xgToken);

        // 设置GPS状态
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // GPS defaults to false when no LocationManager is available. This reports whether the GPS
        // provider is switched on, not whether the app holds location permission.
        boolean gpsServiceEnabled = false;
        if (locationManager != null) {
            gpsServiceEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        request.setGpsEnabled(gpsServiceEnabled);


        // 设置应用状态是否为主进程
        boolean mainProcess = ProcessUtil.isMainProcess(context);
        request.setMainProcess(mainProcess);
        // 设置应用是否开通网络权限
        boolean internet = PermissionUtils.hasSelfPermissions(context, Manifest.permission.INTERNET);
        request.setInternetPermission(internet);
        // 设置应用是否开通摄像头权限
        boolean camera = PermissionUtils.hasSelfPermissions(context, Manifest.permission.CAMERA);
        request.setCameraPermission(camera);
        // 设置应用是否开通定位权限
        boolean location = PermissionUtils.hasSelfPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION);
        request.setLocationPermission(location);
        // 设置应用是否开通存储权限
        boolean storage = PermissionUtils.hasSelfPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        request.setStoragePermission(storage);
        // 设置应用数据库内存储的尚未上传的定位点数量
        int count = LocationUploader.getPendingSize(context);
        request.setPendingLocationCount(count);
        // 设置应用中最新一个定位点的经纬度信息
        BDLocation lastBDLocationKnown = BDLocationUtil.getInstance(context).getLastKnowLocation();
        // With no last known location, latitude and longitude are left unset on the request.
        if (lastBDLocationKnown != null) {
            request.setLatitude(lastBDLocationKnown.getLatitude());
            request.setLongitude(lastBDLocationKnown.getLongitude());
        }
        // 设置应用是否属于运输中状态
        boolean running = ShipmentManager.hasRunningShipment(context);
        request.setHasRunningShipment(running);
        // 设置司机code
        request.setDriverCode(new ConfigStore().getDriverCode(context));

        XLog.d(LogFormatter.format("UploadAppRunningStatusTask --- doInBackground... " + request));

        // 调用上报接口
        AppStatusProxy.uploadAppStatus(context, request);
        // The upload runs synchronously on this background thread, and its result is discarded.
        return null;
    }
}
