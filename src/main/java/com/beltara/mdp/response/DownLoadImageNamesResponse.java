/*
 * Reply listing image names with the inherited code and message. imageNames has no annotation, so
 * Gson matches the JSON key of the same name.
 */
package com.beltara.mdp.response;

import java.util.ArrayList;

import lombok.Data;

@Data
public class DownLoadImageNamesResponse extends BaseResponse {



    private ArrayList<String> imageNames;

    public void setImageNames(ArrayList<String> imageNames) {
        this.imageNames = imageNames;
    }

    public ArrayList<String> getImageNames() {

        return imageNames;
    }
}
