package com.beltara.mdp.api;

import android.content.Context;

import com.beltara.mdp.db.ConfigStore;
import com.beltara.mdp.db.TokenManager;
import com.beltara.mdp.request.LocationRequest;
import com.beltara.mdp.response.BaseResponse;
import com.beltara.mdp.util.HeaderBuilder;
import com.beltara.mdp.util.HttpUtil;
import com.beltara.mdp.util.JsonUtil;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.elvishew.xlog.XLog;

public class LocationServiceProxy {
    /**
     * Same contract as LogUploadProxy: an empty body parses to null, which means success; a body
     * with an error code is returned as is; a failed request comes back as an error response, so
     * the caller keeps the cached locations.
     */
    public BaseResponse uploadLocation(Context context, LocationRequest locationRequest) {
        String postUrl = new ConfigStore().getOpenApiUrl(context) + "/api/v1/openapi/apps/upload-location";
        try {
            String response = HttpUtil.httpPost(postUrl, HeaderBuilder.build(TokenManager.getDefaultToken(context)),
                    JsonUtil.objectToJson(locationRequest));
            XLog.d(LogFormatter.format("upload-location response == " + response));
            return JsonUtil.jsonToObject(response, BaseResponse.class);
        } catch (Exception e) {
            LogUtil.e("ALCT", "uploadLocation failed : The error message is " + e.getMessage());
            XLog.e(LogFormatter.format("uploadLocation failed : The error message is " + e.getMessage()));
            return new BaseResponse("SS000000", "\u51fa\u4e86\u70b9\u5c0f\u95ee\u9898\u5566\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5~");
        }
    }
}
