package com.tt.xthy.page.mine.sw.entity

/**
 * 功能 : 生物信息的实体类
 */
data class PortraitInfo(
    val portraitImg: String
)
