/*
 * Mutable value holder for one record, with driver and vehicle ids and names, start and end times
 * kept as plain strings, origin and destination each split into province, city and area, audit
 * status, and load details.
 */
package com.tt.xthy.page.mine.yl.entity

/**
 * Each parameter has a default, -1 for the three Int ids, so the class can be built with no
 * arguments; as a data class, equals, hashCode and copy cover all 23 properties.
 */
data class Yl(
    var transportId:Int=-1,
    var driverId:Int=-1,
    var vehicleId:Int=-1,
    var driverName:String="",
    var vehicleName:String="",
    var startTime:String="",
    var endTime:String="",
    var startingProvince:String="",
    var startingCity:String="",
    var startingArea:String="",
    var destinationProvince:String="",
    var destinationCity:String="",
    var destinationArea:String="",
    var readme:String="",
    var loadingUnloading:String="",
    var auditstatus:String="",
    var auditstatusName:String="",
    var load:String="",
    var volume:String="",
    var vehicleType:String="",
    var carcaptain:String="",
    var model:String="",
    var createtime:String=""
)
