/*
 * Holds one record of twenty-one text values, all required constructor arguments with no defaults,
 * parsing or validation, so callers must supply every field.
 */
package com.tt.xthy.page.mine.cl.entity

/**
 * Equality, hashing, toString and copy cover every property. Because each is a var, changing a
 * record after it is put into a set or used as a map key changes its hash.
 */
data class Xsz(var licensePlateNo: String,
               var standardVehicleType: String,
               var owner: String,
               var address: String,
               var usage: String,
               var brand: String,
               var vehicleIdentityCode: String,
               var engineNumber: String,
               var registerdate: String,
               var issuedate: String,
               var issuingorganizations: String,
               var fileNumber: String,
               var totalMass: String,
               var curbWeight: String,
               var load: String,
               var overallDimension: String,
               var inspectionRecord: String,
               var TotalQuasiMass: String,
               var code: String,
               var frontImg: String,
               var backImg: String
               )
