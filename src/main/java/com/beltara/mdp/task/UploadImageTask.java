/*
 * Uploads one image for a shipment through OperateImageProxy on a background thread and reports
 * the outcome on the main thread to an optional OnResultListener. A null response is treated as
 * success. A response with an error is forwarded as a failure. A non-null response without an
 * error triggers no callback at all. Callers must pass one ImageUploadRequest to execute.
 */
package com.beltara.mdp.task;

import android.content.Context;
import android.os.AsyncTask;

import com.beltara.mdp.api.OperateImageProxy;
import com.beltara.mdp.request.ImageUploadRequest;
import com.beltara.mdp.callback.OnResultListener;
import com.beltara.mdp.response.BaseResponse;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.elvishew.xlog.XLog;

/**
 * 上传图片的AsyncTask
 */
public class UploadImageTask extends AsyncTask<ImageUploadRequest, Void, BaseResponse> {
    private Context context;
    private String imageType;
    private String shipmentNo;
    private OnResultListener listener;

    /**
     * The constructor takes shipmentNo before imageType. imageType is used only in log messages,
     * while shipmentNo is sent to the proxy with the request.
     */
    public UploadImageTask(Context context, String shipmentNo, String imageType, OnResultListener listener) {
        this.context = context;
        this.imageType = imageType;
        this.shipmentNo = shipmentNo;
        this.listener = listener;
    }

    @Override
    public BaseResponse doInBackground(ImageUploadRequest... imageUploadRequests) {
        LogUtil.i("ALCT", "UploadImageTask --- UploadImageTask...doInBackground");
        XLog.i(LogFormatter.format("UploadImageTask --- doInBackground... " + shipmentNo));
        // Only the first request is uploaded.
        BaseResponse response = new OperateImageProxy().uploadImage(context, imageUploadRequests[0], shipmentNo);
        return response;
    }

    @Override
    public void onPostExecute(BaseResponse response) {
        LogUtil.i("ALCT", "UploadImageTask --- UploadImageTask...onPostExecute");
        XLog.i(LogFormatter.format("UploadImageTask --- UploadImageTask...onPostExecute... " + response));
        // A null response counts as success here: the success message is logged and onSuccess is
        // called.
        if (response == null) {
            LogUtil.i("ALCT", "UploadImageTask --- UploadImageTask...Upload " + imageType + " image succeed");
            XLog.i(LogFormatter.format("UploadImageTask --- UploadImageTask...Upload " + imageType + " image succeed"));
            if (listener != null) {
                listener.onSuccess();
            }
            return;
        }

        // When the response has no error, neither onSuccess nor onFailure is called.
        if (response.hasError()) {
            LogUtil.e("ALCT", "UploadImageTask --- Upload image failed, error message is " + response.getErrorMessage());
            XLog.e(LogFormatter.format("UploadImageTask --- Upload image failed, error message is " + response.getErrorMessage()));
            if (listener != null) {
                listener.onFailure(response.getErrorCode(), response.getErrorMessage());
            }
        }
    }
}
