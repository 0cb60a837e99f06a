package com.tt.xthy.page.hy.model;

/**
 * Methods return nothing and report results only through OnSetCallBack. IHyScanModelImpl calls it
 * from a worker thread, so callers must switch to the main thread before touching views.
 */
public interface IHyScanModel {
    /**
     * 获取货源详情数据
     *
     * @param waybillId               提单号码
     * @param onSetCallBack 请求成功失败回调
     */
    void getHyScanData(String waybillId, OnSetCallBack onSetCallBack);

    /**
     * 获取挂车或者车辆
     *
     * @param userId               用户ID
     * @param type  类型
     * @param onSetCallBack 请求成功失败回调
     */
    void getCarData(String userId, String type, OnSetCallBack onSetCallBack);

    /**
     * 保存扫描二维码数据
     *
     * @param userId          用户ID
     * @param waymanange_id   提单ID
     * @param vehicle_id      车辆ID
     * @param trailer_id      挂车ID
     * @param onSetCallBack   请求成功失败回调
     */
    void setHyOrder(String userId, String waymanange_id, String vehicle_id,
                    String trailer_id, OnSetCallBack onSetCallBack);

    /**
     * 获取车牌号列表
     *
     * @param userId        用户登陆ID
     * @param onSetCallBack 请求成功失败回调
     */
    void getCarNumber(String userId, OnSetCallBack onSetCallBack);

    /**
     * 获取挂车车牌号列表
     *
     * @param userId        用户登陆ID
     * @param onSetCallBack 请求成功失败回调
     */
    void getGuaCarNumber(String userId, OnSetCallBack onSetCallBack);


    /**
     * 重复扫码
     *
     * @param userId        用户登陆ID
     * @param waymanange_id 提单ID
     * @param onSetCallBack 请求成功失败回调
     */
    void repeatscancode(String userId,
                        String waymanange_id, OnSetCallBack onSetCallBack);

}
