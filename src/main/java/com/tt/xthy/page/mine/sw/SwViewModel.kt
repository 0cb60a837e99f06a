/*
 * Drives an identity verification flow for a driver's license, a bank card and a portrait, plus an
 * overall state. Each load, recognition or post runs a repository call inside rxLifeScope and
 * publishes the result to a private MutableLiveData, exposed as read-only LiveData. Errors go to
 * toastMsg, and loadingTag marks the start and end of each call. Image addresses live in private
 * fields, filled by a fetch or an identify method, and the post methods read them. So an image
 * must be set before a license or card post can pass validation.
 */
package com.tt.xthy.page.mine.sw

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope

import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.getMsg
import com.tt.xthy.page.mine.main.entity.Res
import com.tt.xthy.page.mine.sw.entity.BankCard
import com.tt.xthy.page.mine.sw.entity.DriverLicense
import com.tt.xthy.page.mine.sw.entity.PortraitInfo
import com.tt.xthy.page.mine.sw.entity.SwState

class SwViewModel @ViewModelInject constructor(
    private val repository: SwRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val _swState = MutableLiveData<SwState>()
    val swState: LiveData<SwState>
        get() = _swState

    private val _driverLicense = MutableLiveData<DriverLicense>()
    val driverLicense: LiveData<DriverLicense>
        get() = _driverLicense
    private val _bankCard = MutableLiveData<BankCard>()
    val bankCard: LiveData<BankCard>
        get() = _bankCard
    private val _portraitInfo = MutableLiveData<PortraitInfo>()
    val portraitInfo: LiveData<PortraitInfo>
        get() = _portraitInfo

    // 驾驶证地址
    private val _driverLicenseImageUrl = MutableLiveData<String>()
    // 银行卡地址
    private val _bankCardImageUrl = MutableLiveData<String>()
    // 头像地址
    private val _portraitImageUrl = MutableLiveData<String>()

    /**
     * The success flags start false and are only ever set to true in this class, after a post
     * returns code 200.
     */
    private val _driverLicenseSuccess = MutableLiveData(false)
    val driverLicenseSuccess: LiveData<Boolean>
        get() = _driverLicenseSuccess
    private val _bankCardSuccess = MutableLiveData(false)
    val bankCardSuccess: LiveData<Boolean>
        get() = _bankCardSuccess
    private val _portraitSuccess = MutableLiveData(false)
    val portraitSuccess: LiveData<Boolean>
        get() = _portraitSuccess
    private val _auditSuccess = MutableLiveData(false)
    val auditSuccess: LiveData<Boolean>
        get() = _auditSuccess

    fun getSwState() {
        // The four lambdas are the body, the error handler, a start hook that sets loadingTag to 0
        // and a final hook that sets it to 1. Every launch in this class uses the same pattern.
        rxLifeScope.launch({
            _swState.value = repository.swState()
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    fun getDriveLicense() {
        rxLifeScope.launch({
            _driverLicense.value = repository.getDriverLicense()
            // If the fetched license has no image, the address becomes an empty string, so
            // postDriverLicense rejects the form until identifyDriverLicense supplies a new image.
            _driverLicenseImageUrl.value = _driverLicense.value?.licenseImg ?: ""
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    fun getBankCard() {
        rxLifeScope.launch({
            _bankCard.value = repository.getBankCard()
            // As with the license, a missing card image leaves an empty address that postBankCard
            // treats as incomplete.
            _bankCardImageUrl.value = _bankCard.value?.bankImg ?: ""
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    fun getPortrait() {
        rxLifeScope.launch({
            _portraitInfo.value = repository.getPortrait()
            // A null portraitImg leaves the address null, which postPortrait later turns into an
            // empty string.
            _portraitImageUrl.value = _portraitInfo.value?.portraitImg
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    fun identifyDriverLicense(image: String) {
        rxLifeScope.launch({
            // The address is stored before recognition runs, so it stays recorded even when the
            // recognition call throws, and the user can still fill the fields by hand.
            _driverLicenseImageUrl.value = image
            _driverLicense.value = repository.identifyDriverLicense(image)
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    fun identifyBankCard(image: String) {
        rxLifeScope.launch({
            _bankCardImageUrl.value = image
            _bankCard.value = repository.identifyBankCard(image)
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    fun identifyPortrait(image: String) {
        // Only records the address; no recognition call is made for the portrait, and postPortrait
        // sends it as is.
        _portraitImageUrl.value = image
    }

    fun postDriverLicense(licenseNo: String,licenseFirstGentDate: String,licenseType: String,driveeffectiveStartDate: String,driveeffectiveEndDate: String,approveOrganization: String) {
        val param = listOf(licenseNo,licenseFirstGentDate,licenseType,driveeffectiveStartDate,driveeffectiveEndDate,approveOrganization)
        // isEmpty is used, not isBlank, so a field holding only spaces counts as filled. For
        // example, licenseNo "" toasts the prompt and returns without any network call.
        val anyBlank = param.any { it.isEmpty() }
        if(_driverLicenseImageUrl.value.isNullOrEmpty() || anyBlank) {
            toastMsg.value = "请完善信息"
            return
        }
        val imageUrl = _driverLicenseImageUrl.value ?: return
        val driverLicense = DriverLicense(
            licenseNo = licenseNo,
            licenseFirstGentDate = licenseFirstGentDate,
            licenseType = licenseType,
            driveeffectiveStartDate = driveeffectiveStartDate,
            driveeffectiveEndDate = driveeffectiveEndDate,
            approveOrganization = approveOrganization,
            licenseImg = "",
        )
        rxLifeScope.launch({
            val res = repository.postDriverLicense(driverLicense, imageUrl)
            toastMsg.value = res.msg
            // The server message is shown whatever the outcome, but only code 200 raises the
            // success flag. Any other code leaves the form open for another try.
            if(res.code==200) {
                _driverLicenseSuccess.value = true
            }
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    fun postBankCard(
        bankAccount: String,bankName: String
    ) {
        val param = listOf(bankAccount, bankName)
        val anyBlank = param.any { it.isEmpty() }
        if(_bankCardImageUrl.value.isNullOrEmpty() || anyBlank) {
            toastMsg.value = "请完善信息"
            return
        }
        val imageUrl = _bankCardImageUrl.value ?: return
        val bankCard = BankCard(
            bankAccount = bankAccount,
            bankName = bankName,
            bankImg = ""
        )
        rxLifeScope.launch({
            val res = repository.postBank(bankCard, imageUrl)
            toastMsg.value = res.msg
            if(res.code==200) {
                _bankCardSuccess.value = true
            }
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    fun postPortrait() {
        // The address is read before launching, so a later identifyPortrait call does not change
        // what this post sends.
        val portraitUrl = _portraitImageUrl.value ?: ""
        rxLifeScope.launch({
            val res = repository.postPortrait(portraitUrl)
            // On a rejected portrait, only its message is shown and the audit is never requested.
            if(res.code!=200) {
                toastMsg.value = res.msg
                return@launch
            }
            _portraitSuccess.value = true

            // The audit runs only after the portrait succeeds. Its message is always shown, and
            // auditSuccess is set only on code 200.
            val auditRes = repository.platformAudit()
            toastMsg.value = auditRes.msg
            if(auditRes.code!=200) {
                return@launch
            }
            _auditSuccess.value = true
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

}
