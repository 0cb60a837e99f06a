/*
 * A Parcelable wrapper for one UserDetail that adds no bytes of its own and leaves all parcelling
 * to UserDetail.
 */
package com.tt.xthy.page.mine.main.entity

import android.os.Parcel
import android.os.Parcelable

data class User(
    val list: UserDetail
) : Parcelable {
    /**
     * Reads through UserDetail.CREATOR, so this layout is exactly UserDetail's and must stay in
     * step with its writeToParcel.
     */
    private constructor(parcel: Parcel) : this(UserDetail.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        list.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
