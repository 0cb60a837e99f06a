/*
 * A Parcelable identity card record made of ten non-null strings. CREATOR reads them back in the
 * same order that writeToParcel writes them.
 */
package com.tt.xthy.page.mine.person.entity

import android.os.Parcel
import android.os.Parcelable

data class Identity(
        var name: String,//姓名
        var identityNo: String,//身份证号
        var address: String,//住址
        var effectiveStartDate: String,//有效起始日期
        var effectiveEndDate: String,//有效结束日期
        var justImg: String,//正面照片
        var backImg: String,//反面照片
        var sex: String,//性别
        var nation: String,//民族
        var birthDate: String//出生日期
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Identity> = object : Parcelable.Creator<Identity> {
            // The reads must follow the write order exactly. Because all ten fields are strings, a
            // mismatch, such as reading address before identityNo, swaps values without any error.
            // Each !! throws if a null was written.
            override fun createFromParcel(parcel: Parcel): Identity = Identity(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )

            // Gives an array of the requested size filled with nulls, for the framework to fill.
            override fun newArray(size: Int): Array<Identity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * with(out) makes the body return writeString's Unit, which matches the declared Unit result;
     * this order defines the parcel layout.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(name)
        writeString(identityNo)
        writeString(address)
        writeString(effectiveStartDate)
        writeString(effectiveEndDate)
        writeString(justImg)
        writeString(backImg)
        writeString(sex)
        writeString(nation)
        writeString(birthDate)
    }
}
