/*
 * Wraps a response code and message around a single YdContractUrl.
 */
package com.tt.xthy.page.yd.operation.entity

data class YdContract(
    val code: Int,
    val data: YdContractUrl,
    val msg: String
)
