/*
 * Bundles a driver's identity, licence, qualification and bank card records with the Driver row,
 * which holds phone, state, portrait and the ids of those records.
 */
package com.tt.xthy.page.mine.person.entity

import com.tt.xthy.page.mine.card.entity.CardItem

data class DriverInfo(
    val identity: Identity,
    val driver: Driver,
    val license: License,
    val qualification: Qualification,
    val bankcard: CardItem
) {
    data class Driver(
        val phone: String,
        val state: String,
        val portrait: String,
        val identityId: String,
        val licenseId: String,
        val qualificationId: String,
        val bankId: String
    )
}
