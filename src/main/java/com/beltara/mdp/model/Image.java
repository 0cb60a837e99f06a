/*
 * Gson-mapped image record that inherits every Location field, so one JSON object holds both the
 * file data and where it was taken.
 */
package com.beltara.mdp.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class Image extends Location {
    @SerializedName("fileName")
    private String   fileName;//文件名称
    @SerializedName("fileData")
    private String   fileData;//文件数据
    @SerializedName("fileExt")
    private String   fileExt;//文件后缀名
    @SerializedName("imageTakenDate")
    private String   imageTakenDate;//拍摄时间
}
