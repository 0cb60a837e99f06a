/*
 * Gson body for OperateImageProxy.uploadImage. Only enterpriseCode has a getter, which the proxy
 * reads to choose the token; the rest is write-only and serialized as is.
 */
package com.beltara.mdp.request;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * 上传装货/卸货/签收照片请求
 */
@Setter
public class ImageUploadRequest {
    @Getter
    @SerializedName("enterpriseCode")
    private String enterpriseCode;
    @SerializedName("fileName")
    private String fileName;
    @SerializedName("fileData")
    private String fileData;
    @SerializedName("fileExt")
    private String fileExt;
    @SerializedName("imageType")
    private String imageType;
    /**
     * Unset coordinates stay 0.0 and are still serialized, because they are primitives.
     */
    @SerializedName("baiduLatitude")
    private double baiduLatitude;
    @SerializedName("baiduLongitude")
    private double baiduLongitude;
    @SerializedName("imageTakenDate")
    private String imageTakenDate;
    @SerializedName("location")
    private String location;
    @SerializedName("driverCode")
    private String driverCode;
}
