/*
 * Holds what the upload endpoint returns for one document image: the image URL plus any card
 * details sent with it. SjRzActivity reads image for display and forwards whole objects to the
 * next screen as Serializable extras, so every field must stay serializable. Gson fills it, with
 * @SerializedName for the keys Class and Name.
 */
package com.tt.xthy.page.mine.sj.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Data implements Serializable {
    private String name;
    private String sex;
    /**
     * Capitalised and lower-case fields take different JSON keys when no annotation renames them,
     * e.g. Nationality versus nation and birthDate versus DateOfBirth; each has its own accessor
     * pair.
     */
    private String Nationality;
    private String nation;
    private String birthDate;
    private String DateOfBirth;
    private String DateOfFirstIssue;
    private String StartDate;
    private String EndDate;
    private String CardCode;
    private String ArchivesCode;
    private String Record;
    private String IssuingAuthority;
    private String address;
    /**
     * address and Address take different keys; only lower-case address has accessors, so a value
     * sent as Address is stored but cannot be read through this class.
     */
    private String Address;

    /**
     * Returns the lower-case address field, never Address.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNationality() {
        return Nationality;
    }

    public void setNationality(String nationality) {
        Nationality = nationality;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        DateOfBirth = dateOfBirth;
    }

    public String getDateOfFirstIssue() {
        return DateOfFirstIssue;
    }

    public void setDateOfFirstIssue(String dateOfFirstIssue) {
        DateOfFirstIssue = dateOfFirstIssue;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getCardCode() {
        return CardCode;
    }

    public void setCardCode(String cardCode) {
        CardCode = cardCode;
    }

    public String getArchivesCode() {
        return ArchivesCode;
    }

    public void setArchivesCode(String archivesCode) {
        ArchivesCode = archivesCode;
    }

    public String getRecord() {
        return Record;
    }

    public void setRecord(String record) {
        Record = record;
    }

    public String getIssuingAuthority() {
        return IssuingAuthority;
    }

    public void setIssuingAuthority(String issuingAuthority) {
        IssuingAuthority = issuingAuthority;
    }

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
    }

    /**
     * Declared after its accessors, as are identityNo and image below.
     */
    private String RequestId;

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    private String identityNo;

    /**
     * The uploaded image URL; SjRzActivity loads it with Glide and keeps it as the URL for that
     * slot.
     */
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    private String image;


    /**
     * Class : C1
     */

    @SerializedName("Class")
    private String AClass;
    /**
     * Name : 行车证图片
     */

    @SerializedName("Name")
    private String dName;
    //背面信息
    private String effectiveStartDate;//证件有效起始日期
    private String effectiveEndDate;//证件有效截止日期
    private String approveOrganization;//发证机关
    private String typeName;//证件名称

    /**
     * Accessors follow the field names, giving getAClass and getdName; getClass and getName would
     * clash with Object.getClass and the existing getName.
     */
    public String getAClass() {
        return AClass;
    }

    public void setAClass(String aClass) {
        AClass = aClass;
    }

    public String getdName() {
        return dName;
    }

    public void setdName(String dName) {
        this.dName = dName;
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

    public String getApproveOrganization() {
        return approveOrganization;
    }

    public void setApproveOrganization(String approveOrganization) {
        this.approveOrganization = approveOrganization;
    }

    /**
     * Like every field here, typeName is a String and reads null when the reply lacks its key.
     */
    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
