/*
 * Has the same fields as Enscore, but label here is one String rather than a Label list.
 */
package com.tt.xthy.page.mine.ts.entity

data class EnscoreInfo(
        val score: String,
        val scoreone: String,
        val scoretwo: String,
        val scorethree: String,
        val scorefour: String,
        val label : String,
        val evaluate: String
)
