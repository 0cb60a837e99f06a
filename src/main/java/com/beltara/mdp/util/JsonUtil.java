/*
 * Converts between objects and JSON with Gson, turning each caught failure into log entries and a
 * fallback value instead of an exception. Every method builds a fresh default Gson for each call,
 * so no configuration or state is shared between calls.
 */
package com.beltara.mdp.util;

import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class JsonUtil {

    private static final String CURRENT_CLASS_NAME = "JsonUtil ---  ";
    private static final String TAG = "ALCT";

    private JsonUtil() {

    }

    /**
     * Returns "{}" when serialization fails, so callers cannot tell a failure apart from an object
     * that serializes to an empty JSON object.
     */
    public static String objectToJson(Object object) {

        // OutOfMemoryError is an Error, not an Exception, so it needs its own catch. The
        // JsonIOException catch has to stay above the general Exception catch, or it would be
        // unreachable.
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            return gson.toJson(object);
        } catch (JsonIOException e) {
            LogUtil.e(TAG, CURRENT_CLASS_NAME + "objectToJson failed[JsonIOException]. The error message is " + e.getMessage());
            XLog.e(LogFormatter.format(CURRENT_CLASS_NAME + "objectToJson failed[JsonIOException]. The error message is " + e.getMessage()));
        } catch (Exception e) {
            LogUtil.e(TAG, CURRENT_CLASS_NAME + "objectToJson failed. The error message is " + e.getMessage());
            XLog.e(LogFormatter.format(CURRENT_CLASS_NAME + "objectToJson failed. The error message is " + e.getMessage()));
        } catch (OutOfMemoryError o) {
            LogUtil.e(TAG, CURRENT_CLASS_NAME + "objectToJson failed[OutOfMemoryError]. " + o.getMessage());
            XLog.e(LogFormatter.format(CURRENT_CLASS_NAME + "objectToJson failed[OutOfMemoryError]. " + o.getMessage()));
        }

        return "{}";
    }

    /**
     * This overload takes a reflection Type, for targets such as generic collections whose element
     * type a Class cannot carry. It returns null on any caught failure, so callers have to check
     * the result.
     */
    public static <T> T jsonToObject(String jsonStr, Type type) {
        // JsonSyntaxException and JsonIOException are runtime exceptions, so their catches have to
        // come before the Exception catch; malformed input ends up in the JsonSyntaxException
        // branch.
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            return gson.fromJson(jsonStr, type);
        } catch (OutOfMemoryError o) {
            LogUtil.e(TAG, CURRENT_CLASS_NAME + "objectToJson failed[OutOfMemoryError]. " + o.getMessage());
            XLog.e(LogFormatter.format(CURRENT_CLASS_NAME + "objectToJson failed[OutOfMemoryError]. " + o.getMessage()));
        } catch (JsonIOException e) {
            LogUtil.e(TAG, CURRENT_CLASS_NAME + "[JsonIOException]" + e.getMessage());
            XLog.e(LogFormatter.format(CURRENT_CLASS_NAME + "[JsonIOException]" + e.getMessage()));
        } catch (JsonSyntaxException e) {
            LogUtil.e(TAG, CURRENT_CLASS_NAME + "[JsonSyntaxException]" + e.getMessage());
            XLog.e(LogFormatter.format(CURRENT_CLASS_NAME + "[JsonSyntaxException]" + e.getMessage()));
        } catch (Exception e) {
            LogUtil.e(TAG, CURRENT_CLASS_NAME + "jsonToObject failed. The error message is " + e.getMessage());
            XLog.e(LogFormatter.format(CURRENT_CLASS_NAME + "jsonToObject failed. The error message is " + e.getMessage()));
        }

        return null;
    }

    /**
     * Class-based overload for non-generic targets; its failure handling and null result match the
     * Type overload.
     */
    public static <T> T jsonToObject(String jsonStr, Class<T> tClass) {

        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            return gson.fromJson(jsonStr, tClass);
        } catch (OutOfMemoryError o) {
            LogUtil.e(TAG, CURRENT_CLASS_NAME + "objectToJson failed[OutOfMemoryError]. " + o.getMessage());
            XLog.e(LogFormatter.format(CURRENT_CLASS_NAME + "objectToJson failed[OutOfMemoryError]. " + o.getMessage()));
        } catch (JsonIOException e) {
            LogUtil.e(TAG, CURRENT_CLASS_NAME + "[JsonIOException]" + e.getMessage());
            XLog.e(LogFormatter.format(CURRENT_CLASS_NAME + "[JsonIOException]" + e.getMessage()));
        } catch (JsonSyntaxException e) {
            LogUtil.e(TAG, CURRENT_CLASS_NAME + "[JsonSyntaxException]" + e.getMessage());
            XLog.e(LogFormatter.format(CURRENT_CLASS_NAME + "[JsonSyntaxException]" + e.getMessage()));
        } catch (Exception e) {
            LogUtil.e(TAG, CURRENT_CLASS_NAME + "jsonToObject failed. The error message is " + e
                    .getMessage());
            XLog.e(LogFormatter.format(CURRENT_CLASS_NAME + "jsonToObject failed. The error message is " +
                    e.getMessage()));
        }

        return null;
    }
}
