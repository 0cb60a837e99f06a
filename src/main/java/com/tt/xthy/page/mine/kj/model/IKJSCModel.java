/*
 * Declares asynchronous operations that return no value and instead report each result or failure
 * through the OnSetCallBack passed in.
 */
package com.tt.xthy.page.mine.kj.model;

import java.util.List;
import java.util.Map;

public interface IKJSCModel {
    void getKJSCData(String userId,OnSetCallBack callBack);

    void setKJSCData(Map params, String userId, OnSetCallBack callBack);
    void setPhotoData(List list, OnSetCallBack callBack);
}
