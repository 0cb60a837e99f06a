/*
 * Holds one LiveData pair per backend request. Each public method launches a coroutine through
 * rxLifeScope, calls the matching CommonRepository function and stores the result in a private
 * MutableLiveData, which screens observe through a read-only getter. Failures become text through
 * getMsg and go either to the inherited toastMsg or to errId, depending on the request. Every
 * request also sets the inherited loadingTag, so a screen can drive one progress indicator from
 * all of them. No call order is required, and a later result replaces the earlier value in the
 * same LiveData.
 */
package com.tt.xthy.page.common

import android.net.Uri
import androidx.hilt.Assisted
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope
import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.getMsg
import com.tt.xthy.page.common.entity.Id
import com.tt.xthy.page.common.entity.UpPic
import com.tt.xthy.page.mine.card.entity.Result
import com.tt.xthy.page.mine.cl.entity.CarType
import com.tt.xthy.page.mine.main.entity.AppVersion
import com.tt.xthy.page.mine.main.entity.RegistrationURL
import com.tt.xthy.page.mine.main.entity.StatesRes
import com.tt.xthy.page.mine.sj.entity.DriverInfoData
import com.tt.xthy.page.mine.sj.entity.DriverState
import java.io.File

/**
 * The repository and the SavedStateHandle arrive through Hilt assisted injection, and toastMsg and
 * loadingTag come from BaseViewModel.
 */
class CommonViewModel(
    private val repository: CommonRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {


    /*司机审核状态*/
    private val _sjState = MutableLiveData<DriverState>()
    val sjState: LiveData<DriverState> get() = _sjState

    // 每个请求开始时 loadingTag 置 0，结束时置 1
    fun getSjState() {
        // The four lambdas are, in order, the request body, the error handler, the start hook and
        // the finally hook. The finally hook runs after both success and failure, so loadingTag
        // goes back to 1 either way.
        rxLifeScope.launch(
            { _sjState.value = repository.sjState() },
            { toastMsg.value = it.getMsg() },
            { loadingTag.value = 0 },
            { loadingTag.value = 1 })
    }


    /**
     * upPic, upPicUri and uploadImage all publish into this one LiveData, so an observer cannot
     * tell which call produced the value.
     */
    private val _upPic = MutableLiveData<UpPic>()
    val upPic: LiveData<UpPic> get() = _upPic
    /**
     * Sends a local File through repository.subPic, and any error is shown as a toast.
     */
    fun upPic(file: File) {
        rxLifeScope.launch({
            _upPic.value = repository.subPic(file)
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }
    /**
     * Takes a content Uri instead of a File and goes through repository.uploadImage.
     */
    fun upPicUri(uri: Uri) {
        rxLifeScope.launch({
            _upPic.value = repository.uploadImage(uri)
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    fun uploadImage(uri: Uri) {
        rxLifeScope.launch({
            _upPic.value = repository.uploadImage(uri)
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    /**
     * Error text from getIdData, getLx, getCz, getCc, getCx and uploadHead. Only their error
     * handlers write here, so the page can react to these failures instead of just showing a
     * toast.
     */
    private val _errId = MutableLiveData<String>()
    val errId: LiveData<String> get() = _errId


    private val _id = MutableLiveData<Id>()
    val id: LiveData<Id> get() = _id
    /**
     * sfz and sfzf are passed unchanged to repository.idData, and the parsed Id is published on
     * success.
     */
    fun getIdData(sfz: String, sfzf: String) {
        rxLifeScope.launch({
            _id.value = repository.idData(sfz, sfzf)
        }
            , {
                _errId.value = it.getMsg()

            }, {
                loadingTag.value = 0
            }, {
                loadingTag.value = 1
            })
    }

    private val _clType = MutableLiveData<List<CarType>>()
    /**
     * This getter has no declared type, so it exposes the MutableLiveData itself, and callers can
     * write to it too.
     */
    val clType get() = _clType
    /**
     * getLx, getCz, getCc and getCx follow one pattern: each fills its own CarType list and
     * reports failures through errId.
     */
    fun getLx() {
        rxLifeScope.launch(
            {
                _clType.value = repository.getLx()
            },
            {
                _errId.value = it.getMsg()
            },
            {
                loadingTag.value = 0
            },
            {
                loadingTag.value = 1
            })
    }

    private val _czType = MutableLiveData<List<CarType>>()
    val czType get() = _czType
    fun getCz() {
        rxLifeScope.launch(
            {
                _czType.value = repository.getCz()
            },
            {
                _errId.value = it.getMsg()
            },
            {
                loadingTag.value = 0
            },
            {
                loadingTag.value = 1
            })
    }

    private val _ccType = MutableLiveData<List<CarType>>()
    val ccType get() = _ccType
    fun getCc() {
        rxLifeScope.launch(
            {
                _ccType.value = repository.getCc()
            },
            {
                _errId.value = it.getMsg()
            },
            {
                loadingTag.value = 0
            },
            {
                loadingTag.value = 1
            })
    }

    private val _cxType = MutableLiveData<List<CarType>>()
    val cxType get() = _cxType
    fun getCx() {
        rxLifeScope.launch(
            {
                _cxType.value = repository.getCx()
            },
            {
                _errId.value = it.getMsg()
            },
            {
                loadingTag.value = 0
            },
            {
                loadingTag.value = 1
            })
    }

    private val _uploadHead = MutableLiveData<Result>()
    val uploadHead: LiveData<Result> get() = _uploadHead
    /**
     * portrait is sent as a String, not a File. The Result goes to uploadHead and any failure to
     * errId.
     */
    fun uploadHead(portrait: String) {
        rxLifeScope.launch({
            _uploadHead.value = repository.uploadHead(portrait)
        }, {
            _errId.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }


    /*获取司机个人资料信息*/
    private val _sjDataInfo = MutableLiveData<DriverInfoData>()
    val sjDataInfo: LiveData<DriverInfoData> get() = _sjDataInfo
    fun getSjDataInfo() {
        rxLifeScope.launch(
            { _sjDataInfo.value = repository.sjDataInfo() },
            { toastMsg.value = it.getMsg() },
            { loadingTag.value = 0 },
            { loadingTag.value = 1 })
    }

    private val _appVersion = MutableLiveData<AppVersion>()
    val appVersion: LiveData<AppVersion> get() = _appVersion
    /**
     * The server code is checked before publishing. For example, code 200 stores the entity, while
     * any other code, such as 500, leaves appVersion unchanged and shows entity.msg as a toast. A
     * thrown exception skips this check and reaches the error handler.
     */
    fun getAppVersion() {
        rxLifeScope.launch({
            val entity = repository.appVersion()
            if (entity.code == 200) {
                _appVersion.value = entity
            } else {
                toastMsg.value = entity.msg
            }

        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    private val _statusRes = MutableLiveData<StatesRes>()
    val statusRes: LiveData<StatesRes> get() = _statusRes
    /**
     * Uses the same code-200 check as getAppVersion, so only a successful StatesRes reaches
     * statusRes.
     */
    fun realname() {
        rxLifeScope.launch({
            val res = repository.realname()
            if (res.code == 200) {
                _statusRes.value = res
            } else {
                toastMsg.value = res.msg
            }
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    private val _contractPopRes = MutableLiveData<StatesRes>()
    val contractPopRes: LiveData<StatesRes> get() = _contractPopRes
    /**
     * Returns StatesRes like realname but stores it in its own LiveData, so the two results never
     * overwrite each other.
     */
    fun contractPop() {
        rxLifeScope.launch({
            val res = repository.contractPop()
            if (res.code == 200) {
                _contractPopRes.value = res
            } else {
                toastMsg.value = res.msg
            }
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }
    private val _registration = MutableLiveData<RegistrationURL>()
    val registration: LiveData<RegistrationURL> get() = _registration
    /**
     * The RegistrationURL is published only when res.code is 200; otherwise res.msg is shown as a
     * toast.
     */
    fun getRngistration() {
        rxLifeScope.launch({
            val res = repository.getRngistration()
            if (res.code == 200) {
                _registration.value = res
            } else {
                toastMsg.value = res.msg
            }
        }, {
            toastMsg.value = it.getMsg()
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }
}
