/*
 * Pairs two EnscoreInfo values, enscore and usscore, in one immutable record.
 */
package com.tt.xthy.page.mine.ts.entity

data class PjDetail(val enscore: EnscoreInfo, val usscore: EnscoreInfo)
