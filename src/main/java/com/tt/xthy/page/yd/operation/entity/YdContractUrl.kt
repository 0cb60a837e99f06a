/*
 * Carries a flow id together with a short link string and a full link string.
 */
package com.tt.xthy.page.yd.operation.entity

data class YdContractUrl(
    val flowId: String,
    val shortUrl: String,
    val url: String
)
