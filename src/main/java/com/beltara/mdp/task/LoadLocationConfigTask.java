/*
 * Fetches the location-collection settings through ConfigurationProxy on a background thread. On
 * the main thread, it then stores them in ConfigStore after scaling each value by 1000. The
 * response is accepted only when it is non-null and its distance, minimum time and maximum time
 * are all non-zero; otherwise nothing is written and the values stored earlier stay in effect.
 */
package com.beltara.mdp.task;

import android.content.Context;
import android.os.AsyncTask;

import com.beltara.mdp.api.ConfigurationProxy;
import com.beltara.mdp.db.ConfigStore;
import com.beltara.mdp.response.CollectLocationConfigResponse;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.elvishew.xlog.XLog;

/**
 * 拉取位置采集配置
 */
public class LoadLocationConfigTask extends AsyncTask<Void, Void, CollectLocationConfigResponse> {
    private Context context;

    public LoadLocationConfigTask(Context context) {
        this.context = context;
    }

    /**
     * This constructor is private, so outside code can only build the task with a Context.
     */
    private LoadLocationConfigTask() {}

    @Override
    public CollectLocationConfigResponse doInBackground(Void... params) {
        LogUtil.i("ALCT", "LoadLocationConfigTask --- doInBackground");
        XLog.e(LogFormatter.format("LoadLocationConfigTask --- doInBackground"));

        // 调用接口去服务端拉取位置采集配置信息
        ConfigurationProxy proxy = new ConfigurationProxy();
        // A null return from the proxy is passed through and rejected in onPostExecute.
        CollectLocationConfigResponse response = proxy.loadDistanceLimit(context);

        return response;
    }

    @Override
    public void onPostExecute(CollectLocationConfigResponse response) {
        LogUtil.i("ALCT", "LoadLocationConfigTask --- onPostExecute, response is " + response);
        XLog.i(LogFormatter.format("LoadLocationConfigTask --- onPostExecute, response is " + response));
        // One zero field rejects the whole response, so the three stored values are always updated
        // together or not at all.
        if (response == null
                || response.getDistance() == 0
                || response.getMaxTimeSeconds() == 0
                || response.getMinTimeSeconds() == 0) {
            LogUtil.e("ALCT", "LoadLocationConfigTask --- Get collect location config failed");
            XLog.e(LogFormatter.format("LoadLocationConfigTask --- Get collect location config failed"));
            return;
        }

        // Each value is multiplied by 1000. For example, a distance of 3, a minimum of 30 and a
        // maximum of 300 become 3000, 30000 ms and 300000 ms.
        int distanceLimit = response.getDistance() * 1000;
        int minTimeInMillisecond = response.getMinTimeSeconds() * 1000;
        int maxTimeInMillisecond = response.getMaxTimeSeconds() * 1000;
        LogUtil.i("ALCT", "Load collect location success, shipmentDestanceCritical is " + distanceLimit + ", collectLocationIntervalShort is " + minTimeInMillisecond + ", collectLocationIntervalLong is " + maxTimeInMillisecond);
        XLog.i(LogFormatter.format("Load collect location success, shipmentDestanceCritical is " + distanceLimit + ", collectLocationIntervalShort is " + minTimeInMillisecond + ", collectLocationIntervalLong is " + maxTimeInMillisecond));

        // 成功获取到位置采集配置信息后，保存到本地
        ConfigStore store = new ConfigStore();
        // The minimum time is stored as the short collection interval and the maximum time as the
        // long one.
        store.saveShipmentDistanceCritical(context, distanceLimit);
        store.saveCollectLocationIntervalShort(context, minTimeInMillisecond);
        store.saveCollectLocationIntervalLong(context, maxTimeInMillisecond);
    }
}
