/*
 * Holds FpItem records in a mutable ArrayList; every override only forwards to the ArrayList
 * version, so contains, indexOf and element removal match items by FpItem equality.
 */
package com.tt.xthy.page.fp.operation.entity

class Fp : ArrayList<FpItem>() {
    override fun contains(element: FpItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: FpItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: FpItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: FpItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): FpItem {
        return super.removeAt(index)
    }
    // Index-based removal, delegating to removeAt
    fun remove_2(index: Int):FpItem{
        // Throws IndexOutOfBoundsException when index is outside 0 until size, as ArrayList
        // removeAt does.
        return removeAt(index)
    }

    override val size: Int
        get() = super.size
}
