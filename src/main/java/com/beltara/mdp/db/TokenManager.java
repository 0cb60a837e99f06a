/*
 * Supplies access tokens per enterprise on top of TokenDao. getToken looks up the newest stored
 * token and returns it while its stored expiry lies in the future. Otherwise it calls
 * AuthProxy.refreshToken, replaces the old row with the refreshed one and returns the new value
 * prefixed with "Bearer ". saveToken stores an expiry two hours earlier than the lifetime it is
 * given, so tokens count as expired, and are refreshed, ahead of time. Database errors are logged
 * and become null, empty or false results, while a missing token raises UnauthorizedException.
 */
package com.beltara.mdp.db;

import android.content.Context;

import com.beltara.mdp.api.AuthProxy;
import com.beltara.mdp.callback.OnDownloadResultListener;
import com.beltara.mdp.model2.TokenRecord;
import com.beltara.mdp.exception.UnauthorizedException;
import com.beltara.mdp.model.Oauth;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.beltara.mdp.util.StringUtil;
import com.elvishew.xlog.XLog;

import java.sql.SQLException;
import java.util.Date;

public class TokenManager {
    /**
     * Two hours in milliseconds (7,200,000), subtracted from every computed expiry date.
     */
    public static final int TOKEN_VALIDITY_MILLIS = 2 * 60 * 60 * 1000;

    public static void saveToken(Context context, String enterpriseCode, String token, long expiryTime, String refreshToken) {
        LogUtil.i("ALCT", "saveToken -- enterpriseCode: " + enterpriseCode);
        XLog.i(LogFormatter.format("saveToken -- enterpriseCode: " + enterpriseCode));
        try {
            TokenDao dao = new TokenDao(context);
            // expiryTime is scaled by 1000 as seconds: 86400 saved at time T gives T + 86,400,000
            // − 7,200,000, that is T + 22 h, while 7200 gives exactly T, so that token counts as
            // expired almost at once.
            Date expireDate = new Date(System.currentTimeMillis() + expiryTime * 1000 - TOKEN_VALIDITY_MILLIS);
            dao.saveToken(enterpriseCode, token, expireDate, refreshToken);
        } catch (SQLException e) {
            LogUtil.i("ALCT", "saveToken failed, error is " + e.getMessage());
            XLog.e(LogFormatter.format("saveToken failed, error is " + e.getMessage()));
        }
    }

    public static void clearToken(Context context) {
        try {
            TokenDao dao = new TokenDao(context);
            dao.clearTokens();
        } catch (SQLException e) {
            LogUtil.i("ALCT", "clearToken failed, error is " + e.getMessage());
            XLog.e(LogFormatter.format("clearToken failed, error is " + e.getMessage()));
        }
    }

    public static String getDefaultToken(Context context) throws UnauthorizedException {
        // An empty code lets TokenDao return the newest token of any enterprise.
        return getToken(context, "");
    }

    /**
     * get access token and report the result to the listener
     */
    public static String getTokenWithCallback(final Context context, String enterpriseCode, OnDownloadResultListener listener) {
        String token = null;
        try {
            // onSuccess also receives null when getToken swallowed a SQLException or the refresh
            // produced no token; only UnauthorizedException leads to onFailure with code SS000001.
            token = getToken(context, enterpriseCode);
            listener.onSuccess(token);
        } catch (UnauthorizedException e) {
            LogUtil.e("ALCT", "getToken failed... UnauthorizedException");
            listener.onFailure("SS000001", "身份验证已过期");
        }
        return token;
    }

    /**
     * query the local token, refreshing it when expired
     *
     * @throws UnauthorizedException if no token is stored
     */
    public static String getToken(Context context, String enterpriseCode) throws UnauthorizedException {
        LogUtil.i("ALCT", "getToken --- enterpriseCode : " + enterpriseCode);
        XLog.i(LogFormatter.format("getToken --- enterpriseCode : " + enterpriseCode));
        String token = null;
        try {
            TokenDao dao = new TokenDao(context);
            TokenRecord tokenDBModel = dao.queryToken(enterpriseCode);
            if (tokenDBModel != null && tokenDBModel.getToken() != null) {
                // Expired or undated records are refreshed, and the old row is replaced so the
                // next call sees the new token.
                if (isTokenExpired(tokenDBModel)) {
                    token = refreshToken(context, tokenDBModel);
                } else {
                    token = tokenDBModel.getToken();
                }
            } else {
                LogUtil.e("ALCT", "tokenDBModel is null, enterprise code is " + enterpriseCode);
                XLog.e(LogFormatter.format("tokenDBModel is null, enterprise code is " + enterpriseCode));
                // Thrown inside the try but not matched by the SQLException handler, so it reaches
                // the caller.
                throw new UnauthorizedException();
            }
        } catch (SQLException e) {
            // A database error is logged and the method returns null rather than throwing.
            LogUtil.i("ALCT", "query token for enterprise  " + enterpriseCode + " failed, root cause" + e.getMessage());
            XLog.e(LogFormatter.format("query token for enterprise  " + enterpriseCode + " failed, root cause" + e.getMessage()));
        }
        XLog.d(LogFormatter.format("getToken --- success : " + (token != null)));
        return token;
    }

    public static boolean isTokenExist(Context context) {
        TokenRecord tokenRecord = null;
        try {
            TokenDao dao = new TokenDao(context);
            // Checks only that the newest token of any enterprise has a non-empty value; its
            // expiry is not looked at.
            tokenRecord = dao.queryToken("");
        } catch (SQLException e) {
            LogUtil.e("SQLException: " + e.getMessage());
            XLog.e(LogFormatter.format("isTokenExist SQLException: " + e.getMessage()));
        }
        return tokenRecord != null && !StringUtil.isEmpty(tokenRecord.getToken());
    }

    public static String getEnterpriseCode(Context context) {
        LogUtil.i("ALCT", "getEnterpriseCode");
        String enterpriseCode = "";
        try {
            TokenDao dao = new TokenDao(context);
            // Left as an empty string when the table is empty or the query fails.
            enterpriseCode = dao.queryEnterpriseCode();
        } catch (SQLException e) {
            LogUtil.i("ALCT", "getEnterpriseCode failed, error is" + e.getMessage());
            XLog.e(LogFormatter.format("getEnterpriseCode failed, error is " + e.getMessage()));
        }
        XLog.i(LogFormatter.format("getEnterpriseCode enterpriseCode is " + enterpriseCode));
        return enterpriseCode;
    }

    private static String refreshToken(Context context, TokenRecord oldTokenDBModel) throws UnauthorizedException {
        // Sends the stored access and refresh tokens; a null result or an error response leaves
        // token null and keeps the old row.
        Oauth oauth = AuthProxy.refreshToken(context, oldTokenDBModel.getToken(), oldTokenDBModel.getRefreshToken());
        String token = null;
        if (oauth != null && !oauth.hasError()) {
            try {
                TokenDao dao = new TokenDao(context);
                // The old row is deleted first so saveToken does not find it and creates a new row
                // instead of updating this one.
                dao.deleteToken(oldTokenDBModel);
                // The Bearer prefix is part of both the stored and the returned value.
                token = "Bearer " + oauth.getToken();
                // saveToken catches its own SQLExceptions, so a failed save after the delete is
                // only logged and the new token is still returned.
                saveToken(context, oldTokenDBModel.getEnterpriseCode(), token, oauth.getExpiryIn(), oauth.getRefreshToken());
            } catch (SQLException e1) {
                LogUtil.e("ALCT", "delete token failed, root cause" + e1.getMessage());
                XLog.e(LogFormatter.format("delete token failed, root cause" + e1.getMessage()));
            }
        }
        return token;
    }

    private static boolean isTokenExpired(TokenRecord tokenRecord) {
        // Starts as true, so a null record or one without an expiry date counts as expired and
        // triggers a refresh.
        boolean isExpired = true;
        if (tokenRecord != null && tokenRecord.getExpiryDate() != null) {
            long expiryTimeMillis = tokenRecord.getExpiryDate().getTime();
            long currentTimeMillis = System.currentTimeMillis();
            // Because the stored expiry is already two hours early, this reports expiry two hours
            // before the lifetime given to saveToken runs out.
            isExpired = expiryTimeMillis < currentTimeMillis;
            if (isExpired) {
                LogUtil.i("ALCT", "isExpired: true, expiryTimeMillis: "
                        + expiryTimeMillis + ", currentTimeMillis: " + currentTimeMillis);
                XLog.i(LogFormatter.format("isExpired: true, expiryTimeMillis: "
                        + expiryTimeMillis + ", currentTimeMillis: " + currentTimeMillis));
            }
        }
        return isExpired;
    }
}
