package com.tt.xthy.page.mine.cl.entity

/**
 * One dictionary entry (vehicle type, axle, length or model); id is what the server stores.
 */
data class CarType(
    val id: Int,
    val name: String
)
