/*
 * Mutable record of one vehicle's values, each behind a getter and setter that store or return it
 * unchanged. Apart from the int id, every value is a String, so dates, masses and dimensions
 * arrive and leave as text, and any parsing, validation or formatting happens in the code that
 * uses this class.
 */
package com.tt.xthy.page.mine.cl.entity;

/**
 * Unlike BackInfo and FrontInfo, this class does not implement Serializable, so passing an
 * instance through Java object serialization throws NotSerializableException.
 */
public class Data {
    /**
     * A primitive int, so a record whose id was never set reads 0 rather than null, and 0 cannot
     * be told apart from an unset id.
     */
    private int id;//车辆id
    /**
     * Image values are held as plain strings; nothing here checks that they refer to anything or
     * loads them.
     */
    private String frontImg;
    private String backImg;
    private String licensePlateNo;
    private String standardVehicleType;
    private String owner;
    private String fileNumber;
    private String overallDimension;
    private String carcaptain;
    /**
     * souce and souceName keep this spelling, and a mapper keyed by field or bean name matches
     * exactly that spelling.
     */
    private String souce;
    /**
     * totalMass, load, curbWeight and quasiTotalTractionMass are text, so "" or non-numeric
     * content is stored as-is and any arithmetic needs an explicit parse that can fail.
     */
    private String totalMass;
    private String load;
    private String curbWeight;
    private String quasiTotalTractionMass;
    private String energy;
    private String vehicleIdentityCode;
    private String issuingorganizations;
    /**
     * registerdate, issuedate and expiredate have no format enforced here; comparing them as
     * strings orders them by characters, which matches time order only when every value uses the
     * same zero-padded, year-first layout.
     */
    private String registerdate;
    private String issuedate;
    private String expiredate;
    private String transportLicensenumber;
    private String transportLicenseImg;
    private String vehicleImg;
    private String usage;
    private String licenseplatecolor;
    private String model;
    private String type;
    /**
     * The underscore carries into the accessors, getOwner_code and setOwner_code, so the bean
     * property name is owner_code rather than a camelCase form like the names around it.
     */
    private String owner_code;
    private String transportLicenseword;
    private String businesslicenseNo;
    private String vehicleCertificateNo;
    /**
     * Each of the eight *Name fields from here to licenseplatecolorName sits beside a field of the
     * same name without the suffix (energy, souce, type, model, standardVehicleType, carcaptain,
     * usage, licenseplatecolor); both halves must be set separately, since no setter fills in or
     * changes the other.
     */
    private String energyName;
    private String souceName;
    private String typeName;
    private String modelName;
    private String standardVehicleTypeName;
    private String carcaptainName;
    private String usageName;
    private String licenseplatecolorName;
    private String businessImg;//营运证图片路径
    /**
     * These two validity values are separate fields from expiredate; nothing here keeps
     * vehicleRegistration and expiredate in step.
     */
    private String certificateValidity;//道路运输证有效期
    private String vehicleRegistration;//行驶证有效期
    /**
     * backtwoImg is reached only through getDriverlicensetwoBack and setDriverlicensetwoBack, so
     * bean-based tools see a property named driverlicensetwoBack while field-based mappers use the
     * key backtwoImg.
     */
    private String backtwoImg;//车辆评定、检验表(副页)

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getLicensePlateNo() {
        return licensePlateNo;
    }

    public void setLicensePlateNo(String licensePlateNo) {
        this.licensePlateNo = licensePlateNo;
    }

    public String getStandardVehicleType() {
        return standardVehicleType;
    }

    public void setStandardVehicleType(String standardVehicleType) {
        this.standardVehicleType = standardVehicleType;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getFileNumber() {
        return fileNumber;
    }

    public void setFileNumber(String fileNumber) {
        this.fileNumber = fileNumber;
    }

    public String getOverallDimension() {
        return overallDimension;
    }

    public void setOverallDimension(String overallDimension) {
        this.overallDimension = overallDimension;
    }

    public String getCarcaptain() {
        return carcaptain;
    }

    public void setCarcaptain(String carcaptain) {
        this.carcaptain = carcaptain;
    }

    public String getSouce() {
        return souce;
    }

    public void setSouce(String souce) {
        this.souce = souce;
    }

    public String getTotalMass() {
        return totalMass;
    }

    public void setTotalMass(String totalMass) {
        this.totalMass = totalMass;
    }

    public String getLoad() {
        return load;
    }

    public void setLoad(String load) {
        this.load = load;
    }

    public String getCurbWeight() {
        return curbWeight;
    }

    public void setCurbWeight(String curbWeight) {
        this.curbWeight = curbWeight;
    }

    public String getQuasiTotalTractionMass() {
        return quasiTotalTractionMass;
    }

    public void setQuasiTotalTractionMass(String quasiTotalTractionMass) {
        this.quasiTotalTractionMass = quasiTotalTractionMass;
    }

    public String getEnergy() {
        return energy;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    public String getVehicleIdentityCode() {
        return vehicleIdentityCode;
    }

    public void setVehicleIdentityCode(String vehicleIdentityCode) {
        this.vehicleIdentityCode = vehicleIdentityCode;
    }

    public String getIssuingorganizations() {
        return issuingorganizations;
    }

    public void setIssuingorganizations(String issuingorganizations) {
        this.issuingorganizations = issuingorganizations;
    }

    public String getRegisterdate() {
        return registerdate;
    }

    public void setRegisterdate(String registerdate) {
        this.registerdate = registerdate;
    }

    public String getIssuedate() {
        return issuedate;
    }

    public void setIssuedate(String issuedate) {
        this.issuedate = issuedate;
    }

    public String getExpiredate() {
        return expiredate;
    }

    public void setExpiredate(String expiredate) {
        this.expiredate = expiredate;
    }

    public String getTransportLicensenumber() {
        return transportLicensenumber;
    }

    public void setTransportLicensenumber(String transportLicensenumber) {
        this.transportLicensenumber = transportLicensenumber;
    }

    public String getTransportLicenseImg() {
        return transportLicenseImg;
    }

    public void setTransportLicenseImg(String transportLicenseImg) {
        this.transportLicenseImg = transportLicenseImg;
    }

    public String getVehicleImg() {
        return vehicleImg;
    }

    public void setVehicleImg(String vehicleImg) {
        this.vehicleImg = vehicleImg;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getLicenseplatecolor() {
        return licenseplatecolor;
    }

    public void setLicenseplatecolor(String licenseplatecolor) {
        this.licenseplatecolor = licenseplatecolor;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOwner_code() {
        return owner_code;
    }

    public void setOwner_code(String owner_code) {
        this.owner_code = owner_code;
    }

    public String getTransportLicenseword() {
        return transportLicenseword;
    }

    public void setTransportLicenseword(String transportLicenseword) {
        this.transportLicenseword = transportLicenseword;
    }

    public String getBusinesslicenseNo() {
        return businesslicenseNo;
    }

    public void setBusinesslicenseNo(String businesslicenseNo) {
        this.businesslicenseNo = businesslicenseNo;
    }

    public String getVehicleCertificateNo() {
        return vehicleCertificateNo;
    }

    public void setVehicleCertificateNo(String vehicleCertificateNo) {
        this.vehicleCertificateNo = vehicleCertificateNo;
    }

    public String getEnergyName() {
        return energyName;
    }

    public void setEnergyName(String energyName) {
        this.energyName = energyName;
    }

    public String getSouceName() {
        return souceName;
    }

    public void setSouceName(String souceName) {
        this.souceName = souceName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getStandardVehicleTypeName() {
        return standardVehicleTypeName;
    }

    public void setStandardVehicleTypeName(String standardVehicleTypeName) {
        this.standardVehicleTypeName = standardVehicleTypeName;
    }

    public String getCarcaptainName() {
        return carcaptainName;
    }

    public void setCarcaptainName(String carcaptainName) {
        this.carcaptainName = carcaptainName;
    }

    public String getUsageName() {
        return usageName;
    }

    public void setUsageName(String usageName) {
        this.usageName = usageName;
    }

    public String getLicenseplatecolorName() {
        return licenseplatecolorName;
    }

    public void setLicenseplatecolorName(String licenseplatecolorName) {
        this.licenseplatecolorName = licenseplatecolorName;
    }

    public String getBusinessImg() {
        return businessImg;
    }

    public void setBusinessImg(String businessImg) {
        this.businessImg = businessImg;
    }

    public String getCertificateValidity() {
        return certificateValidity;
    }

    public void setCertificateValidity(String certificateValidity) {
        this.certificateValidity = certificateValidity;
    }

    public String getVehicleRegistration() {
        return vehicleRegistration;
    }

    public void setVehicleRegistration(String vehicleRegistration) {
        this.vehicleRegistration = vehicleRegistration;
    }

    public String getDriverlicensetwoBack() {
        return backtwoImg;
    }

    public void setDriverlicensetwoBack(String backtwoImg) {
        this.backtwoImg = backtwoImg;
    }
}
