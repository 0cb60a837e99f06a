package com.tt.xthy.page.mine.sw.entity

/**
 * 功能 : 银行卡的实体类
 */
data class BankCard(
    /*账号+银行名称+银行logo图片*/
    val bankAccount: String,
    val bankName: String,
    val bankImg: String?
)
