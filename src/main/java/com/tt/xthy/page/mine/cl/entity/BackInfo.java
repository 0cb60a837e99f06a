/*
 * Plain serializable holder for text values read from the back side of a document, carried next to
 * FrontInfo inside LicenseData. Each field is a String behind a getter and setter that store or
 * return it unchanged, with no parsing, trimming or null checks, so missing or empty values reach
 * callers as null or "".
 */
package com.tt.xthy.page.mine.cl.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape, and
 * adding, removing or retyping a field makes instances serialized before the change fail to load.
 */
public class BackInfo implements Serializable {
    /**
     * 档案编号
     */
    private String  FileNo;

    /**
     * 核定载人数
     */
    private String  AllowNum;

    /**
     * 总质量
     */
    private String  TotalMass;

    /**
     * 整备质量
     */
    private String  CurbWeight;

    /**
     * 载质量
     */
    private String  LoadQuality;
    /**
     * 外轮廓尺寸
     */
    private String  ExternalSize;

    /**
     * 备注
     */
    private String  Marks;

    /**
     * 检车记录
     */
    private String  Record;

    /**
     * 准牵引总质量
     */
    private String  TotalQuasiMass;

    public String getPlateNo() {
        return PlateNo;
    }

    public void setPlateNo(String plateNo) {
        PlateNo = plateNo;
    }

    /**
     * 车牌号码
     */
    private String  PlateNo;


    public String getFileNo() {
        return FileNo;
    }

    public void setFileNo(String fileNo) {
        FileNo = fileNo;
    }

    public String getAllowNum() {
        return AllowNum;
    }

    public void setAllowNum(String allowNum) {
        AllowNum = allowNum;
    }

    public String getTotalMass() {
        return TotalMass;
    }

    public void setTotalMass(String totalMass) {
        TotalMass = totalMass;
    }

    public String getCurbWeight() {
        return CurbWeight;
    }

    public void setCurbWeight(String curbWeight) {
        CurbWeight = curbWeight;
    }

    public String getLoadQuality() {
        return LoadQuality;
    }

    public void setLoadQuality(String loadQuality) {
        LoadQuality = loadQuality;
    }

    public String getExternalSize() {
        return ExternalSize;
    }

    public void setExternalSize(String externalSize) {
        ExternalSize = externalSize;
    }

    public String getMarks() {
        return Marks;
    }

    public void setMarks(String marks) {
        Marks = marks;
    }

    public String getRecord() {
        return Record;
    }

    public void setRecord(String record) {
        Record = record;
    }

    public String getTotalQuasiMass() {
        return TotalQuasiMass;
    }

    public void setTotalQuasiMass(String totalQuasiMass) {
        TotalQuasiMass = totalQuasiMass;
    }

    public String getExpiredate() {
        return expiredate;
    }

    /**
     * This field alone is lower-case, so the setter needs this. to reach it; without it the
     * parameter would be assigned to itself and the field would stay null.
     */
    public void setExpiredate(String expiredate) {
        this.expiredate = expiredate;
    }

    /**
     * 行驶证后面有效期
     */
    private String  expiredate;
}
