package com.tt.xthy.page.mine.ts.entity

/**
 * 功能：    评价统计
 */
data class PjInfo(val whole: Int, val praise: Int, val middle: Int, val difference: Int)
