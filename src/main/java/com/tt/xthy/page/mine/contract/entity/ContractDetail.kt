package com.tt.xthy.page.mine.contract.entity

/**
 * Every field is kept as a string, including price and creation time.
 */
data class ContractDetail(
    val price: String,//合同价格
    val goods: String,//合同商品
    val contract: String,//合同编号
    val createtime: String//创建时间
)
