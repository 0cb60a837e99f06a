/*
 * A Parcelable snapshot of the user profile: five strings and four ints, written in declaration
 * order and read back in that same order.
 */
package com.tt.xthy.page.mine.main.entity

import android.os.Parcel
import android.os.Parcelable

data class UserDetail(
    val name: String?,
    val phone: String,
    val state: String,
    val auditstatus: Int,
    val enterprise: Int,
    val vehicle: Int,
    val waybill: Int,
    val money: String,
    val portrait: String
) : Parcelable {
    /**
     * Each read mirrors writeToParcel slot for slot. Only name may be null; the other strings use
     * !! and throw if a null was written. Swapping two reads of the same type would silently swap
     * their values.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(state)
        // The four ints sit between the third and fourth strings, and the reader expects them in
        // exactly that place.
        parcel.writeInt(auditstatus)
        parcel.writeInt(enterprise)
        parcel.writeInt(vehicle)
        parcel.writeInt(waybill)
        parcel.writeString(money)
        parcel.writeString(portrait)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserDetail> {
        override fun createFromParcel(parcel: Parcel): UserDetail {
            return UserDetail(parcel)
        }

        override fun newArray(size: Int): Array<UserDetail?> {
            return arrayOfNulls(size)
        }
    }
}
