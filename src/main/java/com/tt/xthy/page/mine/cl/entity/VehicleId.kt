/*
 * Wraps a single vehicle id string in its own data class.
 */
package com.tt.xthy.page.mine.cl.entity

data class VehicleId(
    val vehicleId: String
)
