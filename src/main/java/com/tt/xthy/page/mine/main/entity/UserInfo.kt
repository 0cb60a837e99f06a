/*
 * Holds a result code, a User, Enterprise entries and a message, flattened into a Parcel for
 * passing between Android components; the Parcel constructor reads fields back in exactly the
 * order writeToParcel writes them.
 */
package com.tt.xthy.page.mine.main.entity

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(
    val code: Int,
    val data: User,
    val list: List<Enterprise>,
    val msg: String
) : Parcelable {
    /**
     * The list is rebuilt by reading its size, then creating that many Enterprise entries; msg
     * uses !!, so a null string throws.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        User.CREATOR.createFromParcel(parcel),
        List(parcel.readInt()) { Enterprise.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        data.writeToParcel(parcel, flags)
        // Size first, then each entry inline without a presence marker
        parcel.writeInt(list.size)
        for (enterprise in list) {
            enterprise.writeToParcel(parcel, flags)
        }
        parcel.writeString(msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            return UserInfo(parcel)
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
