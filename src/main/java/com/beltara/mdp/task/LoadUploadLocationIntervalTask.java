/*
 * Fetches the location upload interval through ConfigurationProxy on a background thread. On the
 * main thread, it stores that interval in ConfigStore only when the value is above 60000. A null
 * response, or an interval of 60000 or less, is logged and leaves the previously stored interval
 * unchanged.
 */
package com.beltara.mdp.task;

import android.content.Context;
import android.os.AsyncTask;

import com.beltara.mdp.api.ConfigurationProxy;
import com.beltara.mdp.db.ConfigStore;
import com.beltara.mdp.response.LocationConfigResponse;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.elvishew.xlog.XLog;

/**
 * 拉取位置上传配置
 */
public class LoadUploadLocationIntervalTask extends AsyncTask<Void, Void, LocationConfigResponse> {
    private Context context;

    public LoadUploadLocationIntervalTask(Context context) {
        this.context = context;
    }

    /**
     * This constructor is private, so outside code can only build the task with a Context.
     */
    private LoadUploadLocationIntervalTask() {}

    @Override
    protected void onPreExecute() {
        // Runs on the main thread before doInBackground and only writes a log line.
        LogUtil.i("ALCT", "LoadUploadLocationIntervalTask --- LoadUploadLocationConfigTask...onPreExecute");
    }

    @Override
    public LocationConfigResponse doInBackground(Void... params) {
        LogUtil.i("ALCT", "LoadUploadLocationIntervalTask --- LoadUploadLocationConfigTask...doInBackground");
        XLog.i(LogFormatter.format("LoadUploadLocationIntervalTask --- doInBackground"));
        ConfigurationProxy proxy = new ConfigurationProxy();
        // The proxy may return null; onPostExecute handles that case.
        LocationConfigResponse response = proxy.loadLocationConfig(context);

        return response;
    }

    @Override
    public void onPostExecute(LocationConfigResponse response) {
        LogUtil.i("ALCT", "LoadUploadLocationIntervalTask --- LoadUploadLocationConfigTask...onPostExecute");
        XLog.i(LogFormatter.format("LoadUploadLocationIntervalTask --- LoadUploadLocationConfigTask...onPostExecute... " + response));
        // On failure nothing is written, so the upload interval stays at whatever ConfigStore
        // already held.
        if (response == null) {
            LogUtil.e("ALCT", "LoadUploadLocationIntervalTask --- LoadUploadLocationConfig failed...");
            XLog.e(LogFormatter.format("LoadUploadLocationIntervalTask --- LoadUploadLocationConfig failed..."));
        } else {
            LogUtil.i("ALCT", "LoadUploadLocationIntervalTask --- LoadUploadLocationConfig succeed..sdkUploadInterval + " + response.getSdkUploadInterval());
            XLog.i(LogFormatter.format("LoadUploadLocationIntervalTask --- LoadUploadLocationConfig succeed..sdkUploadInterval + " + response.getSdkUploadInterval()));
            // The check is strictly greater than, so 60000 itself is ignored while 120000 is
            // saved; the interval is stored without any conversion.
            if (response.getSdkUploadInterval() > 60000) {
                ConfigStore store = new ConfigStore();
                store.saveUploadLocationInterval(context, response.getSdkUploadInterval());
            }
        }
    }
}
