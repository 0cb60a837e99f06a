package com.tt.xthy.page.mine.sw.entity

/**
 * 功能 : 驾驶员证的实体类
 */
data class DriverLicense(
    /*证件号*/
    val licenseNo: String,
    /*首次领证日期*/
    val licenseFirstGentDate: String,
    /*准驾车型*/
    val licenseType: String,
    /*有效开始日期和有效结束日期*/
    val driveeffectiveStartDate: String,
    val driveeffectiveEndDate: String,
    /*发证机关*/
    val approveOrganization: String,
    /*驾驶证照片*/
    val licenseImg: String?
)
