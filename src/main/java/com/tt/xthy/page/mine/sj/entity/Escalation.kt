package com.tt.xthy.page.mine.sj.entity

/**
 * 功能 : 风控等级
 */
data class Escalation(
    val value: Int
)
