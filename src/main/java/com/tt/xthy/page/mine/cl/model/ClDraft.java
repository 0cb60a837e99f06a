/*
 * Mutable holder for six String values of a vehicle draft, one per image or document field, each
 * read and written only through its own getter and setter.
 */
package com.tt.xthy.page.mine.cl.model;

/**
 * 功能描述 车辆草稿类
 */
public class ClDraft {

    /**
     * No setter checks or changes its input, so null, empty or repeated values are stored as
     * given, and any field never set reads back as null.
     */
    private String frontImg;//车辆证件人像面正面照
    private String backImg;//车辆证件国徽面背面照
    /**
     * Kept apart from backImg; each of the two has its own accessor pair and neither affects the
     * other.
     */
    private String backtwoImg;//车辆证件背面1
    private String transportLicenseImg;//道路运输许可证
    private String transportImg;//道路运输证
    private String vehicleRegistration;//机动车注册证

    public String getFrontImg() {
        return frontImg;
    }

    public void setFrontImg(String frontImg) {
        this.frontImg = frontImg;
    }

    public String getBackImg() {
        return backImg;
    }

    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }

    public String getBacktwoImg() {
        return backtwoImg;
    }

    public void setBacktwoImg(String backtwoImg) {
        this.backtwoImg = backtwoImg;
    }

    public String getTransportLicenseImg() {
        return transportLicenseImg;
    }

    public void setTransportLicenseImg(String transportLicenseImg) {
        this.transportLicenseImg = transportLicenseImg;
    }

    public String getTransportImg() {
        return transportImg;
    }

    public void setTransportImg(String transportImg) {
        this.transportImg = transportImg;
    }

    public String getVehicleRegistration() {
        return vehicleRegistration;
    }

    public void setVehicleRegistration(String vehicleRegistration) {
        this.vehicleRegistration = vehicleRegistration;
    }
}
