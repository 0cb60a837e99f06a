/*
 * Reply carrying one image's data as a string from the fileData key. Equality ignores the
 * inherited code and message.
 */
package com.beltara.mdp.response;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode(callSuper = false)
public class DownloadImageResponse extends BaseResponse {
    @SerializedName("fileData")
	private String fileData;

    public String getFileData() {
        return fileData;
    }
}
