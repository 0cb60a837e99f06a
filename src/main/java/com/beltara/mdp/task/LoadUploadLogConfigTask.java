/*
 * Fetches the log-upload configuration through ConfigurationProxy on a background thread. On the
 * main thread, it stores the log upload interval and the wifi-only flag in ConfigStore. A null
 * response is only logged, so the previously saved values stay.
 */
package com.beltara.mdp.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.beltara.mdp.api.ConfigurationProxy;
import com.beltara.mdp.db.ConfigStore;
import com.beltara.mdp.response.LogConfigResponse;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.elvishew.xlog.XLog;

/**
 * 拉取app 日志上传间隔、是否仅在 wifi下上传日志等配置
 */
public class LoadUploadLogConfigTask extends AsyncTask<Integer, Void, LogConfigResponse> {
    private Context context;

    public LoadUploadLogConfigTask(Context context) {
        this.context = context;
    }

    @Override
    public LogConfigResponse doInBackground(Integer... integers) {
        LogUtil.i("ALCT", "LoadUploadLogConfigTask...doInBackground");
        XLog.i(LogFormatter.format("LoadUploadLogConfigTask...doInBackground"));
        ConfigurationProxy proxy = new ConfigurationProxy();
        LogConfigResponse response = proxy.loadUploadLogConfig(context);
        return response;
    }

    @Override
    public void onPostExecute(LogConfigResponse response) {
        Log.i("ALCT", "LoadUploadLogConfigTask...onPostExecute");
        XLog.i(LogFormatter.format("LoadUploadLogConfigTask...onPostExecute... " + response));
        // A null response leaves both stored settings untouched.
        if (null == response) {
            LogUtil.e("ALCT", "LoadUploadLogConfigTask failed... responseModel is null");
            XLog.e(LogFormatter.format("LoadUploadLogConfigTask failed... responseModel is null"));
        } else {
            // Both values are saved exactly as received, with no range check, unlike the 60000
            // floor applied to the location upload interval.
            new ConfigStore().saveUploadLogInterval(context, response.getSdkUploadLogInterval());
            new ConfigStore().saveIsOnlyWifi(context, response.isOnlyWifi());
        }
    }
}
