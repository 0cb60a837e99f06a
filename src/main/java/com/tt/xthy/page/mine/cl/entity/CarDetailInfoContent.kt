/*
 * Immutable vehicle detail record: axle, model, carcaptain and type each have a companion Name
 * property, and all thirteen properties are non-null strings.
 */
package com.tt.xthy.page.mine.cl.entity

data class CarDetailInfoContent(
    val axleName : String ,
    val modelName : String ,
    val carcaptainName : String ,
    val typeName : String ,
    val axle : String ,
    val model : String ,
    val carcaptain : String ,
    val type : String ,
    val vehicleImg : String ,
    val manCarImg : String ,
    val remaks : String ,
    val vehicleId : String ,
    val licensePlateNo : String

)
