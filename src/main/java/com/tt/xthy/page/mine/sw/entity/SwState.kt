package com.tt.xthy.page.mine.sw.entity

/**
 * 功能 : 税务总状态的实体类
 */
data class SwState(
    val bankState: Int,//个人银行卡的审核状态
    val driveState: Int,//驾驶证信息的审核状态
    val portraitState: Int,//个人头像部分的审核状态
    val state: Int,//个人税务总状态
    val taxationState: String//个人税务状态的文字描述
)
