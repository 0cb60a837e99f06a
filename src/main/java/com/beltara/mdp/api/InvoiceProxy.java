/*
 * Wraps two enterprise-scoped invoice calls, listing a page and confirming one, each authenticated
 * with the token TokenManager holds for the given enterprise code. UnauthorizedException is caught
 * before the general Exception, so an auth failure reaches the caller as error code SS000001
 * instead of the generic path. The two methods differ on other failures: the listing gives null,
 * while the confirmation gives an SS000000 error response.
 */
package com.beltara.mdp.api;

import android.content.Context;

import com.beltara.mdp.db.ConfigStore;
import com.beltara.mdp.db.TokenManager;
import com.beltara.mdp.exception.UnauthorizedException;
import com.beltara.mdp.request.ConfirmInvoiceRequest;
import com.beltara.mdp.response.BaseResponse;
import com.beltara.mdp.response.GetInvoicesResponse;
import com.beltara.mdp.util.HeaderBuilder;
import com.beltara.mdp.util.HttpUtil;
import com.beltara.mdp.util.JsonUtil;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.elvishew.xlog.XLog;

public class InvoiceProxy {

    /**
     * One page of the driver's invoices for the enterprise. Returns null when the request or
     * parsing fails; an auth failure comes back as SS000001.
     */
    public static GetInvoicesResponse getInvoices(Context context, String enterpriseCode, int pageNo, int pageSize, int status) {
        // The query is built by plain concatenation, which works because all three parameters are
        // ints; pageNo 1, pageSize 20, status 0 gives "?pageNo=1&pageSize=20&status=0".
        String url = new ConfigStore().getOpenApiUrl(context) + "/api/v1/openapi/driver-invoices?pageNo=" + pageNo
                + "&pageSize=" + pageSize + "&status=" + status;
        try {
            String response = HttpUtil.httpGet(url, HeaderBuilder.build(TokenManager.getToken(context, enterpriseCode)));
            XLog.d(LogFormatter.format("driver-invoices response == " + response));
            return JsonUtil.jsonToObject(response, GetInvoicesResponse.class);
        } catch (UnauthorizedException e) {
            // Unlike other failures, an auth failure gives a non-null response, so callers can
            // read errorCode SS000001 from it.
            GetInvoicesResponse response = new GetInvoicesResponse();
            response.setErrorCode("SS000001");
            response.setErrorMessage("\u8eab\u4efd\u9a8c\u8bc1\u5df2\u8fc7\u671f");
            return response;
        } catch (Exception e) {
            LogUtil.e("ALCT", "getInvoices failed, error is: " + e.getMessage());
            XLog.e(LogFormatter.format("getInvoices failed, error is: " + e.getMessage()));
            // Callers must check for null before reading an error code from the result.
            return null;
        }
    }

    /**
     * An empty body parses to null, which means success. Failures come back as error responses.
     */
    public static BaseResponse confirmInvoice(Context context, String enterpriseCode, ConfirmInvoiceRequest request) {
        String url = new ConfigStore().getOpenApiUrl(context) + "/api/v1/openapi/driver-invoices/confirm";
        try {
            // The request object is sent as a JSON body with PUT, under the token of the given
            // enterprise code rather than one taken from the request.
            String response = HttpUtil.httpPut(url, HeaderBuilder.build(TokenManager.getToken(context, enterpriseCode)),
                    JsonUtil.objectToJson(request));
            XLog.d(LogFormatter.format("driver-invoices/confirm response == " + response));
            return JsonUtil.jsonToObject(response, BaseResponse.class);
        } catch (UnauthorizedException e) {
            return new BaseResponse("SS000001", "\u8eab\u4efd\u9a8c\u8bc1\u5df2\u8fc7\u671f");
        } catch (Exception e) {
            LogUtil.e("ALCT", "confirmInvoice failed, error is: " + e.getMessage());
            XLog.e(LogFormatter.format("confirmInvoice failed, error is: " + e.getMessage()));
            // This method's catch paths never return null; only an empty success body parses to
            // null.
            return new BaseResponse("SS000000", "\u51fa\u4e86\u70b9\u5c0f\u95ee\u9898\u5566\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5~");
        }
    }
}
