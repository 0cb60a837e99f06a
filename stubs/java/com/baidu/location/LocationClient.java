// Stand-in for Baidu's LocationClient: reports Android's last known location to the listeners on start() and then every scan span (1 s or more).
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable report = this::report;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener l) {
        if (!listeners.contains(l)) listeners.add(l);
    }

    public void registerLocationListener(BDLocationListener l) {
        if (!listeners.contains(l)) listeners.add(l);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener l) {
        listeners.remove(l);
    }

    public void start() {
        started = true;
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    private void report() {
        if (!started) return;
        BDLocation bd = locate();
        for (Object l : new ArrayList<>(listeners)) {
            if (l instanceof BDLocationListener) ((BDLocationListener) l).onReceiveLocation(bd);
            else ((BDAbstractLocationListener) l).onReceiveLocation(bd);
        }
        if (started && option.scanSpan >= 1000) handler.postDelayed(report, option.scanSpan);
    }

    private BDLocation locate() {
        BDLocation bd = new BDLocation();
        Location best = null;
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String p : lm.getProviders(true)) {
                // Only fixes already cached by Android's providers are read and none is requested,
                // so a device without a recent fix reports none, where the library runs its own
                // positioning.
                Location l = lm.getLastKnownLocation(p);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
        } catch (SecurityException e) {
            bd.locTypeDescription = "no location permission";
            return bd;
        }
        if (best == null) {
            bd.locTypeDescription = "no location available";
            return bd;
        }
        // The coordinates are Android's own and are not converted to the option's coorType, while
        // the library returns them in the requested system, such as bd09ll.
        bd.latitude = best.getLatitude();
        bd.longitude = best.getLongitude();
        bd.speed = best.getSpeed();
        bd.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(best.getTime()));
        bd.locTypeDescription = best.getProvider();
        // Without a geocoder's answer the address is the fix's coordinates, so a fix always has one.
        bd.addrStr = String.format(Locale.US, "%.6f,%.6f", bd.latitude, bd.longitude);
        if (option.isNeedAddress && Geocoder.isPresent()) {
            try {
                List<Address> a = new Geocoder(context).getFromLocation(bd.latitude, bd.longitude, 1);
                if (a != null && !a.isEmpty() && a.get(0).getAddressLine(0) != null) bd.addrStr = a.get(0).getAddressLine(0);
            } catch (Exception ignored) {
            }
        }
        return bd;
    }
}
