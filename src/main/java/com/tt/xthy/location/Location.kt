/*
 * Wraps the Baidu location SDK in coroutines. getLocationOnce suspends until one fix arrives, and
 * getLocationFlow emits fixes until its collector stops. Each call builds its own LocationClient
 * on the application context with the same high-accuracy, bd09ll, GPS-on and address-included
 * options; only the scan interval differs. Every fix is mapped to LocationInfo, and a null address
 * becomes an empty string.
 */
package com.tt.xthy.location

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.tt.xthy.main.App
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun getLocationOnce() = suspendCoroutine<LocationInfo>{

    val mLocationClient = LocationClient(App.context)

    val option = LocationClientOption()
        .apply {
            locationMode = LocationClientOption.LocationMode.Hight_Accuracy //定位模式
            coorType = "bd09ll"    //返回的定位结果是百度经纬度
            scanSpan = 0    //设置发起定位请求的间隔，int类型，单位ms
            openGps = true  //设置是否使用gps
            isIgnoreKillProcess =
                false   //杀死进程时是否停止定位
            setIsNeedAddress(true)//返回的定位结果包含地址信息
        }

    mLocationClient.setLocOption(option)

    val locationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            // Stopping and unregistering before resume means only this first fix reaches the
            // continuation, which may be resumed only once.
            mLocationClient.unRegisterLocationListener(this)
            mLocationClient.stop()
            val locationInfo = LocationInfo(location.latitude,location.longitude,location.addrStr ?: "")
            it.resume(locationInfo)
        }
    }

    mLocationClient.registerLocationListener(locationListener)

    //开始定位
    mLocationClient.start()
}

suspend fun getLocationFlow(): Flow<LocationInfo> = callbackFlow<LocationInfo>{

    val mLocationClient = LocationClient(App.context)

    val option = LocationClientOption()
        .apply {
            locationMode = LocationClientOption.LocationMode.Hight_Accuracy //定位模式
            coorType = "bd09ll"    //返回的定位结果是百度经纬度
            // 60 * 1000 * 10 = 600,000 ms, so one request every ten minutes.
            scanSpan = 60 * 1000 * 10    //设置发起定位请求的间隔，int类型，单位ms
            openGps = true  //设置是否使用gps
            isIgnoreKillProcess = false   //杀死进程时是否停止定位
            setIsNeedAddress(true)//返回的定位结果包含地址信息
        }

    mLocationClient.setLocOption(option)

    val locationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            val locationInfo = LocationInfo(location.latitude,location.longitude,location.addrStr ?: "")
            // send can suspend when the channel is full, and runBlocking bridges the SDK callback
            // into that suspending call.
            runBlocking { send(locationInfo) }
        }
    }

    mLocationClient.registerLocationListener(locationListener)

    //开始定位
    mLocationClient.start()

    // Keeps the flow open until the collector cancels, then detaches the listener and stops the
    // client.
    awaitClose {
        mLocationClient.unRegisterLocationListener(locationListener)
        mLocationClient.stop()
    }
}
