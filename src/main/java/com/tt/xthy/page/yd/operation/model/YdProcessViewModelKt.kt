/*
 * Top-level read-only Boolean flags; only isLocalJtValue is true.
 */
package com.tt.xthy.page.yd.operation.model

val isLocalSw = false
val isLocalSwValue = false


val isLocalJt = false
val isLocalJtValue = true
