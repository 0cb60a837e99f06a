// Stand-in for Baidu's BDLocation: one fix taken from Android's own location.
package com.baidu.location;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BDLocation {
    double latitude = Double.MIN_VALUE, longitude = Double.MIN_VALUE;
    float speed;
    String addrStr = "", time, locTypeDescription;

    public BDLocation() {
        time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    public BDLocation(BDLocation o) {
        latitude = o.latitude;
        longitude = o.longitude;
        speed = o.speed;
        addrStr = o.addrStr;
        time = o.time;
        locTypeDescription = o.locTypeDescription;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getTime() {
        return time;
    }

    public float getSpeed() {
        return speed;
    }

    public String getLocTypeDescription() {
        return locTypeDescription;
    }

    @Override
    public String toString() {
        return "BDLocation{" + latitude + "," + longitude + " " + time + " " + addrStr + "}";
    }
}
