// Stand-in for the national freight platform's location SDK: no platform here. As the SDK does, it needs the
// location permission (else the listener's onFailure), then records what each call reported in REPORTS
// ("start|send|stop <vehicle> <shipping note numbers> <lat>,<lng>") and hands the waybills back with a one-minute
// send interval. A send for a waybill stopped (and not started again) fails, unrecorded.
package com.hdgq.locationlib;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationOpenApi {
    public static final List<String> REPORTS = new CopyOnWriteArrayList<>();
    private static final String NO_PERMISSION = "PERMISSION_DENIED", NO_PERMISSION_MSG = "没有定位权限";
    private static final String STOPPED_CODE = "SHIPPING_STOPPED", STOPPED_MSG = "运单已结束定位";
    private static final Set<String> STOPPED = ConcurrentHashMap.newKeySet();

    private static boolean report(Context context, String call, String vehicleNumber, ShippingNoteInfo[] notes) {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        List<String> numbers = new ArrayList<>();
        for (ShippingNoteInfo n : notes) {
            n.interval = 60000;
            numbers.add(n.shippingNoteNumber);
        }
        Location at = null;
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The fix is the cached one from the first enabled provider that has one, not a fresh
        // location, and with none the report carries no coordinates.
        for (String p : lm.getProviders(true)) if (at == null) at = lm.getLastKnownLocation(p);
        REPORTS.add(call + " " + vehicleNumber + " " + String.join(",", numbers)
                + (at == null ? "" : " " + at.getLatitude() + "," + at.getLongitude()));
        return true;
    }

    public static void start(Context context, String vehicleNumber, String driverName, String remark,
                             ShippingNoteInfo[] notes, OnResultListener listener) {
        if (report(context, "start", vehicleNumber, notes)) {
            for (ShippingNoteInfo n : notes) STOPPED.remove(n.shippingNoteNumber);
            listener.onSuccess(Arrays.asList(notes));
        } else listener.onFailure(NO_PERMISSION, NO_PERMISSION_MSG);
    }

    public static void send(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] notes, OnSendResultListener listener) {
        for (ShippingNoteInfo n : notes)
            if (STOPPED.contains(n.shippingNoteNumber)) { listener.onFailure(STOPPED_CODE, STOPPED_MSG, Arrays.asList(notes)); return; }
        if (report(context, "send", vehicleNumber, notes)) listener.onSuccess(Arrays.asList(notes));
        else listener.onFailure(NO_PERMISSION, NO_PERMISSION_MSG, Arrays.asList(notes));
    }

    public static void stop(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] notes, OnResultListener listener) {
        if (report(context, "stop", vehicleNumber, notes)) {
            for (ShippingNoteInfo n : notes) STOPPED.add(n.shippingNoteNumber);
            listener.onSuccess(Arrays.asList(notes));
        } else listener.onFailure(NO_PERMISSION, NO_PERMISSION_MSG);
    }
}
