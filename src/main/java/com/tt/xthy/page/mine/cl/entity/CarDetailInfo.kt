/*
 * Bundles Vehicle, License, Transport and Business parts into one read-only object.
 */
package com.tt.xthy.page.mine.cl.entity

data class CarDetailInfo(
    val vehicle: Vehicle,
    val license: License,
    val transport: Transport,
    val business: Business
)
