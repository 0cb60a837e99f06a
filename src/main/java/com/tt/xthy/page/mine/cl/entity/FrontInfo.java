/*
 * Serializable holder for text values from the front side of a document, carried inside
 * LicenseData next to BackInfo. All eleven fields are Strings behind plain getters and setters
 * that keep values unchanged, with no parsing of the dates and no checks on empty or null input.
 */
package com.tt.xthy.page.mine.cl.entity;

import java.io.Serializable;

/**
 * As with BackInfo, no serialVersionUID is declared, so changing the fields changes the computed
 * one and instances serialized earlier no longer load.
 */
public class FrontInfo implements Serializable{
    /**
     * 车牌号码
     */
    private String     PlateNo;

    /**
     * 车辆类型
     */
    private String     VehicleType;


    /**
     * 所有人
     */
    private String     Owner;
    /**
     * 地址
     */
    private String     Address;

    /**
     * 使用性质
     */
    private String     UseCharacter;
    /**
     * 品牌型号
     */
    private String     Model;

    /**
     * 车辆识别代号
     */
    private String     Vin;


    /**
     * 发动机号码
     */
    private String     EngineNo;


    /**
     * 注册日期
     */
    private String     RegisterDate;

    /**
     * 发证日期
     */
    private String     IssueDate;


    /**
     * 检车标记
     */
    private String     Seal;


    public String getPlateNo() {
        return PlateNo;
    }

    /**
     * Assignment without this. works only because the parameter's lower-case first letter differs
     * from the capitalised field; giving a parameter the field's exact name would make the
     * assignment hit the parameter instead.
     */
    public void setPlateNo(String plateNo) {
        PlateNo = plateNo;
    }


    public String getVehicleType() {
        return VehicleType;
    }

    public void setVehicleType(String vehicleType) {
        VehicleType = vehicleType;
    }

    public String getOwner() {
        return Owner;
    }

    public void setOwner(String owner) {
        Owner = owner;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getUseCharacter() {
        return UseCharacter;
    }

    public void setUseCharacter(String useCharacter) {
        UseCharacter = useCharacter;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        Model = model;
    }

    public String getVin() {
        return Vin;
    }

    public void setVin(String vin) {
        Vin = vin;
    }

    public String getEngineNo() {
        return EngineNo;
    }

    public void setEngineNo(String engineNo) {
        EngineNo = engineNo;
    }

    public String getRegisterDate() {
        return RegisterDate;
    }

    public void setRegisterDate(String registerDate) {
        RegisterDate = registerDate;
    }

    public String getIssueDate() {
        return IssueDate;
    }

    public void setIssueDate(String issueDate) {
        IssueDate = issueDate;
    }

    public String getSeal() {
        return Seal;
    }

    public void setSeal(String seal) {
        Seal = seal;
    }


}
