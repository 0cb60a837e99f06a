/*
 * A Parcelable driving licence record made of eleven non-null strings. The creator and
 * writeToParcel share one fixed field order, so they must change together.
 */
package com.tt.xthy.page.mine.person.entity

import android.os.Parcel
import android.os.Parcelable

data class License(
        var licenseNo: String,//驾驶证号
        var licenseType: String,//驾驶证类型
        var licenseTypeName: String,//驾驶证类型名称
        var licenseFirstGentDate: String,//初次领证日期
        var driveeffectiveStartDate: String,//有效起始日期
        var driveeffectiveEndDate: String,//有效结束日期
        var approveOrganization: String,//发证机关
        var record: String,//记录
        var fileNumber: String,//档案编号
        var licenseImg: String,//驾驶证正页
        var licensecopyImg: String//驾驶证副页
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<License> = object : Parcelable.Creator<License> {
            // Reads the eleven strings in write order. All of them are strings, so reading
            // licenseType before licenseNo would swap the two silently, and any null in the parcel
            // makes !! throw.
            override fun createFromParcel(parcel: Parcel): License = License(
                    parcel.readString()!!,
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

            // Gives an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<License?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The field order here is the parcel layout; a field added in one place must be added at the
     * same position in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(licenseNo)
        writeString(licenseType)
        writeString(licenseTypeName)
        writeString(licenseFirstGentDate)
        writeString(driveeffectiveStartDate)
        writeString(driveeffectiveEndDate)
        writeString(approveOrganization)
        writeString(record)
        writeString(fileNumber)
        writeString(licenseImg)
        writeString(licensecopyImg)
    }
}
