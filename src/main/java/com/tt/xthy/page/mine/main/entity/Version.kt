/*
 * Holds a version string, an update flag and a link as three strings that travel through a Parcel
 * in that fixed order; the private constructor must read them in the same order writeToParcel
 * writes them.
 */
package com.tt.xthy.page.mine.main.entity

import android.os.Parcel
import android.os.Parcelable

data class Version(
    val version: String,
    val isupdate: String,
    val link: String
) : Parcelable {
    /**
     * Each read uses !!, so a null string in the parcel throws.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version)
        parcel.writeString(isupdate)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Version> {
        override fun createFromParcel(parcel: Parcel): Version {
            return Version(parcel)
        }

        override fun newArray(size: Int): Array<Version?> {
            return arrayOfNulls(size)
        }
    }
}
