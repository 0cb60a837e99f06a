/*
 * Persists app settings as string key-value rows through KeyValueStore and reads them back with
 * typed defaults. Every getter and setter builds a fresh KeyValueStore from the given Context,
 * does one lookup or one save, and catches any exception so callers never see a failure: a failed
 * save is only logged, and a failed read returns the default. Integers and booleans are stored as
 * their string forms and parsed on read, so a non-numeric stored value falls back to the default
 * through the caught NumberFormatException. LocationUploadTimer and LogUploadTimer read the upload
 * intervals here when they start their timers.
 */
package com.beltara.mdp.db;

import android.content.Context;

import com.beltara.mdp.model2.ConfigRecord;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.elvishew.xlog.XLog;

/**
 * Has no fields, so any instance behaves the same and callers simply create one where needed.
 */
public class ConfigStore {

    /**
     * 保存 OpenAPI 的根 URL 地址
     */
    public  void saveOpenApiUrl(Context context, String url) {

        LogUtil.i("ALCT", "saveOpenAPIUrl, url is " + url);



        // Writes under key_open_api_root_url, the key getOpenApiUrl reads; saveKeyValue updates an
        // existing row for that key rather than adding another.
        try {
            // The KeyValueStore constructor only logs database setup errors, so a setup failure
            // surfaces as an exception on the next call and is caught below.
            KeyValueStore store = new KeyValueStore(context);
            store.saveKeyValue("key_open_api_root_url", url);
        } catch (Exception e) {
            LogUtil.i("ALCT", "saveOpenAPIUrl failed, error is " + e.getMessage());
            XLog.e(LogFormatter.format("saveOpenAPIUrl failed, error is " + e.getMessage()));
        }
    }

    /**
     * Returns an empty string when no row exists or the lookup throws, so callers cannot tell a
     * missing URL from a failed read.
     */
    public  String getOpenApiUrl(Context context) {
        String openApiRootUrl = "";
        try {
            KeyValueStore store = new KeyValueStore(context);
            ConfigRecord record = store.findByKey("key_open_api_root_url");
            if (record != null) {
                openApiRootUrl = record.getValue();
            }
        } catch (Exception e) {
            LogUtil.i("ALCT", "getOpenAPIUrl failed, error is " + e.getMessage());
        }

        return  openApiRootUrl;
    }

    /**
     * Returns the value stored under XG_TOKEN, or an empty string when nothing is stored or the
     * read fails.
     */
    public String getXgToken(Context context) {
        LogUtil.i("ALCT", "getXGToken");

        String xgToken = "";

        try {
            KeyValueStore store = new KeyValueStore(context);
            ConfigRecord record = store.findByKey("XG_TOKEN");
            if (record != null) {
                xgToken = record.getValue();
            }
        } catch (Exception e) {
            LogUtil.i("ALCT", "getXGToken failed, error is " + e.getMessage());
        }

        return  xgToken;
    }

    /**
     * Stores under XG_TOKEN, the key getXgToken reads; failures are logged and dropped.
     */
    public void saveXgToken(Context context, String token) {
        LogUtil.i("ALCT", "saveXGToken");

        try {
            KeyValueStore store = new KeyValueStore(context);
            store.saveKeyValue("XG_TOKEN", token);
        } catch (Exception e) {
            LogUtil.i("ALCT", "getXGToken failed, error is " + e.getMessage());
        }
    }



    /**
     * Returns the log upload period in milliseconds, which LogUploadTimer passes directly to
     * Timer.schedule as the period.
     */
    public int getUploadLogInterval(Context context){
        LogUtil.i("ALCT", "getUploadLogInterval");

        int uploadLogInterval = 0;

        try {
            KeyValueStore store = new KeyValueStore(context);
            ConfigRecord record = store.findByKey("KEY_UPLOAD_LOG_INTERVAL");
            if (record != null) {
                // Integer.parseInt throws NumberFormatException on non-numeric text, and the catch
                // below turns that into the default.
                uploadLogInterval = Integer.parseInt(record.getValue());
            }
        } catch (Exception e) {
            LogUtil.i("ALCT", "getUploadLogInterval failed, error is " + e.getMessage());
        }

        // A missing, unparsable, zero or negative value becomes 30 * 60 * 1000 = 1,800,000 ms; a
        // stored "0" or "abc" both yield 1,800,000. This keeps the period positive, which
        // Timer.schedule requires.
        if(uploadLogInterval <= 0){
            uploadLogInterval = 30 * 60 * 1000;
        }

        return  uploadLogInterval;
    }

    /**
     * Stores any int, including zero or negatives; getUploadLogInterval replaces non-positive
     * values with its default on read.
     */
    public void  saveUploadLogInterval(Context context, int uploadLogInterval){

        LogUtil.i("ALCT", "saveUploadLogInterval");
        XLog.i(LogFormatter.format("saveUploadLogInterval uploadLogInterval is " + uploadLogInterval));

        try {
            KeyValueStore store = new KeyValueStore(context);
            store.saveKeyValue("KEY_UPLOAD_LOG_INTERVAL", String.valueOf(uploadLogInterval));
        } catch (Exception e) {
            LogUtil.i("ALCT", "saveUploadLogInterval failed, error is " + e.getMessage());
            XLog.e(LogFormatter.format("saveUploadLogInterval failed, error is " + e.getMessage()));
        }
    }

    /**
     * Only the exact string "true" yields true; a missing row, any other text or a failed read
     * yields false.
     */
    public boolean isOnlyWifi(Context context){


        boolean _isOnlyWifi = false;

        try {
            KeyValueStore store = new KeyValueStore(context);
            ConfigRecord record = store.findByKey("key_is_only_wifi");
            if (record != null) {
                _isOnlyWifi = "true".equals(record.getValue());
            }
        } catch (Exception e) {
            LogUtil.i("ALCT", "query isOnlyWifi failed, error is " + e.getMessage());
        }

        return   _isOnlyWifi;
    }

    public void saveIsOnlyWifi(Context context, boolean isOnlyWifi){

        LogUtil.i("ALCT", "saveIsOnlyWifi, isOnlyWifi " + isOnlyWifi);
        XLog.i(LogFormatter.format("saveIsOnlyWifi, isOnlyWifi " + isOnlyWifi));

        // Writes exactly "true" or "false" so the equality test in isOnlyWifi matches.
        String isOnlyWifiStr = isOnlyWifi ? "true" : "false";

        try {
            KeyValueStore store = new KeyValueStore(context);
            store.saveKeyValue("key_is_only_wifi", isOnlyWifiStr);
        } catch (Exception e) {
            LogUtil.i("ALCT", "saveIsOnlyWifi failed, error is " + e.getMessage());
            XLog.e(LogFormatter.format("saveIsOnlyWifi failed, error is " + e.getMessage()));
        }
    }

    /**
     * Writes under KEY_SHIPMENT_DESTANCE_CRITICAL; this key must stay identical to the one
     * getShipmentDistanceCritical reads, or stored values are no longer found.
     */
    public  void saveShipmentDistanceCritical(Context context, int shipmentDestanceCritical){

        LogUtil.i("ALCT", "saveShipmentDistacneCritical, shipmentDestanceCritical is " + shipmentDestanceCritical);
        XLog.i(LogFormatter.format("saveShipmentDistacneCritical, shipmentDestanceCritical is " + shipmentDestanceCritical));

        try {
            KeyValueStore store = new KeyValueStore(context);
            store.saveKeyValue("KEY_SHIPMENT_DESTANCE_CRITICAL", String.valueOf(shipmentDestanceCritical));
        } catch (Exception e) {
            LogUtil.e("ALCT", "saveIsOnlyWifi failed, error is " + e.getMessage());
            XLog.e(LogFormatter.format("saveShipmentDistacneCritical failed, error is " + e.getMessage()));
        }
    }

    /**
     * Returns 0 when nothing is stored or the value cannot be parsed; unlike the upload intervals
     * there is no non-zero fallback, so callers receive 0 directly.
     */
    public  int getShipmentDistanceCritical(Context context){

        LogUtil.i("ALCT", "getShipmentDistanceCritical");

        int shipmentDistacneCritical = 0;

        try {
            KeyValueStore store = new KeyValueStore(context);
            ConfigRecord record = store.findByKey("KEY_SHIPMENT_DESTANCE_CRITICAL");
            if (record != null) {
                shipmentDistacneCritical = Integer.parseInt(record.getValue());
            }
        } catch (Exception e) {
            LogUtil.i("ALCT", "getShipmentDistanceCritical failed, error is " + e.getMessage());
        }

        return   shipmentDistacneCritical;
    }


    /**
     * Stores the value as a decimal string under KEY_COLLECT_LOCATION_INTERVAL_SHORT, the key the
     * matching getter reads.
     */
    public void saveCollectLocationIntervalShort(Context context, int collectLocationIntervalShort){

        LogUtil.i("ALCT", "saveCollectLocationIntervalShort, collectLocationIntervalShort is " + collectLocationIntervalShort);
        XLog.i(LogFormatter.format("saveCollectLocationIntervalShort, collectLocationIntervalShort is " + collectLocationIntervalShort));


        try {
            KeyValueStore store = new KeyValueStore(context);
            store.saveKeyValue("KEY_COLLECT_LOCATION_INTERVAL_SHORT", String.valueOf(collectLocationIntervalShort));
        } catch (Exception e) {
            LogUtil.e("ALCT", "saveCollectLocationIntervalShort failed, error is " + e.getMessage());
            XLog.e(LogFormatter.format("saveCollectLocationIntervalShort failed, error is " + e.getMessage()));
        }
    }

    /**
     * Returns 0 on a missing row or a parse failure and passes negative stored values through
     * unchanged.
     */
    public  int getCollectLocationIntervalShort(Context context){

        LogUtil.i("ALCT", "getCollectLocationIntervalShort");

        int collectLocationIntervalShort   = 0;

        try {
            KeyValueStore store = new KeyValueStore(context);
            ConfigRecord record = store.findByKey("KEY_COLLECT_LOCATION_INTERVAL_SHORT");
            if (record != null) {
                collectLocationIntervalShort = Integer.parseInt(record.getValue());
            }
        } catch (Exception e) {
            LogUtil.i("ALCT", "getCollectLocationIntervalShort failed, error is " + e.getMessage());
        }

        return   collectLocationIntervalShort;
    }


    /**
     * Same save pattern as the short interval, under KEY_COLLECT_LOCATION_INTERVAL_LONG.
     */
    public void saveCollectLocationIntervalLong(Context context, int collectLocationIntervalLong){

        LogUtil.i("ALCT", "saveCollectLocationIntervalLong, collectLocationIntervalLong is " + collectLocationIntervalLong);
        XLog.i(LogFormatter.format("saveCollectLocationIntervalLong, collectLocationIntervalLong is " + collectLocationIntervalLong));


        try {
            KeyValueStore store = new KeyValueStore(context);
            store.saveKeyValue("KEY_COLLECT_LOCATION_INTERVAL_LONG", String.valueOf(collectLocationIntervalLong));
        } catch (Exception e) {
            LogUtil.e("ALCT", "saveCollectLocationIntervalLong failed, error is " + e.getMessage());
            XLog.e(LogFormatter.format("saveCollectLocationIntervalLong failed, error is " + e.getMessage()));
        }
    }

    /**
     * Returns 0 on a missing row or a parse failure; no range check is applied.
     */
    public  int getCollectLocationIntervalLong(Context context){

        LogUtil.i("ALCT", "getCollectLocationIntervalLong");

        int collectLocationIntervalLong   = 0;

        try {
            KeyValueStore store = new KeyValueStore(context);
            ConfigRecord record = store.findByKey("KEY_COLLECT_LOCATION_INTERVAL_LONG");
            if (record != null) {
                collectLocationIntervalLong = Integer.parseInt(record.getValue());
            }
        } catch (Exception e) {
            LogUtil.i("ALCT", "getCollectLocationIntervalLong failed, error is " + e.getMessage());
                }

        return   collectLocationIntervalLong;
    }

    /**
     * Stored under its own key, independent of the short and long values; nothing here ties it to
     * either of them.
     */
    public  void saveCurrentCollectLocationInterval(Context context, int currentCollectLocationInterval){

        LogUtil.i("ALCT", "saveCurrentCollectLocationInterval, currentCollectLocationInterval is " + currentCollectLocationInterval);
        XLog.i(LogFormatter.format("saveCurrentCollectLocationInterval, currentCollectLocationInterval is " + currentCollectLocationInterval));

        try {
            KeyValueStore store = new KeyValueStore(context);
            store.saveKeyValue("KEY_CURRENT_COLLECT_LOCATION_INTERVAL", String.valueOf(currentCollectLocationInterval));
        } catch (Exception e) {
            LogUtil.i("ALCT", "saveCurrentCollectLocationInterval failed, error is " + e.getMessage());
            XLog.e(LogFormatter.format("saveCurrentCollectLocationInterval failed, error is " + e.getMessage()));
        }
    }

    /**
     * Returns 0 when unset or unreadable; unlike most getters here it also writes the failure and
     * the returned value to XLog.
     */
    public  int getCurrentCollectLocationInterval(Context context){

        LogUtil.i("ALCT", "getCurrentCollectLocationInterval");

        int currentCollectLocationInterval  = 0;

        try {
            KeyValueStore store = new KeyValueStore(context);
            ConfigRecord record = store.findByKey("KEY_CURRENT_COLLECT_LOCATION_INTERVAL");
            if (record != null) {
                currentCollectLocationInterval = Integer.parseInt(record.getValue());
            }
        } catch (Exception e) {
            LogUtil.i("ALCT", "getCurrentCollectLocationInterval failed, error is " + e.getMessage());
            XLog.e(LogFormatter.format("getCurrentCollectLocationInterval failed, error is " + e.getMessage()));
       }

        XLog.i(LogFormatter.format("getCurrentCollectLocationInterval --- i="  + currentCollectLocationInterval));

        return   currentCollectLocationInterval;
    }



    /**
     * Stores under UPLOAD_LOCATION_INTERVAL without checking the value, so non-positive values are
     * saved and corrected only when read.
     */
    public  void saveUploadLocationInterval(Context context, int uploadLocationInterval){

        LogUtil.i("ALCT", "saveUploadLocationInterval, uploadLocationInterval is " + uploadLocationInterval);
        XLog.i(LogFormatter.format("saveUploadLocationInterval, uploadLocationInterval is " + uploadLocationInterval));

        try {
            KeyValueStore store = new KeyValueStore(context);
            store.saveKeyValue("UPLOAD_LOCATION_INTERVAL", String.valueOf(uploadLocationInterval));
        } catch (Exception e) {
            LogUtil.i("ALCT", "saveUploadLocationInterval failed, error is " + e.getMessage());
            XLog.e(LogFormatter.format("saveUploadLocationInterval failed, error is " + e.getMessage()));
        }
    }



    public  int getUploadLocationInterval(Context context){

        LogUtil.i("ALCT", "getUploadLocationInterval");

        int uploadLocationInterval  = 0;

        try {
            KeyValueStore store = new KeyValueStore(context);
            ConfigRecord record = store.findByKey("UPLOAD_LOCATION_INTERVAL");
            if (record != null) {
                LogUtil.i("ALCT", "getUploadLocationInterval, model key is " + record.getKey() + ", value is " + record.getValue());
                uploadLocationInterval = Integer.parseInt(record.getValue());
            }
        } catch (Exception e) {
            LogUtil.i("ALCT", "getUploadLocationInterval failed, error is " + e.getMessage());
        }

        // A missing, unparsable or non-positive value becomes 5 * 60 * 1000 = 300,000 ms, so
        // LocationUploadTimer always gets a positive Timer period.
        if(uploadLocationInterval <= 0){
            uploadLocationInterval = 5 * 60 * 1000;
        }

        return   uploadLocationInterval;
    }

    /**
     * Static, so it can be called without a ConfigStore instance; paired with getSdkMode through
     * KEY_SDK_MODE.
     */
    public static void saveSdkMode(Context context, String sdkMode){

        LogUtil.i("ALCT", "saveSDKModel, mode is " + sdkMode);
        try {
            KeyValueStore store = new KeyValueStore(context);
            store.saveKeyValue("KEY_SDK_MODE", sdkMode);
        } catch (Exception e) {
            LogUtil.i("ALCT", "saveUploadLocationInterval failed, error is " + e.getMessage());
        }
    }

    public static String getSdkMode(Context context){

        LogUtil.i("ALCT", "getSDKMode");

        // Returned when no KEY_SDK_MODE row exists or the read throws.
        String mode = "MODE_OTHER";
         try {
            KeyValueStore store = new KeyValueStore(context);
            ConfigRecord record = store.findByKey("KEY_SDK_MODE");
            if (record != null) {
                mode = record.getValue();
            }
        } catch (Exception e) {
            LogUtil.i("ALCT", "getUploadLocationInterval failed, error is " + e.getMessage());
        }

        return mode;
    }

    /**
     * Saved under KEY_DRIVER_CODE after logging the code to both loggers; save failures are
     * logged, not rethrown.
     */
    public void  saveDriverCode(Context context, String driverCode){

        LogUtil.i("saveDriverCode(), driverCode is " + driverCode);
        XLog.i(LogFormatter.format("saveDriverCode(), driverCode is " + driverCode));

        try {
            KeyValueStore store = new KeyValueStore(context);
            store.saveKeyValue("KEY_DRIVER_CODE", driverCode);
        } catch (Exception e) {
            LogUtil.e("saveDriverCode failed, error is " + e.getMessage());
            XLog.e(LogFormatter.format("saveDriverCode failed, error is " + e.getMessage()));
        }
    }

    /**
     * Returns null rather than an empty string when no code is stored or the read fails, so
     * callers must check for null.
     */
    public String getDriverCode(Context context){

        String code = null;

        try {
            KeyValueStore store = new KeyValueStore(context);
            ConfigRecord record = store.findByKey("KEY_DRIVER_CODE");
            if (record != null) {
                code = record.getValue();
            }
        } catch (Exception e) {
            LogUtil.e("getDriverCode failed, error is " + e.getMessage());
        }

        return code;

    }
}
