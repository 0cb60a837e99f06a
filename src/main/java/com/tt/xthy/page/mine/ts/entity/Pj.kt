/*
 * Holds one order's record as an immutable data class, so equality, copy and component functions
 * cover every field.
 */
package com.tt.xthy.page.mine.ts.entity

/**
 * orderId is the only numeric field, while quantity and createtime stay as strings.
 */
data class Pj(val orderId: Int,
              val createtime: String,
              val shippingNoteNumber: String,
              val driverName: String,
              val goodsName: String,
              val unit: String,
              val quantity: String,
              val ner_address: String,
              val nee_address: String,
              val enscore:Enscore,
              val usscore:Enscore) {}
