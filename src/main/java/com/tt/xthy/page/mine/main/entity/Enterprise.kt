/*
 * A Parcelable holder for one enterprise name, written to and read from the parcel as a single
 * string.
 */
package com.tt.xthy.page.mine.main.entity

import android.os.Parcel
import android.os.Parcelable

data class Enterprise(
    val enterpriseName: String
) : Parcelable {
    /**
     * Reads back the one string that writeToParcel wrote; the !! throws if that string is null.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(enterpriseName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Java sees the static CREATOR field Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<Enterprise> {
        override fun createFromParcel(parcel: Parcel): Enterprise {
            return Enterprise(parcel)
        }

        override fun newArray(size: Int): Array<Enterprise?> {
            return arrayOfNulls(size)
        }
    }
}
