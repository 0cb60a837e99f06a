/*
 * Wraps the open API's authentication and driver endpoints. Each method reads the base URL from
 * ConfigStore, sends the request through HttpUtil with headers from HeaderBuilder, and turns the
 * reply into a response object with JsonUtil. The two login calls send headers built without a
 * token, refreshToken uses the caller's current token, and getDriverInfo uses the stored default
 * token. Only refreshToken reports failure by throwing; the others return null when the request or
 * parsing throws.
 */
package com.beltara.mdp.api;

import android.content.Context;

import com.beltara.mdp.db.ConfigStore;
import com.beltara.mdp.db.TokenManager;
import com.beltara.mdp.exception.UnauthorizedException;
import com.beltara.mdp.model.Oauth;
import com.beltara.mdp.request.GetMultipleTokenRequest;
import com.beltara.mdp.request.LoginRequest;
import com.beltara.mdp.response.GetDriverInfoResponse;
import com.beltara.mdp.response.GetTokenResponse;
import com.beltara.mdp.response.MultipleRegisterResponse;
import com.beltara.mdp.util.HeaderBuilder;
import com.beltara.mdp.util.HttpUtil;
import com.beltara.mdp.util.JsonUtil;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.beltara.mdp.util.StringUtil;
import com.elvishew.xlog.XLog;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class AuthProxy {

    /**
     * Returns the parsed login reply, or null if posting or parsing throws; the request's own tag
     * is used as the log tag for both the success and the failure message.
     */
    public GetTokenResponse login(Context context, LoginRequest loginRequest){
        // Get environment
        ConfigStore configStore = new ConfigStore();
        String postUrl = configStore.getOpenApiUrl(context) + "/api/v1/openapi/apps/login";

        GetTokenResponse response = null;
        // The anonymous TypeToken subclass supplies the target Type that is handed to JsonUtil.
        Type type = new TypeToken<GetTokenResponse>() {
        }.getType();

        try {

            String postResponse = HttpUtil.httpPost(postUrl, HeaderBuilder.build(), JsonUtil.objectToJson(loginRequest));
            XLog.tag(loginRequest.getTag()).d("gettoken response == " + postResponse);
            response = JsonUtil.jsonToObject(postResponse, type);
        } catch (Exception e) {
            LogUtil.e("ALCT", "getTokenFromLocalDB failed. The error message is " + e.getMessage());
            XLog.tag(loginRequest.getTag()).e("gettoken failed. The error message is " + e.getMessage());
        }
        return response;
    }

    /**
     * Works like login but against the multiple-login endpoint; the URL lookup is inside the try
     * as well, so any exception, including one from ConfigStore, yields null.
     */
    public MultipleRegisterResponse multipleLogin(Context context, GetMultipleTokenRequest getMultipleTokenRequest){
        MultipleRegisterResponse response = null;

        try {
            // Get environment
            ConfigStore configStore = new ConfigStore();
            String postUrl = configStore.getOpenApiUrl(context) + "/api/v1/openapi/apps/multiple-login";

            String postResponse = HttpUtil.httpPost(postUrl, HeaderBuilder.build(), JsonUtil.objectToJson(getMultipleTokenRequest));
            Type type = new TypeToken<MultipleRegisterResponse>() {
            }.getType();
            response = JsonUtil.jsonToObject(postResponse, type);
        } catch (Exception e) {
            LogUtil.e("ALCT", "getTokenFromLocalDB failed. The error message is " + e.getMessage());
        }
        return response;
    }

    /**
     * Either returns an Oauth with a non-empty token and no error flag, or throws
     * UnauthorizedException; it never returns null.
     */
    public static Oauth refreshToken(Context context, String currentToken, String refreshToken)  throws UnauthorizedException {
        XLog.d(LogFormatter.format("refresh-token request"));
        // Get environment
        ConfigStore configStore = new ConfigStore();
        String url = configStore.getOpenApiUrl(context);
        // The refresh token travels as the last path segment and the request body is null, while
        // the current token goes into the headers.
        url += "/api/v1/openapi/apps/refresh-token/" + refreshToken;

        Oauth response = null;
        try {
            String postResponse = HttpUtil.httpPost(url, HeaderBuilder.build(currentToken), null);
            XLog.d(LogFormatter.format("refresh-token response == " + postResponse));
            response = JsonUtil.jsonToObject(postResponse, Oauth.class);
        } catch (UnauthorizedException e) {
            throw e;
        } catch (Exception e) {
            LogUtil.e("ALCT", "refreshToken failed, error is: " + e.getMessage());
            XLog.e(LogFormatter.format("refreshToken failed, error is: " + e.getMessage()));
        }

        if(response == null || response.hasError() || StringUtil.isEmpty(response.getToken())) {
            throw new UnauthorizedException();
        }
        return response;
    }

    /**
     * Fetches the driver's details with a GET under the default token; returns null when the
     * request or parsing throws.
     */
    public static GetDriverInfoResponse getDriverInfo(Context context) {

        // Get environment
        ConfigStore configStore = new ConfigStore();
        String url = configStore.getOpenApiUrl(context);
        url += "/api/v1/openapi/apps/driver";

        GetDriverInfoResponse response = null;
        try {
            String postResponse = HttpUtil.httpGet(url, HeaderBuilder.build(TokenManager.getDefaultToken(context)));

            XLog.d(LogFormatter.format("driver response == " + postResponse));
            response = JsonUtil.jsonToObject(postResponse, GetDriverInfoResponse.class);

        } catch (Exception e) {
            LogUtil.e("getDriverInfo failed. The error message is " + e.getMessage());
            XLog.e(LogFormatter.format("getDriverInfo failed. The error message is " + e.getMessage()));
        }
        return response;
    }
}
