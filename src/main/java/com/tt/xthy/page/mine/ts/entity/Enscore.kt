/*
 * Holds five score strings, a list of Label objects and an evaluation text.
 */
package com.tt.xthy.page.mine.ts.entity

data class Enscore(
    val score: String,
    val scoreone: String,
    val scoretwo: String,
    val scorethree: String,
    val scorefour: String,
    val label: List<Label>,
    val evaluate: String
)
