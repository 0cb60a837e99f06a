/*
 * Handles a waybill's images on the open API: upload, delete, a download-link lookup and a name
 * listing. Each method resolves the token for an enterprise code, sends one HTTP call, logs the
 * raw body and parses it with JsonUtil. Any exception goes through one helper that logs it and
 * maps it to an error response. Query values pass through encode, but the waybill number in the
 * path does not.
 */
package com.beltara.mdp.api;

import android.content.Context;

import com.beltara.mdp.db.ConfigStore;
import com.beltara.mdp.db.TokenManager;
import com.beltara.mdp.exception.UnauthorizedException;
import com.beltara.mdp.request.ImageUploadRequest;
import com.beltara.mdp.response.BaseResponse;
import com.beltara.mdp.response.DownLoadImageNamesResponse;
import com.beltara.mdp.response.DownloadImageResponse;
import com.beltara.mdp.util.HeaderBuilder;
import com.beltara.mdp.util.HttpUtil;
import com.beltara.mdp.util.JsonUtil;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.elvishew.xlog.XLog;

import java.net.URLEncoder;

/**
 * Pickup, unload and POD images of a waybill, under /api/v1/openapi/shipments/{waybill}/images.
 * Upload and delete return null on success (empty body) and an error response otherwise; the
 * queries return null when the request or parsing fails.
 */
public class OperateImageProxy {

    /**
     * The URL path uses the shipmentNo argument, while the token comes from the request's
     * enterpriseCode, so the request must carry that code before this call.
     */
    public BaseResponse uploadImage(Context context, ImageUploadRequest request, String shipmentNo) {
        String url = imagesUrl(context, shipmentNo);
        try {
            String response = HttpUtil.httpPost(url, HeaderBuilder.build(TokenManager.getToken(context, request.getEnterpriseCode())),
                    JsonUtil.objectToJson(request));
            XLog.d(LogFormatter.format("upload image response == " + response));
            return JsonUtil.jsonToObject(response, BaseResponse.class);
        } catch (Exception e) {
            return failure("uploadImage", e);
        }
    }

    public BaseResponse deleteImage(Context context, String waybillNo, String enterpriseCode, String collectTime, String imageName, String imageType) {
        try {
            // The URL is built inside the try because encode declares Exception. With URLEncoder,
            // an imageName of "a b.jpg" is sent as "a+b.jpg".
            String url = imagesUrl(context, waybillNo) + "?imageType=" + encode(imageType) + "&collectTime=" + encode(collectTime)
                    + "&imageName=" + encode(imageName);
            // DELETE is sent with a null body; every selector travels in the query string.
            String response = HttpUtil.httpDelete(url, HeaderBuilder.build(TokenManager.getToken(context, enterpriseCode)), null);
            XLog.d(LogFormatter.format("delete image response == " + response));
            return JsonUtil.jsonToObject(response, BaseResponse.class);
        } catch (Exception e) {
            return failure("deleteImage", e);
        }
    }

    /**
     * The response's fileData is the URL the image is then fetched from.
     */
    public DownloadImageResponse downloadImage(Context context, String waybillNo, String enterpriseCode, String shipmentNo, String imageName, String imageType) {
        try {
            // The same images path with a "/download" suffix; this call takes a shipmentNo query
            // value in addition to the waybill in the path.
            String url = imagesUrl(context, waybillNo) + "/download?imageType=" + encode(imageType) + "&shipmentNo=" + encode(shipmentNo)
                    + "&imageName=" + encode(imageName);
            String response = HttpUtil.httpGet(url, HeaderBuilder.build(TokenManager.getToken(context, enterpriseCode)));
            XLog.d(LogFormatter.format("download image response == " + response));
            return JsonUtil.jsonToObject(response, DownloadImageResponse.class);
        } catch (Exception e) {
            // The mapped error response is discarded and null is returned, so the caller cannot
            // tell an auth failure from any other error here.
            failure("downloadImage", e);
            return null;
        }
    }

    public DownLoadImageNamesResponse getImageNames(Context context, String waybillNo, String enterpriseCode, String imageType) {
        try {
            String url = imagesUrl(context, waybillNo) + "?imageType=" + encode(imageType);
            String response = HttpUtil.httpGet(url, HeaderBuilder.build(TokenManager.getToken(context, enterpriseCode)));
            XLog.d(LogFormatter.format("image names response == " + response));
            return JsonUtil.jsonToObject(response, DownLoadImageNamesResponse.class);
        } catch (Exception e) {
            failure("getImageNames", e);
            return null;
        }
    }

    /**
     * waybillNo is inserted into the path as given, without encoding.
     */
    private static String imagesUrl(Context context, String waybillNo) {
        return new ConfigStore().getOpenApiUrl(context) + "/api/v1/openapi/shipments/" + waybillNo + "/images";
    }

    private static String encode(String value) throws Exception {
        // A null value becomes an empty parameter; imageType null gives "?imageType=".
        return value == null ? "" : URLEncoder.encode(value, "UTF-8");
    }

    private static BaseResponse failure(String action, Exception e) {
        LogUtil.e("ALCT", "OperateImageProxy --- " + action + " failed: The error message is " + e.getMessage());
        XLog.e(LogFormatter.format("OperateImageProxy --- " + action + " failed: The error message is " + e.getMessage()));
        // Only UnauthorizedException maps to SS000001; every other exception becomes SS000000.
        if (e instanceof UnauthorizedException) {
            return new BaseResponse("SS000001", "\u8eab\u4efd\u9a8c\u8bc1\u5df2\u8fc7\u671f");
        }
        return new BaseResponse("SS000000", "\u51fa\u4e86\u70b9\u5c0f\u95ee\u9898\u5566\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5~");
    }
}
