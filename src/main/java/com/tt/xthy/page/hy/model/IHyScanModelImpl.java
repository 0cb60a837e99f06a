/*
 * Sends the scan-entry requests, each as a form POST on its own new thread, and reports the
 * outcome through OnSetCallBack. Every method joins ConnUrl.base_url with an endpoint, fills a
 * string map with its arguments, calls HttpRequest.postRequest and treats a null reply as a
 * network failure. The second callback argument tags the request: success uses "1" for details,
 * "2" for car data and car numbers, "3" for saving, "4" for trailer numbers and "5" for repeat
 * scans, while only the details error uses "1" and every other error uses "2".
 */
package com.tt.xthy.page.hy.model;

import android.util.Log;

import com.tt.xthy.utils.ConnUrl;
import com.tt.xthy.utils.HttpRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 货源扫码录入实现类
 */
public class IHyScanModelImpl implements IHyScanModel {

    /**
     * 获取货源详情数据
     *
     * @param waybillId 提单号码
     * @param onSetCallBack 请求成功失败回调
     */
    @Override
    public void getHyScanData(final String waybillId, final OnSetCallBack onSetCallBack) {
        // Each call starts a fresh, unpooled thread and returns at once; overlapping calls run
        // concurrently, so their callbacks can arrive in any order and on a worker thread, not the
        // caller's.
        new Thread() {
            @Override
            public void run() {
                //获取接口地址
                String url = ConnUrl.base_url + ConnUrl.url_hyxq;
                //填入参数
                Map<String, String> map = new HashMap<>();
                map.put("waybillId", waybillId);
                // postRequest blocks this worker until it returns; only null counts as failure, so
                // a server reply that reports an error in its body still goes to onSuccess.
                String res = new HttpRequest().postRequest(url, map);
                if (res == null) {
                    onSetCallBack.onError("网络连接失败，请稍后重试！", "1");
                } else {
                    // The raw response text is passed on unparsed, leaving decoding to the
                    // listener.
                    onSetCallBack.onSuccess(res, "1");
                }
            }
        }.start();
    }

    /**
     * 获取挂车或者车辆
     *
     * @param userId        用户ID
     * @param type          类型
     * @param onSetCallBack 请求成功失败回调
     */
    @Override
    public void getCarData(final String userId, final String type, final OnSetCallBack onSetCallBack) {
        new Thread() {
            @Override
            public void run() {
                //获取接口地址
                String url = ConnUrl.base_url + ConnUrl.url_cllb;
                //填入参数
                Map<String, String> map = new HashMap<>();
                map.put("userId", userId);
                map.put("type", type);
                // Car data and car numbers both succeed with "2", so a listener shared by both
                // cannot tell them apart by tag alone.
                String res = new HttpRequest().postRequest(url, map);
                if (res == null) {
                    onSetCallBack.onError("网络连接失败，请稍后重试！", "2");
                } else {
                    onSetCallBack.onSuccess(res, "2");
                }
            }
        }.start();
    }

    /**
     * 保存扫描二维码数据
     *
     * @param userId        用户ID
     * @param waymanange_id 提单ID
     * @param vehicle_id    车辆ID
     * @param trailer_id    挂车ID
     * @param onSetCallBack 请求成功失败回调
     */
    @Override
    public void setHyOrder(final String userId, final String waymanange_id, final String vehicle_id,
                           final String trailer_id, final OnSetCallBack onSetCallBack) {
        new Thread() {
            @Override
            public void run() {
                //获取接口地址
                String url = ConnUrl.base_url + ConnUrl.url_smjd;
                //填入参数
                Map<String, String> map = new HashMap<>();
                // These keys become the form field names sent to the save endpoint, so renaming
                // them changes the request itself.
                map.put("userId", userId);
                map.put("waymanange_id", waymanange_id);
                map.put("vehicle_id", vehicle_id);
                map.put("trailer_id", trailer_id);
                String res = new HttpRequest().postRequest(url, map);
                if (res == null) {
                    onSetCallBack.onError("网络连接失败，请稍后重试！", "2");
                } else {
                    // Logs the raw save reply at error level under tag "param" before passing it
                    // on.
                    Log.e("param", res);
                    onSetCallBack.onSuccess(res, "3");
                }
            }
        }.start();
    }


    /**
     * 获取车牌号列表
     *
     * @param userId        用户登陆ID
     * @param onSetCallBack 请求成功失败回调
     */
    @Override
    public void getCarNumber(final String userId, final OnSetCallBack onSetCallBack) {
        new Thread() {
            @Override
            public void run() {
                //获取接口地址
                String url = ConnUrl.base_url + ConnUrl.url_hqyycl;
                //填入参数
                Map<String, String> map = new HashMap<>();
                map.put("userId", userId);
                String res = new HttpRequest().postRequest(url, map);
                if (res == null) {
                    onSetCallBack.onError("网络连接失败，请稍后重试！", "2");
                } else {
                    onSetCallBack.onSuccess(res, "2");
                }
            }
        }.start();
    }

    /**
     * 获取挂车车牌号列表
     *
     * @param userId        用户登陆ID
     * @param onSetCallBack 请求成功失败回调
     */
    @Override
    public void getGuaCarNumber(final String userId, final OnSetCallBack onSetCallBack) {
        new Thread() {
            @Override
            public void run() {
                //获取接口地址
                String url = ConnUrl.base_url + ConnUrl.url_hqyygccl;
                //填入参数
                Map<String, String> map = new HashMap<>();
                map.put("userId", userId);
                String res = new HttpRequest().postRequest(url, map);
                if (res == null) {
                    onSetCallBack.onError("网络连接失败，请稍后重试！", "2");
                } else {
                    // Trailer numbers use "4" on success, unlike the "2" of getCarNumber, so one
                    // listener can route the two lists apart; their errors still share "2".
                    onSetCallBack.onSuccess(res, "4");
                }
            }
        }.start();
    }

    /**
     * 重复扫码
     *
     * @param userId        用户登陆ID
     * @param waymanange_id 提单ID
     * @param onSetCallBack 请求成功失败回调
     */
    @Override
    public void repeatscancode(final String userId,final String waymanange_id, final OnSetCallBack onSetCallBack) {
        new Thread() {
            @Override
            public void run() {
                //获取接口地址
                String url = ConnUrl.base_url + ConnUrl.repeatscancode;
                //填入参数
                Map<String, String> map = new HashMap<>();
                map.put("userId", userId);
                map.put("waymanange_id", waymanange_id);
                // userId and waymanange_id are the only fields sent; no vehicle or trailer id goes
                // with a repeat scan.
                String res = new HttpRequest().postRequest(url, map);
                if (res == null) {
                    onSetCallBack.onError("网络连接失败，请稍后重试！", "2");
                } else {
                    onSetCallBack.onSuccess(res, "5");
                }
            }
        }.start();
    }

}
