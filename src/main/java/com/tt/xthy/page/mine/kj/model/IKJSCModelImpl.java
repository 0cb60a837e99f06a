/*
 * Runs each request on a new background thread, posts it to ConnUrl.base_url plus a fixed
 * endpoint, and reports through OnSetCallBack. A null response from HttpRequest becomes onError
 * with code "1". Any other response goes to onSuccess unchanged, tagged "3" for the form data or
 * "2" for the photo list, so one callback can tell them apart. Both callbacks run on the worker
 * thread, not on the caller's thread.
 */
package com.tt.xthy.page.mine.kj.model;

import android.util.Log;

import com.tt.xthy.utils.ConnUrl;
import com.tt.xthy.utils.HttpRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IKJSCModelImpl implements IKJSCModel {

    @Override
    public void getKJSCData(String userId, OnSetCallBack callBack) {
    }

    @Override
    public void setKJSCData(Map params, String userId, OnSetCallBack callBack) {
        new Thread() {
            @Override
            public void run() {
                Map maps = new HashMap();
                // userId goes in first, so a "userId" key inside params replaces it when putAll
                // runs.
                maps.put("userId", userId);
                maps.putAll(params);
                for (Object o : maps.keySet()) {
                    Log.e("param", "key= " + o + " and value= " + maps.get(o));
                }
                String url = ConnUrl.base_url + ConnUrl.url_kjsc;
                String res = new HttpRequest().postRequest(url, maps);
                if (res == null) {
                    callBack.onError("网络连接失败，请稍后重试！", "1");
                } else {
                    callBack.onSuccess(res, "3");
                }
            }
        }.start();
    }

    @Override
    public void setPhotoData(List list, OnSetCallBack callBack) {

        new Thread() {
            @Override
            public void run() {
                // An empty list makes get(0) throw here, which ends the thread before either
                // callback is called.
                Log.e("param", "" + list.get(0));
                String url = ConnUrl.base_url + ConnUrl.url_sctp;

                String res = new HttpRequest().postFileRequest(url, list);
                if (res == null) {
                    callBack.onError("网络连接失败，请稍后重试！", "1");
                } else {
                    callBack.onSuccess(res, "2");
                }
            }
        }.start();
    }


}
