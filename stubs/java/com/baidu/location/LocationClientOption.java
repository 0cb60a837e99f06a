// Stand-in for Baidu's location options; only the scan span changes what the stand-in client does.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    /**
     * Mode, coordinate type, GPS, process and direction settings are stored, but the client here
     * never reads them.
     */
    public LocationMode locationMode = LocationMode.Hight_Accuracy;
    public String coorType = "bd09ll";
    public int scanSpan;
    public boolean openGps, isIgnoreKillProcess = true, isNeedAddress, needDeviceDirect;

    public void setLocationMode(LocationMode mode) {
        locationMode = mode;
    }

    public void setCoorType(String type) {
        coorType = type;
    }

    public void setScanSpan(int span) {
        scanSpan = span;
    }

    public void setOpenGps(boolean open) {
        openGps = open;
    }

    public void setIsNeedAddress(boolean need) {
        isNeedAddress = need;
    }

    public void setNeedDeviceDirect(boolean need) {
        needDeviceDirect = need;
    }
}
