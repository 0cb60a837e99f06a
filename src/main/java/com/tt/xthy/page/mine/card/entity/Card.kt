/*
 * Immutable value pairing a bank account string with its bank name.
 */
package com.tt.xthy.page.mine.card.entity

data class Card(
    val bankAccount: String,
    val bankName: String
)
