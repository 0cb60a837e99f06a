/*
 * Wraps a contract-list response: status code, ContractDetail entries, message.
 */
package com.tt.xthy.page.mine.contract.entity

data class ContractList(
    val code: Int,
    val data: List<ContractDetail>,
    val msg: String
)
