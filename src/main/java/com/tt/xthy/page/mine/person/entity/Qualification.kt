/*
 * Holds one person's qualification certificate as thirteen strings and lets it travel between
 * Android components inside a Parcel. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back by position in that same order, so any added, removed
 * or reordered field must change both lists together.
 */
package com.tt.xthy.page.mine.person.entity

import android.os.Parcel
import android.os.Parcelable

data class Qualification(
        var name: String,//姓名
        var sex: String,//性别
        var birthDate: String,//出生日期
        var nationality: String,//国籍
        var address: String,//住址
        var certificateNo: String,//证书编号
        var licenseType: String,//准许从事的业务范围
        var qualificationCategory: String,//资格类别
        var firstGentDate: String,//初次领证日期
        var effectiveStartDate: String,//有效起始日期
        var effectiveDate: String,//有效日期
        var remarks: String,//备注
        var qualificationCertificateImg: String//资格证书图片

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Qualification> = object : Parcelable.Creator<Qualification> {
            // Each readString is asserted with !!, so a null string read from the parcel throws a
            // NullPointerException instead of building a Qualification.
            override fun createFromParcel(parcel: Parcel): Qualification = Qualification(
                    parcel.readString()!!,//姓名
                    parcel.readString()!!,//性别
                    parcel.readString()!!,//出生日期
                    parcel.readString()!!,//国籍
                    parcel.readString()!!,//住址
                    parcel.readString()!!,//证书编号
                    parcel.readString()!!,//准许从事的业务范围
                    parcel.readString()!!,//资格类别
                    parcel.readString()!!,//初次领证日期
                    parcel.readString()!!,//有效起始日期
                    parcel.readString()!!,//有效日期
                    parcel.readString()!!,//备注
                    parcel.readString()!!//资格证书图片

            )

            override fun newArray(size: Int): Array<Qualification?> = arrayOfNulls(size)
        }
    }

    /**
     * Zero means the written contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * with(out) sends every writeString to the given parcel; flags are not used.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(name)
        writeString(sex)
        writeString(birthDate)
        writeString(nationality)
        writeString(address)
        writeString(certificateNo)
        writeString(licenseType)
        writeString(qualificationCategory)
        writeString(firstGentDate)
        writeString(effectiveStartDate)
        writeString(effectiveDate)
        writeString(remarks)
        writeString(qualificationCertificateImg)
    }
}
