// Stand-in for the freight platform location SDK: no platform here, so start/send/stop accept the waybills and report them back with a one-minute send interval.
package com.hdgq.locationlib;

import android.content.Context;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.util.Arrays;
import java.util.List;

public class LocationOpenApi {
    private static List<ShippingNoteInfo> accept(ShippingNoteInfo[] notes) {
        for (ShippingNoteInfo n : notes) n.interval = 60000;
        return Arrays.asList(notes);
    }

    public static void start(Context context, String vehicleNumber, String driverName, String remark,
                             ShippingNoteInfo[] notes, OnResultListener listener) {
        listener.onSuccess(accept(notes));
    }

    public static void send(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] notes, OnSendResultListener listener) {
        listener.onSuccess(accept(notes));
    }

    public static void stop(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] notes, OnResultListener listener) {
        listener.onSuccess(accept(notes));
    }
}
