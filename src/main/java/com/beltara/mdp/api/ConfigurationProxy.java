/*
 * Fetches the SDK's three settings documents from the platform's open API over HTTP GET, using the
 * default token rather than a per-enterprise one. Each public method passes a path and a response
 * class to one generic helper. The helper builds the URL from the stored open-API base, sends the
 * request, logs the raw body and parses it into the requested type.
 */
package com.beltara.mdp.api;

import android.content.Context;

import com.beltara.mdp.db.ConfigStore;
import com.beltara.mdp.db.TokenManager;
import com.beltara.mdp.response.CollectLocationConfigResponse;
import com.beltara.mdp.response.LocationConfigResponse;
import com.beltara.mdp.response.LogConfigResponse;
import com.beltara.mdp.util.HeaderBuilder;
import com.beltara.mdp.util.HttpUtil;
import com.beltara.mdp.util.JsonUtil;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.elvishew.xlog.XLog;

/**
 * Reads the SDK settings from the platform with the default token. Each call returns null on any
 * failure, and the caller then keeps its stored values.
 */
public class ConfigurationProxy {

    /**
     * 位置采集配置：临界距离、最短/最长采集间隔（秒）
     */
    public CollectLocationConfigResponse loadDistanceLimit(Context context) {
        return load(context, "/api/v1/openapi/apps/collect-location-config", CollectLocationConfigResponse.class);
    }

    /**
     * 位置上传间隔
     */
    public LocationConfigResponse loadLocationConfig(Context context) {
        return load(context, "/api/v1/openapi/apps/location-config", LocationConfigResponse.class);
    }

    /**
     * 日志上传间隔、是否仅wifi上传
     */
    public LogConfigResponse loadUploadLogConfig(Context context) {
        return load(context, "/api/v1/openapi/apps/log-config", LogConfigResponse.class);
    }

    /**
     * The class token picks the parsed type, so loadLocationConfig gets a LocationConfigResponse
     * from the same code that serves the other two paths.
     */
    private <T> T load(Context context, String path, Class<T> type) {
        String url = new ConfigStore().getOpenApiUrl(context) + path;
        try {
            // Token lookup, request and parsing all sit inside the try, so a failure in any of
            // them ends at the same catch.
            String response = HttpUtil.httpGet(url, HeaderBuilder.build(TokenManager.getDefaultToken(context)));
            XLog.d(LogFormatter.format(path + " response == " + response));
            return JsonUtil.jsonToObject(response, type);
        } catch (Exception e) {
            // UnauthorizedException is not told apart here, so an expired token also yields null,
            // just like a network or parse error.
            LogUtil.e("ALCT", "ConfigurationProxy --- " + path + " failed, error is: " + e.getMessage());
            XLog.e(LogFormatter.format("ConfigurationProxy --- " + path + " failed, error is: " + e.getMessage()));
            return null;
        }
    }
}
