/*
 * Immutable record of one entry with text fields, numeric id and user_id, and image strings.
 */
package com.tt.xthy.page.mine.ts.entity

/**
 * Generated equality compares the image list element by element.
 */
data class Ts(val content: String,
              val createtime: String,
              val phone: String,
              val name: String,
              val reason: String,
              val evaluate: String,
              val id: Int,
              val image: List<String>,
              val user_id: Int,
              val result: String) {}
