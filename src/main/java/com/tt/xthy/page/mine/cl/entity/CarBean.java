/*
 * A mutable bean with three String properties, each set and read through a plain getter and setter
 * pair.
 */
package com.tt.xthy.page.mine.cl.entity;

/**
 * One of the driver's vehicles or trailers offered in the order picker.
 */
public class CarBean {
    /**
     * Every field is null until a setter or a deserialiser fills it, and each getter hands it back
     * unchanged with no default.
     */
    private String vehicleId;
    private String licensePlateNo;
    private String type;

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getLicensePlateNo() {
        return licensePlateNo;
    }

    public void setLicensePlateNo(String licensePlateNo) {
        this.licensePlateNo = licensePlateNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
