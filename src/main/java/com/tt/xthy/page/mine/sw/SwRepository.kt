/*
 * Wraps the driver tax-registration endpoints as suspend functions that each switch to
 * Dispatchers.IO, post a form through RxHttp and await the parsed reply. The get calls send only
 * the userId kept in the default MMKV store and unwrap the body with ResponseParser. The identify
 * calls send only an image string and return the entity the server reads from it. The post calls
 * send that kind of entity's fields, an image and the userId, and return the raw Res from
 * SimpleParser. The class holds no state, so each call reads userId again when it runs.
 */
package com.tt.xthy.page.mine.sw

import com.tencent.mmkv.MMKV
import com.tt.xthy.main.data.ResponseParser
import com.tt.xthy.page.mine.main.entity.Res
import com.tt.xthy.page.mine.sw.entity.BankCard
import com.tt.xthy.page.mine.sw.entity.DriverLicense
import com.tt.xthy.page.mine.sw.entity.PortraitInfo
import com.tt.xthy.page.mine.sw.entity.SwState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class SwRepository @Inject constructor() {

    /**
     * decodeString is called with no default here and in the other get calls, so the form gets
     * null when no userId is stored; the post calls below fall back to an empty string.
     */
    suspend fun swState(): SwState = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/driver/getTaxationState")
            .add("userId", MMKV.defaultMMKV().decodeString("userId"))
            .toParser(object : ResponseParser<SwState>() {}).await()
    }

    suspend fun getDriverLicense(): DriverLicense = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/driver/getLicense")
            .add("userId", MMKV.defaultMMKV().decodeString("userId"))
            .toParser(object : ResponseParser<DriverLicense>() {}).await()
    }

    suspend fun getBankCard(): BankCard = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/driver/getBank")
            .add("userId", MMKV.defaultMMKV().decodeString("userId"))
            .toParser(object : ResponseParser<BankCard>() {}).await()
    }


    suspend fun getPortrait(): PortraitInfo = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/driver/getPortrait")
            .add("userId", MMKV.defaultMMKV().decodeString("userId"))
            .toParser(object : ResponseParser<PortraitInfo>() {}).await()
    }


    /**
     * No userId is sent, so this identify call depends only on the image string.
     */
    suspend fun identifyDriverLicense(driverImg: String): DriverLicense = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/driver/getDriverLicense")
            .add("driverImg", driverImg)
            .toParser(object : ResponseParser<DriverLicense>() {}).await()
    }

    suspend fun identifyBankCard(bankImg: String): BankCard = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/driver/getBankCard")
            .add("bankImg", bankImg)
            .toParser(object : ResponseParser<BankCard>() {}).await()
    }


    /**
     * Six fields are copied from the entity one by one, and the image comes from the separate
     * licenseImg argument, not from the entity.
     */
    suspend fun postDriverLicense(driverLicense: DriverLicense, licenseImg: String): Res = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/driver/addDriverLicense")
            .add("userId", MMKV.defaultMMKV().decodeString("userId", ""))
            .add("licenseNo", driverLicense.licenseNo)
            .add("licenseFirstGentDate", driverLicense.licenseFirstGentDate)
            .add("licenseType", driverLicense.licenseType)
            .add("driveeffectiveStartDate", driverLicense.driveeffectiveStartDate)
            .add("driveeffectiveEndDate", driverLicense.driveeffectiveEndDate)
            .add("approveOrganization", driverLicense.approveOrganization)
            .add("licenseImg", licenseImg)
            .toParser(object : SimpleParser<Res>() {}).await()
    }

    suspend fun postBank(bankCard: BankCard, image: String): Res = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/driver/addBankCard")
            .add("userId", MMKV.defaultMMKV().decodeString("userId", ""))
            .add("bankAccount", bankCard.bankAccount)
            .add("bankName", bankCard.bankName)
            .add("bankImg", image)
            .toParser(object : SimpleParser<Res>() {}).await()
    }

    suspend fun postPortrait(image: String): Res = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/driver/addPortrait")
            .add("userId", MMKV.defaultMMKV().decodeString("userId", ""))
            .add("portraitImg", image)
            .toParser(object : SimpleParser<Res>() {}).await()
    }

    /**
     * Only the userId is sent; this call carries no card, license or portrait data of its own.
     */
    suspend fun platformAudit(): Res = withContext(Dispatchers.IO) {
        RxHttp.postForm("/index.php/api/driver/submitTaxation")
            .add("userId", MMKV.defaultMMKV().decodeString("userId", ""))
            .toParser(object : SimpleParser<Res>() {}).await()
    }
}
