package com.tt.xthy.page.mine.contract.entity

/**
 * One contract with its download url; times and state stay unparsed strings.
 */
data class ContractKJ(
    val beginTime: String,//合同开始
    val endTIme: String,//合同结束时间
    val contractNo: String,//合同编号
    val url: String,//合同下载地址
    val state: String,//合同状态
    val ordernum: String//订单编号
)
