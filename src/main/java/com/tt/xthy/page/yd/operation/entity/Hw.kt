/*
 * Holds one shipping note's number, state code and name, unit values and its list of goods
 * entries.
 */
package com.tt.xthy.page.yd.operation.entity

data class Hw(
    val shippingNoteNumber: String,
    val state: Int,
    val stateName: String,
    val unitWight: Int,
    val unitVol: Int,
    val list: List<HwInfo>
)
