package com.tt.xthy.page.mine.cl.entity

/**
 * Every property is a non-null var without a default, so each value must be supplied when a Car is
 * built. The generated equals and hashCode cover all of them, so changing any field alters the
 * hash of a Car already used as a set element or map key.
 */
data class Car(
    var id: Int,    // ID
    var licensePlateNo: String,     // 车牌号
    var standardVehicleType: String,    // 车辆类型
    var vehicleIdentityCode: String,    // 车辆识别码
    var owner: String,  // 所有者
    var usage: String,  // 使用性质
    var load: String,   // 核定载重
    var state: Int,
    var states: String,     // 状态
    var vehicleId: String,  // 车辆ID
    var driverId: String,   // 驾驶员ID
    var enterpriseId: String, // 企业ID
    var vehicleImg: String,  // 车辆照片
    var manCarImg: String,   // 人车合影
    var axle: String,   // 轴数
    var model: String,   // 型号
    var carcaptain: String, // 车长
    var type: String,  // 类型
    var vehicleLicenseId: String, // 车辆行驶证
    var transportLicenseId: String,  // 道路运输证
    var businessId: String,  // 营运证
    var remaks: String,     // 备注
    var licensePlateNos: String,  // 车牌号
    var address: String,    // 地址
    var brand: String, // 厂牌型号
    var issuingorganizations: String, // 发证机关
    var engineNumber: String, // 发动机号
    var registerdate: String, // 注册日期
    var issuedate: String, // 发证日期
    var fileNumber: String,  // 档案号
    var totalMass: String,  // 总质量
    var curbWeight: String,  // 整备质量
    var overallDimension: String,  // 外廓尺寸
    var quasiTotalTractionMass: String, // 准牵引总质量
    var inspectionRecord: String, // 检验记录
    var frontImg: String,   // 车头照
    var backImg: String,     // 车尾照
    var createtime: String,
    var auditstatus: String,
    var auditstatusName: String
)
