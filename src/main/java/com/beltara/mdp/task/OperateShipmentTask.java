/*
 * Sends one shipment operation request through ShipmentProxy on a background thread. On the main
 * thread, it reports the result to an optional OnResultListener and keeps the local
 * running-shipment records in step. The operation string chooses the branch. "pickup" treats a
 * null response as failure and, on success, saves a new running-shipment record. Every other
 * operation treats a null response as success, and "unload" also deletes the matching record.
 * After either of those record changes, ShipmentManager recomputes the collection interval.
 * Callers must pass one ShipmentOperateRequest to execute.
 */
package com.beltara.mdp.task;

import android.content.Context;
import android.os.AsyncTask;

import com.beltara.mdp.api.ShipmentProxy;
import com.beltara.mdp.request.ShipmentOperateRequest;
import com.beltara.mdp.callback.OnResultListener;
import com.beltara.mdp.db.ShipmentManager;
import com.beltara.mdp.model2.RunningShipmentRecord;
import com.beltara.mdp.response.OperateShipmentResponse;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.elvishew.xlog.XLog;

/**
 * 车辆操作的AsyncTask
 */
public class OperateShipmentTask extends AsyncTask<ShipmentOperateRequest, Void, OperateShipmentResponse> {
    private Context context;
    private String operation;
    private String waybill;
    private String shipmentNo;
    private OnResultListener listener;

    /**
     * operation is compared with the literals "pickup", "unload", "sign" and "pod". shipmentNo is
     * sent with the request, and it and waybill identify the local record.
     */
    public OperateShipmentTask(Context context, String operation, String waybill, String shipmentNo, OnResultListener listener) {
        this.context = context;
        this.operation = operation;
        this.waybill = waybill;
        this.shipmentNo = shipmentNo;
        this.listener = listener;
    }

    @Override
    public OperateShipmentResponse doInBackground(ShipmentOperateRequest... shipmentOperateRequests) {
        LogUtil.i("ALCT", "OperateShipmentTask --- OperateShipmentTask...doInBackground");
        XLog.i(LogFormatter.format("OperateShipmentTask --- doInBackground... " + shipmentOperateRequests[0] + " & " + shipmentNo));
        // Only the first request is sent, and shipmentNo is passed alongside it to the proxy.
        OperateShipmentResponse response = new ShipmentProxy().operateShipment(context, shipmentOperateRequests[0], shipmentNo);
        return response;
    }

    @Override
    public void onPostExecute(OperateShipmentResponse response) {
        LogUtil.i("ALCT", "OperateShipmentTask --- OperateShipmentTask...onPostExecute");
        XLog.i(LogFormatter.format("OperateShipmentTask --- onPostExecute... " + operation + " response == " + response));
        // Pickup is handled completely in this block and returns early; the shared success and
        // failure logic below applies only to the other operations.
        if ("pickup".equals(operation)) {
            if (response == null) {
                LogUtil.e("ALCT", "OperateShipmentTask --- operate shipment task failed");
                XLog.e(LogFormatter.format("OperateShipmentTask --- operate shipment task failed"));
                if (listener != null) {
                    listener.onFailure("SS000000",
                            "\u51fa\u4e86\u70b9\u5c0f\u95ee\u9898\u5566\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5~");
                }
            } else if (response.hasError()) {
                LogUtil.e("ALCT", "OperateShipmentTask --- operate shipment task failed");
                XLog.e(LogFormatter.format("OperateShipmentTask --- operate shipment task failed"));
                if (listener != null) {
                    listener.onFailure(response.getErrorCode(), response.getErrorMessage());
                }
            } else {
                LogUtil.i("ALCT", "OperateShipmentTask --- OperateShipmentTask... " + operation + " succeed");
                XLog.i(LogFormatter.format("OperateShipmentTask --- " + operation + " succeed"));
                // The listener is notified before the record is saved, so code in onSuccess cannot
                // rely on the new running shipment being stored yet.
                if (listener != null) {
                    listener.onSuccess();
                }

                RunningShipmentRecord record = new RunningShipmentRecord();
                // If the response carries no data, the distance defaults to 0.0.
                record.setDistance(response.getData() == null ? 0.0 : response.getData().getDistance());
                // shipmentNo is stored in the record's enterprise code field and waybill in the
                // customer shipment code field. The shipment code and first pickup date are set to
                // empty strings.
                record.setEnterpriseCode(shipmentNo);
                record.setCustomerShipmentCode(waybill);
                record.setShipmentCode("");
                record.setFirstPickupDate("");

                // The record is saved first so that the interval calculation that follows takes
                // the new running shipment into account.
                ShipmentManager.saveRunningShipment(context, record);
                ShipmentManager.calculateCollectInterval(context);
            }

            return;
        }

        // Unlike pickup, a null response here counts as success. An operation other than unload,
        // sign or pod reaches this success path without any listener callback.
        if (response == null || !response.hasError()) {
            LogUtil.i("ALCT", "OperateShipmentTask --- OperateShipmentTask... " + operation + " succeed");
            XLog.e(LogFormatter.format("OperateShipmentTask --- " + operation + " succeed"));
            // The record is deleted before the interval is recalculated, so the new interval
            // reflects the remaining running shipments; the listener is notified last.
            if ("unload".equals(operation)) { // Unload Success
                // 卸货成功后，删除相应Shipment，并检查是否要关掉定时
                new ShipmentManager().deleteRunningShipment(context, shipmentNo, waybill);
                ShipmentManager.calculateCollectInterval(context);
                if (listener != null) {
                    listener.onSuccess();
                }
            } else if ("sign".equals(operation)) { // Sign Success
                // Sign and pod change no local data and only notify the listener.
                if (listener != null) {
                    listener.onSuccess();
                }
            } else if ("pod".equals(operation)) { // POD Success
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        } else {
            // response is non-null here, because a null response was caught by the success check,
            // so its error code and message can be forwarded safely.
            LogUtil.e("ALCT", "OperateShipmentTask --- operate shipment task failed");
            XLog.e(LogFormatter.format("OperateShipmentTask --- operate shipment task failed"));
            if (listener != null) {
                listener.onFailure(response.getErrorCode(), response.getErrorMessage());
            }
        }
    }
}
