/*
 * Converts stored location records into the upload body in the constructor, and the object is not
 * changed afterwards. Each record becomes an MDPLocation carrying its formatted time, coordinates
 * and interval. The list is then passed through LocationFilter, so it may hold fewer points than
 * there were records.
 */
package com.beltara.mdp.request;

import com.beltara.mdp.model.MDPLocation;
import com.beltara.mdp.model2.LocationRecord;
import com.beltara.mdp.util.DateUtil;
import com.beltara.mdp.util.LocationFilter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 位置上传请求。本地缓存的定位点转换为上传格式（ISO时间），并滤掉间隔过短的点。
 */
public class LocationRequest {
    @SerializedName("xgToken")
    private String xgToken;
    @SerializedName("locations")
    private List<MDPLocation> locations;
    @SerializedName("driverCode")
    private String driverCode;

    public LocationRequest(String xgToken, List<LocationRecord> records, String driverCode) {
        this.xgToken = xgToken;
        this.driverCode = driverCode;
        List<MDPLocation> list = new ArrayList<>();
        // An empty records list yields an empty list before filtering; a null list throws
        // NullPointerException in the for-each loop.
        for (LocationRecord record : records) {
            MDPLocation location = new MDPLocation();
            location.setTime(DateUtil.formatDate(record.getTime(), 2));
            location.setLongitude(record.getLongitude());
            location.setLatitude(record.getLatitude());
            location.setInterval(record.getInterval());
            list.add(location);
        }
        // Filtering runs after conversion, so LocationFilter works on MDPLocation objects with
        // formatted times, not on the raw records.
        this.locations = LocationFilter.filterLocations(list);
    }
}
