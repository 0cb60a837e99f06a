/*
 * Calls the open API's shipment endpoints for one enterprise: each method takes an enterprise
 * code, gets that enterprise's token from TokenManager, builds the URL from the ConfigStore base,
 * and parses the JSON reply with JsonUtil. The methods differ in how they report failure:
 * operateShipment marks errors with codes on the object it returns, checkNfc marks an
 * authorization failure with a code but throws BaseException for other errors, getRunningShipments
 * falls back to a freshly constructed response, and getShipmentStatus returns null.
 */
package com.beltara.mdp.api;

import android.content.Context;

import com.beltara.mdp.db.ConfigStore;
import com.beltara.mdp.db.TokenManager;
import com.beltara.mdp.exception.BaseException;
import com.beltara.mdp.exception.UnauthorizedException;
import com.beltara.mdp.request.NfcCheckRequest;
import com.beltara.mdp.request.ShipmentOperateRequest;
import com.beltara.mdp.response.CheckNfcResponse;
import com.beltara.mdp.response.OperateShipmentResponse;
import com.beltara.mdp.response.RunningShipmentsResponse;
import com.beltara.mdp.response.ShipmentStatusResponse;
import com.beltara.mdp.util.HeaderBuilder;
import com.beltara.mdp.util.HttpUtil;
import com.beltara.mdp.util.JsonUtil;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.elvishew.xlog.XLog;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class ShipmentProxy {

    public OperateShipmentResponse operateShipment(Context context, ShipmentOperateRequest shipmentRequest, String enterpriseCode) {
        String url = new ConfigStore().getOpenApiUrl(context);
        // Only the action "pickup" uses the v2 path, so it gives base +
        // /api/v2/openapi/shipments/pickup, while any other action X goes to base +
        // /api/v1/openapi/shipments/X; the constant-first equals sends a null action down the v1
        // branch instead of throwing.
        if (("pickup").equals(shipmentRequest.getAction())) {
            url += "/api/v2/openapi/shipments/";
        } else {
            url += "/api/v1/openapi/shipments/";
        }
        url += shipmentRequest.getAction();


        // Created before the request so both catch blocks have an object to write the error code
        // and message into; on success it is replaced by the parsed reply.
        OperateShipmentResponse  response = new OperateShipmentResponse();
        Type responseType = new TypeToken<OperateShipmentResponse>() {
        }.getType();

        try {
            // The operation is sent as a PUT with the request serialized to JSON and headers built
            // from the token stored for enterpriseCode.
            String result = HttpUtil.httpPut(url, HeaderBuilder.build(TokenManager.getToken(context, enterpriseCode)), JsonUtil.objectToJson(shipmentRequest));

            LogUtil.i("ALCT", shipmentRequest.getAction() + " shipment result is " + result);
            XLog.d(LogFormatter.format(shipmentRequest.getDriverCode() + " operate " + shipmentRequest.getShipmentCode()
                + " shipment " + shipmentRequest.getAction() + " result is " + result));
            response = JsonUtil.jsonToObject(result, responseType);
        } catch (UnauthorizedException e) {
            XLog.e(LogFormatter.format("OperateShipmentProxy ---  operateShipment failed: The error message is " + e.getMessage()));
            response.setErrorCode("SS000001");
            response.setErrorMessage("\u8eab\u4efd\u9a8c\u8bc1\u5df2\u8fc7\u671f");
        } catch (Exception e) {
            LogUtil.e("ALCT", "OperateShipmentProxy ---  operateShipment failed: The error message is " + e.getMessage());
            XLog.e(LogFormatter.format("OperateShipmentProxy ---  operateShipment failed: The error message is " + e.getMessage()));
            response.setErrorCode("SS000000");
            response.setErrorMessage("\u51fa\u4e86\u70b9\u5c0f\u95ee\u9898\u5566\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5~");
        }

        return response;
    }

    /**
     * Posts the NFC check under the enterprise's token. An authorization failure comes back as a
     * response carrying SS000001, while any other exception raised in the try is rethrown as
     * BaseException, so callers must handle both a coded response and a thrown exception.
     */
    public CheckNfcResponse checkNfc(Context context, NfcCheckRequest nfcCheckRequest, String enterpriseCode) throws BaseException {

        CheckNfcResponse result;

        try {
            // Get environment
            ConfigStore configStore = new ConfigStore();
            String url = configStore.getOpenApiUrl(context);

            url += "/api/v1/openapi/shipments/nfc-check";

            String response = HttpUtil.httpPost(url, HeaderBuilder.build(TokenManager.getToken(context, enterpriseCode)), JsonUtil.objectToJson(nfcCheckRequest));

            Type type = new TypeToken<CheckNfcResponse>() {
            }.getType();
            result = JsonUtil.jsonToObject(response, type);

            LogUtil.i("ALCT", "CheckNfcTask result is " + result.isValidated());
        } catch (UnauthorizedException e) {
            // A new object is built here because result is never assigned when the exception comes
            // from the request or parsing.
            result = new CheckNfcResponse();
            result.setErrorCode("SS000001");
            result.setErrorMessage("\u8eab\u4efd\u9a8c\u8bc1\u5df2\u8fc7\u671f");

        } catch (Exception e) {
            LogUtil.e("ALCT", "OperateShipmentProxy ---  checkNfc failed: The error message is " + e.getMessage());
            throw new BaseException();
        }

        return result;
    }

    /**
     * Lists the driver's executing shipments for the enterprise. The default object created below
     * is what callers get if the request or parsing throws, so a failure looks like a freshly
     * constructed response rather than null; authorization failures are caught by the same general
     * catch and treated the same way.
     */
    public RunningShipmentsResponse getRunningShipments(Context context, String enterpriseCode){
        LogUtil.i("ALCT", "getRunningShipmentsByEnterpriseCode, enterpriseCode is " + enterpriseCode);
        XLog.i(LogFormatter.format("getRunningShipmentsByEnterpriseCode, enterpriseCode is " + enterpriseCode));

        // Get environment
        ConfigStore configStore = new ConfigStore();
        String url = configStore.getOpenApiUrl(context);
        url += "/api/v1/openapi/shipments/driver-executing-shipment";

        RunningShipmentsResponse runningShipments = new RunningShipmentsResponse();
        Type type = new TypeToken<RunningShipmentsResponse>() {
        }.getType();

        try {

            String response = HttpUtil.httpGet(url, HeaderBuilder.build(TokenManager.getToken(context, enterpriseCode)));
            LogUtil.i("ALCT", "runningShipments is " + response);
            XLog.d(LogFormatter.format("runningShipments is " + response));
            runningShipments = JsonUtil.jsonToObject(response, type);
        } catch (Exception e) {
            LogUtil.e("ALCT", "OperateShipmentProxy ---  getImage failed: The error message is " + e.getMessage());
            XLog.e(LogFormatter.format("OperateShipmentProxy ---  driver-executing-shipment failed: The error message is " + e.getMessage()));
        }
        return runningShipments;
    }

    /**
     * Fetches one shipment's detail with the shipment code appended as the last path segment;
     * returns null on any exception, unlike getRunningShipments.
     */
    public ShipmentStatusResponse getShipmentStatus(Context context, String enterpriseCode, String shipmentCode){
        LogUtil.i("ALCT", "getShipmentStatus, enterpriseCode is " + enterpriseCode + ", + shipmentCode " + shipmentCode);
        XLog.i(LogFormatter.format("getShipmentStatus, enterpriseCode is " + enterpriseCode + ", + shipmentCode " + shipmentCode));

        ShipmentStatusResponse response = null;
        Type type = new TypeToken<ShipmentStatusResponse>() {
        }.getType();

        try {
            // Get environment
            ConfigStore configStore = new ConfigStore();
            String postUrl = configStore.getOpenApiUrl(context);
            postUrl += "/api/v1/openapi/shipments/detail/" + shipmentCode;

            String getResponse = HttpUtil.httpGet(postUrl, HeaderBuilder.build(TokenManager.getToken(context, enterpriseCode)));
            XLog.i(LogFormatter.format("getShipmentStatus response == " + getResponse));
            response = JsonUtil.jsonToObject(getResponse, type);
        } catch (Exception e) {
            LogUtil.e("ALCT", "OperateShipmentProxy ---  getImage failed: The error message is " + e.getMessage());
            XLog.e(LogFormatter.format("OperateShipmentProxy ---  getShipmentStatus failed: The error message is " + e.getMessage()));
        }
        return response;
    }
}
