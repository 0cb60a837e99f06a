/*
 * Wraps ShipmentStore calls for the locally stored shipment list, catching and logging exceptions
 * from the store so callers get plain results instead. Each method opens its own ShipmentStore
 * from the given Context, and nothing is cached between calls. Shipments from a server response
 * become RunningShipmentRecord rows. The shortest stored distance later drives
 * calculateCollectInterval, which picks a short or long location-collection interval from
 * ConfigStore and saves it back there. Store failures turn into neutral results: 0 for the
 * distance, false for existence, and nothing for saves and deletes.
 */
package com.beltara.mdp.db;

import android.content.Context;

import com.beltara.mdp.model2.RunningShipmentRecord;
import com.beltara.mdp.response.RunningShipmentResponse;
import com.beltara.mdp.response.RunningShipmentsResponse;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.elvishew.xlog.XLog;

public class ShipmentManager {

    /**
     * 保存订单列表到数据库
     */
    public void saveShipments(Context context, RunningShipmentsResponse runningShipments) {
        // A null response or an empty data list stores nothing.
        if (runningShipments != null && runningShipments.getData().size() != 0) {
            for (RunningShipmentResponse shipment : runningShipments.getData()) {
                // Each element of getData() becomes one record built from its shipment code,
                // customer shipment code, pickup date, enterprise code and distance.
                RunningShipmentRecord runningShipmentRecord = new RunningShipmentRecord(shipment.getShipmentCode(), shipment.getCustomerShipmentCode(), shipment.getPickupDate(), shipment.getEnterpriseCode(), shipment.getDistance());
                try {
                    // The store is opened per shipment and the try sits inside the loop, so a
                    // failure on one record is logged and the remaining shipments are still saved.
                    ShipmentStore dao = new ShipmentStore(context);
                    dao.saveShipment(runningShipmentRecord);
                } catch (Exception e) {
                    LogUtil.i("ALCT", "save shipment failed, model is " + runningShipmentRecord + ", error message is " + e.getMessage());
                    XLog.e(LogFormatter.format("save shipment failed, model is " + runningShipmentRecord + ", error message is " + e.getMessage()));
                }
            }
        }
    }

    /**
     * 保存进行中的订单到数据库
     */
    public static void saveRunningShipment(Context context, RunningShipmentRecord runningShipment) {
        // A null record is ignored without logging.
        if (runningShipment == null) {
            return;
        }
        LogUtil.i("ALCT", "save running shipment: " + runningShipment);
        XLog.i(LogFormatter.format("save running shipment: " + runningShipment));
        try {
            ShipmentStore dao = new ShipmentStore(context);
            dao.saveShipment(runningShipment);
        } catch (Exception e) {
            LogUtil.i("ALCT", "save shipment failed, model is " + runningShipment + ", error message is " + e.getMessage());
            XLog.e(LogFormatter.format("save shipment failed, model is " + runningShipment + ", error message is " + e.getMessage()));
        }
    }

    /**
     * 删除所有订单
     */
    public static void deleteAllShipments(Context context) {
        try {
            ShipmentStore dao = new ShipmentStore(context);
            // Failures are logged and ignored, so the caller cannot tell whether the shipments
            // were actually removed.
            dao.clearShipments();
        } catch (Exception e) {
            LogUtil.i("ALCT", "delete all shipments failed, error message is " + e.getMessage());
            XLog.i(LogFormatter.format("delete all shipments failed, error message is " + e.getMessage()));
        }
    }

    /**
     * 删除指定的进行中订单
     */
    public void deleteRunningShipment(Context context, String enterpriseCode, String shipmentCode) {
        // Logging happens before the delete so the attempt is recorded even if the store throws.
        LogUtil.i("ALCT", "delete running shipment, enterpriseCode is " + enterpriseCode
                + ", customerShipmentCode is " + shipmentCode);
        XLog.i(LogFormatter.format("delete running shipment, enterpriseCode is " + enterpriseCode
                + ", customerShipmentCode is " + shipmentCode));
        try {
            ShipmentStore dao = new ShipmentStore(context);
            dao.deleteShipment(enterpriseCode, shipmentCode);
        } catch (Exception e) {
            LogUtil.i("ALCT", "delete shipment" + enterpriseCode + "|" + shipmentCode + " failed, error message is " + e.getMessage());
            XLog.e(LogFormatter.format("delete shipment" + enterpriseCode + "|" + shipmentCode + " failed, error message is " + e.getMessage()));
        }
    }

    /**
     * 查询本地订单中的最短距离，失败时返回 0
     */
    public double queryShortestDistance(Context context) {
        // Stays 0 if the store throws, so a failure and a stored minimum of 0 give the same
        // result; calculateCollectInterval treats both as no reset.
        double minShipmentDistance = 0d;
        try {
            ShipmentStore shipmentStore = new ShipmentStore(context);
            minShipmentDistance = shipmentStore.getMinDistance();
        } catch (Exception e) {
            LogUtil.i("ALCT", "queryShortestDistance failed, error message is " + e.getMessage());
            XLog.e(LogFormatter.format("queryShortestDistance failed, error message is " + e.getMessage()));
        }
        return minShipmentDistance;
    }

    /**
     * 本地是否有订单
     */
    public static boolean hasRunningShipment(Context context) {
        LogUtil.i("ALCT", "getRunningShipment");
        boolean isExisted = false;
        try {
            ShipmentStore shipmentStore = new ShipmentStore(context);
            // Any positive count means at least one shipment is stored; a failed count leaves the
            // answer false.
            long count = shipmentStore.countShipments();
            if (count > 0) {
                isExisted = true;
            }
        } catch (Exception e) {
            LogUtil.i("ALCT", "getRunningShipment failed, error is " + e.getMessage());
            XLog.e(LogFormatter.format("getRunningShipment failed, error is " + e.getMessage()));
        }
        XLog.i(LogFormatter.format("getRunningShipment is " + isExisted));
        return isExisted;
    }

    /**
     * 根据最短订单距离计算并保存位置采集间隔
     */
    public static void calculateCollectInterval(Context context) {
        LogUtil.i("ALCT", "Begin calculateCollectInterval");
        XLog.i(LogFormatter.format("Begin calculateCollectInterval"));
        // queryShortestDistance is an instance method, so a throwaway ShipmentManager is created
        // to call it.
        double shipmentDistance = new ShipmentManager().queryShortestDistance(context);
        // A zero distance, which includes a failed query, returns before any ConfigStore call, so
        // the interval saved earlier stays in effect.
        if (shipmentDistance == 0) {
            LogUtil.w("ALCT", "calculateCollectInterval, shipmentDistance is 0, not reset");
            XLog.w(LogFormatter.format("calculateCollectInterval, shipmentDistance is 0, not reset"));
            return;
        }
        int criticalDistance = new ConfigStore().getShipmentDistanceCritical(context);
        int inteval;
        // The distance is multiplied by 1000 before comparing with the critical value: with
        // distance 2.5 and critical 3000, 2500 < 3000 picks the short interval, while distance 3
        // gives exactly 3000 and the long interval.
        if (shipmentDistance * 1000 < criticalDistance) {
            // 小于临界值，使用较小间隔
            inteval = new ConfigStore().getCollectLocationIntervalShort(context);
            LogUtil.i("ALCT", "short shipment, interval is " + inteval);
            XLog.i(LogFormatter.format("short shipment, interval is " + inteval));
        } else {
            inteval = new ConfigStore().getCollectLocationIntervalLong(context);
            LogUtil.i("ALCT", "long shipment, interval is " + inteval);
            XLog.i(LogFormatter.format("long shipment, interval is " + inteval));
        }
        LogUtil.i("ALCT", "Begin to save CURRENT_COLLECT_LOCATION_INTERVAL, inteval is " + inteval
                + ", critical is " + criticalDistance);
        XLog.i(LogFormatter.format("Begin to save CURRENT_COLLECT_LOCATION_INTERVAL, inteval is " + inteval
                + ", critical is " + criticalDistance));
        // None of the ConfigStore calls in this method are wrapped in a try, so anything they
        // throw reaches the caller.
        new ConfigStore().saveCurrentCollectLocationInterval(context, inteval);

    }

}
