package com.tt.xthy.page.yd.operation.entity

/**
 * Declaration order differs from the status values, so compare by status, not ordinal.
 */
enum class YdStatus(val status: Int) {

    YPP(147),
    YJD(124),//已接单
    YZH(125),//已装货
    YXH(126),//已卸货
    YQS(148),//已签收
    YHD(127),//已回单
    YWC(146),//已完成
    YQX(128)//已取消
}
