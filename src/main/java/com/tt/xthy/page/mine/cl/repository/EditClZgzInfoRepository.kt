/*
 * Sends driver qualification certificate data to the server as form POSTs: one call creates a
 * certificate, one updates an existing certificate by id, and one submits an image and gets back a
 * Qualification. Every call switches to Dispatchers.IO and suspends on await until the reply is
 * parsed, so callers must run inside a coroutine. The add and edit calls read userId from the
 * default MMKV store at call time, so it has to be saved there before they run.
 */
package com.tt.xthy.page.mine.cl.repository

import com.tencent.mmkv.MMKV
import rxhttp.toResponse
import com.tt.xthy.page.mine.card.entity.Result
import com.tt.xthy.page.mine.person.entity.Qualification
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * Holds no state, and the injected constructor takes no arguments, so every instance behaves the
 * same.
 */
class EditClZgzInfoRepository @Inject constructor(){
    /**
     * 修改资格证
     */
    suspend fun editZgz(qualification: Qualification,qualifcationId:String): Result = withContext(Dispatchers.IO) {
        // Sends the same fields as addZgz plus qualifcationId, which selects the record to change;
        // the whole body is parsed into Result with toClass rather than through toResponse.
        RxHttp.postForm("/index.php/api/driver/editpracticezgz")
            .add("qualificationcertificate",qualification.qualificationCertificateImg)
            .add("qualifcationId",qualifcationId)
            .add("name",qualification.name)
            .add("sex",qualification.sex)
            .add("birthDate",qualification.birthDate)
            .add("nationality",qualification.nationality)
            .add("address",qualification.address)
            .add("certificateNo",qualification.certificateNo)
            .add("licenseType",qualification.licenseType)
            .add("qualificationCategory",qualification.qualificationCategory)
            .add("firstGentDate",qualification.firstGentDate)
            .add("effectiveStartDate",qualification.effectiveStartDate)
            .add("effectiveDate",qualification.effectiveDate)
            .add("userId", MMKV.defaultMMKV().decodeString("userId"))
            .toClass<Result>()
            .await()
    }

    /**
     * 添加资格证
     */
    suspend fun addZgz(qualification: Qualification): Result = withContext(Dispatchers.IO) {
        // Form keys must match what the server expects; a field added here should also be added to
        // editZgz, since both send the same set.
        RxHttp.postForm("/index.php/api/driver/addpracticezgz")
            .add("qualificationcertificate",qualification.qualificationCertificateImg)
            .add("name",qualification.name)
            .add("sex",qualification.sex)
            .add("birthDate",qualification.birthDate)
            .add("nationality",qualification.nationality)
            .add("address",qualification.address)
            .add("certificateNo",qualification.certificateNo)
            .add("licenseType",qualification.licenseType)
            .add("qualificationCategory",qualification.qualificationCategory)
            .add("firstGentDate",qualification.firstGentDate)
            .add("effectiveStartDate",qualification.effectiveStartDate)
            .add("effectiveDate",qualification.effectiveDate)
            .add("userId", MMKV.defaultMMKV().decodeString("userId"))
            .toClass<Result>()
            .await()
    }

    /**
     * 提取资格证信息
     */
    suspend fun analysisZgzInfo(image:String): Qualification = withContext(Dispatchers.IO) {
        // Only the image is sent, with no userId; the reply goes through the toResponse parser and
        // comes back as a Qualification, the same type addZgz and editZgz take.
        RxHttp.postForm("/index.php/api/driver/distinguishQualification")
            .add("image",image)
            .toResponse<Qualification>()
            .await()
    }
}
