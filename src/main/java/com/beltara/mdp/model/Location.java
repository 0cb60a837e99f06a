/*
 * Gson-mapped position sample that Image extends. It holds coordinates, address, time, altitude,
 * speed, direction and sampling interval.
 */
package com.beltara.mdp.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Location {
    @SerializedName("baiduLongitude")
    private double baiduLongitude;//百度经度
    @SerializedName("baiduLatitude")
    private double baiduLatitude;// 百度纬度
    @SerializedName("location")
    private String location;// 当前所在地址
    /**
     * The Java field is named time, but Gson reads and writes it under the JSON key operationTime,
     * so the JSON key and the accessor names differ.
     */
    @SerializedName("operationTime")//位置采集、操作的时间
    private String time;
    @SerializedName("altitude")
    private double altitude;// 当前位置的海拔高度
    @SerializedName("speed")
    private float  speed;// 速度
    @SerializedName("direction")
    private float  direction;// 当前方向
    @SerializedName("interval")
    private int    interval;// 采集间隔
}
