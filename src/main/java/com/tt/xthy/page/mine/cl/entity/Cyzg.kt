/*
 * Wraps a single integer type value in an immutable data class.
 */
package com.tt.xthy.page.mine.cl.entity

data class Cyzg(val type:Int )
