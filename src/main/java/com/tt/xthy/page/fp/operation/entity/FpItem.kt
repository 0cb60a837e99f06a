/*
 * Carries one record's values as read-only properties; as a data class, equality and hashing
 * compare all eighteen of them, which is what Fp lookups and element removals match on.
 */
package com.tt.xthy.page.fp.operation.entity

data class FpItem(
    val consigner: String,
    val createtime: String,
    val id: Int,
    val invoiceReceiverName: String,
    val ner_telephone: String,
    val pickupLocation: String,
    val planPickupTimeEnd: String,
    val planPickupTimeStart: String,
    val shippingNoteNumber: String,
    val state: Int,
    val stateName: String,
    val taxRate: String,
    val totalAmount: Int,
    val totalAmountlncludeTax: Int,
    val totaltax: String,
    val unitVol: Int,
    val unitWight: Int,
    val waybill_id: Int
)
