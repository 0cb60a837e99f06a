/*
 * Holds five immutable Float amounts as plain values with no behaviour.
 */
package com.tt.xthy.page.mine.sy.entity

data class Sy(
        val money: Float,
        val preincome: Float,
        val profit: Float,
        val todaypreincome: Float,
        val totalrevenue: Float
)
