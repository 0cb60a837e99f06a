/*
 * Plain data holder for one driver's record: contact and company fields, ID card details, licence
 * details and images, qualification data and audit status. Every field is private with a plain
 * getter and setter named after it, including snake_case names such as getEnterprise_id and the
 * spelling souce. Numeric codes are ints, so an absent value reads 0, while text, dates and flags
 * are Strings that read null when unset. It does not implement Serializable, so unlike Data it
 * cannot go into an Intent through putExtra as a Serializable extra.
 */
package com.tt.xthy.page.mine.sj.entity;

public class DriverInfoData {
    /**
     * Record id; as an int it reads 0 when never set.
     */
    private  int id;
    private  String phone;
    private  int  souce; //驾驶证来源
    private  int  enterprise_id; //驾驶证所属公司
    /**
     * Stored as an int rather than a boolean, so any number is accepted without conversion.
     */
    private  int   taxfiling;  //是否有税务备案
    private  int  trafficrecord; //否有交通出行记录
    private  String  name; //姓名
    private  String  licenseType; //驾驶证类型 A34
    private  String address; //驾驶证地址 address
    private  String justImg; //驾驶证正面照片
    private  String  backImg; //驾驶证反面照片
    private  String   identityNo; //（身份证）证件号码
    /**
     * Separate from approveOrganization below: this one is the ID card issuer and that one the
     * licence issuer, so they must not be merged when filling the record.
     */
    private  String  idapproveOrganization; //（身份证）发证机关
    private  String  licenseImg; //（驾驶证）驾驶证扫描件
    private  String  licensecopyImg; //（驾驶证）行驶证扫描件
    private  String  licenseNo; //（驾驶证）证件号
    private  String  licenseFirstGentDate; //（驾驶证）初次领取驾驶证日期
    private  String  driveeffectiveStartDate; //（驾驶证）有效起始日期
    private  String  driveeffectiveEndDate; //（驾驶证）有效结束日期
    private  String  approveOrganization; //（驾驶证）发证机关
    private  String    qualificationCertificateImg;
    private  int  qualification_id;
    private  String  certificateNo;
    /**
     * A String, unlike the int code fields above, so status checks need string equality, not
     * numeric comparison.
     */
    private  String  auditstatus;
    /**
     * Although the note gives numbers, the field is a String, so compare it with "0" and "1" as
     * text.
     */
    private  String  typeName; //过期是0 正常是1
    private  String  souceName; //所属公司名称
    private  String auditstatusName; //上传审核状态 0 待审核 1通过
    /**
     * ID card validity dates; the licence dates are the drive-prefixed fields above.
     */
    private String  effectiveStartDate; //（身份证）有效开始时间
    private String  effectiveEndDate; //（身份证）有效结束时间
    private  String fileNumber;
    private  String isEndless;  //驾驶证是否长期有效  N   否、Y 是
    private String licenseEndless;  //准驾车型是否长期有效  N   否、Y 是
    /**
     * Last field; like the others it has only a plain accessor pair with no checks.
     */
    private String examine;

    /**
     * Getters return the stored value unchanged: ints give 0 and Strings give null until set.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * The spelling souce carries into getSouce and setSouce; renaming the field alone leaves those
     * names as they are.
     */
    public int getSouce() {
        return souce;
    }

    public void setSouce(int souce) {
        this.souce = souce;
    }

    /**
     * Snake_case field names carry into accessors, e.g. getEnterprise_id and getQualification_id.
     */
    public int getEnterprise_id() {
        return enterprise_id;
    }

    public void setEnterprise_id(int enterprise_id) {
        this.enterprise_id = enterprise_id;
    }

    public int getTaxfiling() {
        return taxfiling;
    }

    public void setTaxfiling(int taxfiling) {
        this.taxfiling = taxfiling;
    }

    public int getTrafficrecord() {
        return trafficrecord;
    }

    public void setTrafficrecord(int trafficrecord) {
        this.trafficrecord = trafficrecord;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getJustImg() {
        return justImg;
    }

    public void setJustImg(String justImg) {
        this.justImg = justImg;
    }

    public String getBackImg() {
        return backImg;
    }

    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getIdapproveOrganization() {
        return idapproveOrganization;
    }

    public void setIdapproveOrganization(String idapproveOrganization) {
        this.idapproveOrganization = idapproveOrganization;
    }

    public String getLicenseImg() {
        return licenseImg;
    }

    public void setLicenseImg(String licenseImg) {
        this.licenseImg = licenseImg;
    }

    public String getLicensecopyImg() {
        return licensecopyImg;
    }

    public void setLicensecopyImg(String licensecopyImg) {
        this.licensecopyImg = licensecopyImg;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getLicenseFirstGentDate() {
        return licenseFirstGentDate;
    }

    public void setLicenseFirstGentDate(String licenseFirstGentDate) {
        this.licenseFirstGentDate = licenseFirstGentDate;
    }

    public String getDriveeffectiveStartDate() {
        return driveeffectiveStartDate;
    }

    public void setDriveeffectiveStartDate(String driveeffectiveStartDate) {
        this.driveeffectiveStartDate = driveeffectiveStartDate;
    }

    public String getDriveeffectiveEndDate() {
        return driveeffectiveEndDate;
    }

    public void setDriveeffectiveEndDate(String driveeffectiveEndDate) {
        this.driveeffectiveEndDate = driveeffectiveEndDate;
    }

    public String getApproveOrganization() {
        return approveOrganization;
    }

    public void setApproveOrganization(String approveOrganization) {
        this.approveOrganization = approveOrganization;
    }

    public int getQualification_id() {
        return qualification_id;
    }

    public void setQualification_id(int qualification_id) {
        this.qualification_id = qualification_id;
    }

    public String getAuditstatus() {
        return auditstatus;
    }

    public void setAuditstatus(String auditstatus) {
        this.auditstatus = auditstatus;
    }

    public String getQualificationCertificateImg() {
        return qualificationCertificateImg;
    }

    public void setQualificationCertificateImg(String qualificationCertificateImg) {
        this.qualificationCertificateImg = qualificationCertificateImg;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getSouceName() {
        return souceName;
    }

    public void setSouceName(String souceName) {
        this.souceName = souceName;
    }

    public String getAuditstatusName() {
        return auditstatusName;
    }

    public void setAuditstatusName(String auditstatusName) {
        this.auditstatusName = auditstatusName;
    }

    public String getEffectiveStartDate() {
        return effectiveStartDate;
    }

    public void setEffectiveStartDate(String effectiveStartDate) {
        this.effectiveStartDate = effectiveStartDate;
    }

    public String getEffectiveEndDate() {
        return effectiveEndDate;
    }

    public void setEffectiveEndDate(String effectiveEndDate) {
        this.effectiveEndDate = effectiveEndDate;
    }

    public String getFileNumber() {
        return fileNumber;
    }

    public void setFileNumber(String fileNumber) {
        this.fileNumber = fileNumber;
    }

    /**
     * Returns the raw flag string; a caller must compare it with Y or N itself, and null means it
     * was never set.
     */
    public String getIsEndless() {
        return isEndless;
    }

    public void setIsEndless(String isEndless) {
        this.isEndless = isEndless;
    }

    public String getLicenseEndless() {
        return licenseEndless;
    }

    public void setLicenseEndless(String licenseEndless) {
        this.licenseEndless = licenseEndless;
    }

    public String getExamine() {
        return examine;
    }

    /**
     * Setters store the argument with no checks, so null or blank values are accepted.
     */
    public void setExamine(String examine) {
        this.examine = examine;
    }
}
