/*
 * Groups one result: a BackInfo, a FrontInfo, a RequestId and an image string. Each is set and
 * read independently and starts as null, so either side stays null until its setter is called.
 */
package com.tt.xthy.page.mine.cl.entity;

/**
 * Not Serializable, although both parts are, so serializing a LicenseData itself fails.
 */
public class LicenseData {
    /**
     * 背面信息
     */
    private BackInfo BackInfo;
    /**
     * 正面信息

     */
    private FrontInfo FrontInfo;

    private String   RequestId;

    private String   image;


    public BackInfo getBackInfo() {
        return BackInfo;
    }

    public void setBackInfo(BackInfo backInfo) {
        BackInfo = backInfo;
    }

    public FrontInfo getFrontInfo() {
        return FrontInfo;
    }

    public void setFrontInfo(FrontInfo frontInfo) {
        FrontInfo = frontInfo;
    }

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
