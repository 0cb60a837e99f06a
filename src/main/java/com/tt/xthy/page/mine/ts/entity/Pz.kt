/*
 * Immutable record of one picture string with a del flag.
 */
package com.tt.xthy.page.mine.ts.entity

data class Pz(val pic: String, val del: Boolean)
