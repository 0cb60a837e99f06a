package com.tt.xthy.location

/**
 * 经纬度,地址信息
 */
data class LocationInfo(val latitude:Double, val longitude:Double, val address:String)
