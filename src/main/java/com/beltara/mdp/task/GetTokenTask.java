/*
 * Logs a driver in off the main thread through AuthProxy, then on the main thread stores the token
 * and starts the follow-up fetch tasks. The outcome reaches the optional OnResultListener in one
 * of three ways: onSuccess only when the token is non-empty, a fixed code and message when the
 * response is null, and the response's own code and message when it arrives without a token.
 * Callers must pass at least one LoginRequest to execute, and the Identity given to the
 * constructor must be non-null.
 */
package com.beltara.mdp.task;

import android.content.Context;
import android.os.AsyncTask;

import com.beltara.mdp.api.AuthProxy;
import com.beltara.mdp.request.LoginRequest;
import com.beltara.mdp.callback.OnResultListener;
import com.beltara.mdp.db.TokenManager;
import com.beltara.mdp.model.Identity;
import com.beltara.mdp.response.GetTokenResponse;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.beltara.mdp.util.StringUtil;
import com.elvishew.xlog.XLog;

/**
 * 获取Token的AsyncTask
 */
public class GetTokenTask extends AsyncTask<LoginRequest, Void, GetTokenResponse> {
    private Context context;
    private String enterpriseCode;
    private OnResultListener listener;

    public GetTokenTask(Context context, Identity identity, OnResultListener listener) {
        this.context = context;
        // Only the enterprise code is kept from the Identity, and it is read at construction time;
        // it later keys the saved token and the running-shipment fetch.
        this.enterpriseCode = identity.getEnterpriseCode();
        this.listener = listener;
    }

    @Override
    public GetTokenResponse doInBackground(LoginRequest... loginRequests) {
        LogUtil.i("ALCT", "GetTokenTask --- GetTokenTask...doInBackground");
        XLog.i(LogFormatter.format("GetTokenTask --- doInBackground... " + loginRequests[0]));
        // Only the first request is sent and any extra requests are ignored, so execute() called
        // with no arguments would fail on the array index.
        GetTokenResponse response = new AuthProxy().login(context, loginRequests[0]);
        return response;
    }

    @Override
    public void onPostExecute(GetTokenResponse response) {
        LogUtil.i("ALCT", "GetTokenTask --- GetTokenTask...onPostExecute");
        XLog.i(LogFormatter.format("GetTokenTask --- onPostExecute... " + response));
        // A null response is reported with a fixed code and a fixed message, because there is no
        // server code to forward.
        if (response == null) {
            LogUtil.e("ALCT", "GetTokenTask --- get token failed");
            if (listener != null) {
                listener.onFailure("SS000000",
                        "\u51fa\u4e86\u70b9\u5c0f\u95ee\u9898\u5566\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5~");
            }
        } else if (!StringUtil.isEmpty(response.getToken())) {
            // The token is stored with a "Bearer " prefix, so a server token "abc" is saved as
            // "Bearer abc".
            String token = "Bearer " + response.getToken();
            // The token is saved before the follow-up tasks below are started, so those tasks can
            // find it. They are queued with execute(), which on AsyncTask's default serial
            // executor runs them one after another in the order written.
            TokenManager.saveToken(context, enterpriseCode, token, response.getExpiryIn(), response.getRefreshToken());

            // load configuration from server after token is retrieved
            // 读取司机位置采集相关配置，如间隔时间等
            new LoadLocationConfigTask(context).execute();
            // 读取app位置上传配置
            new LoadUploadLocationIntervalTask(context).execute();
            // 读取app日志上传的时间间隔，是否仅wifi下上传日志等配置
            new LoadUploadLogConfigTask(context).execute();
            // 拉取运输中的运单信息
            new GetRunningShipmentTask(context, enterpriseCode).execute();
            // 获取司机信息
            new GetDriverInfoTask(context).execute();
            // onSuccess fires as soon as the follow-up tasks are queued, not after they finish, so
            // configuration and driver data may still be loading when the listener runs.
            if (listener != null) {
                listener.onSuccess();
            }
        } else {
            // The response arrived but its token is empty, so the server's own code and message
            // are forwarded instead of the fixed fallback.
            LogUtil.e("ALCT", "GetTokenTask --- get token failed");
            if (listener != null) {
                listener.onFailure(response.getCode(), response.getMessage());
            }
        }
    }
}
