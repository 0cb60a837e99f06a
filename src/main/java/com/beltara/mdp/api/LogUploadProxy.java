/*
 * Posts a log upload request to the open API under the default token and returns the parsed
 * BaseResponse. Failures are not thrown; they come back as locally built BaseResponse objects
 * carrying an error code and message, so callers inspect one result type in every case.
 */
package com.beltara.mdp.api;

import android.content.Context;

import com.beltara.mdp.db.ConfigStore;
import com.beltara.mdp.db.TokenManager;
import com.beltara.mdp.request.LogRequest;
import com.beltara.mdp.response.BaseResponse;
import com.beltara.mdp.util.HeaderBuilder;
import com.beltara.mdp.util.HttpUtil;
import com.beltara.mdp.util.JsonUtil;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class LogUploadProxy {
    public static BaseResponse uploadLog(Context context, LogRequest logRequest) {
        LogUtil.i("ALCT", "UploadLogProxy ------  begin to upload log");
        XLog.i(LogFormatter.format("UploadLogProxy ------  begin to upload log"));

        ConfigStore configStore = new ConfigStore();
        String postUrl = configStore.getOpenApiUrl(context) + "/api/v1/openapi/apps/upload-log";

        Type type = new TypeToken<BaseResponse>() {
        }.getType();

        try {
            Gson gson = new Gson();
            String param = gson.toJson(logRequest);

            String response = HttpUtil.httpPost(postUrl, HeaderBuilder.build(TokenManager.getDefaultToken(context)), param);

            XLog.d(LogFormatter.format("upload-log response == " + response));
            return JsonUtil.jsonToObject(response, type);
        } catch (OutOfMemoryError oom){
            XLog.e(LogFormatter.format("uploadLog failed : The error message is " + oom.getMessage()));
            return new BaseResponse("SS000002", "\u6587\u4ef6\u8fc7\u5927");
        } catch (Exception e) {
            LogUtil.e("ALCT", "uploadLog failed : The error message is " + e.getMessage());
            XLog.e(LogFormatter.format("uploadLog failed : The error message is " + e.getMessage()));
            return new BaseResponse("SS000000", "\u51fa\u4e86\u70b9\u5c0f\u95ee\u9898\u5566\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5~");
        }


    }

}
