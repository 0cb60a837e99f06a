/*
 * Reports an app running status to the open API: the request is serialized to JSON with Gson,
 * posted to the status endpoint with headers built from the default token, and the reply is only
 * logged. Nothing is returned and every exception is caught and logged, so callers get no signal
 * of success or failure.
 */
package com.beltara.mdp.api;

import android.content.Context;

import com.beltara.mdp.db.ConfigStore;
import com.beltara.mdp.db.TokenManager;
import com.beltara.mdp.request.AppStatusRequest;
import com.beltara.mdp.util.HeaderBuilder;
import com.beltara.mdp.util.HttpUtil;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;

public class AppStatusProxy {
    public static void uploadAppStatus(Context context, AppStatusRequest appStatusRequest){
        ConfigStore configStore = new ConfigStore();
        String postUrl = configStore.getOpenApiUrl(context);

        Gson gson = new Gson();
        String param = gson.toJson(appStatusRequest);
        postUrl += "/api/v1/openapi/apps/app-running-status";

        try {
            // The default token is used here, not an enterprise-specific one as in the shipment
            // calls.
            String response = HttpUtil.httpPost(postUrl,
                    HeaderBuilder.build(TokenManager.getDefaultToken(context)), param);

            XLog.d(LogFormatter.format("app-running-status uploadAppStatus response == " + response));
        } catch (Exception e) {
            LogUtil.e("ALCT", "uploadAppStatus failed, error is: " + e.getMessage());
            XLog.e(LogFormatter.format("uploadAppStatus failed, error is: " + e.getMessage()));
        }

    }
}
