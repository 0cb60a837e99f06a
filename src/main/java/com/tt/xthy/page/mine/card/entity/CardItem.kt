/*
 * Immutable record for one stored bank card, holding ids, timestamps and integer flags.
 */
package com.tt.xthy.page.mine.card.entity

data class CardItem(
    val bankAccount: String,
    val bankImg: String,
    val bankName: String,
    val createtime: String,
    val deletetime: String,
    val id: Int,
    val name: String,
    val updatetime: String,
    val user_id: Int,
    val longuse: Int,
    val type:Int
){
    /**
     * Joins name and bankAccount with one space, e.g. "A" and "123" give "A 123".
     */
    override fun toString(): String {
        return "$name $bankAccount"
    }
}
