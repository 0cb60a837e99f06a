// Stand-in for the freight platform location SDK's waybill record.
package com.hdgq.locationlib.entity;

public class ShippingNoteInfo {
    public String shippingNoteNumber, serialNumber, startCountrySubdivisionCode, endCountrySubdivisionCode,
            startLocationText, endLocationText;
    public double startLongitude, startLatitude, endLongitude, endLatitude;
    public long interval;
}
