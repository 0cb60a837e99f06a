/*
 * Loads waybill lists and contract data from YdOperationRepository and hands them to the UI
 * through LiveData. Each public action starts one job in rxLifeScope, which is tied to this
 * ViewModel's lifetime, and most follow one shape: call the repository, publish the data when the
 * reply code is 200, and otherwise put the reply's msg into toastMsg. Thrown errors become a toast
 * through getMsg, and loadingTag is set to 0 as a job starts and to 1 when it ends. The
 * in-progress list also stores the shipping numbers of waiting orders in MMKV, and a successful
 * state change reloads that list.
 */
package com.tt.xthy.page.yd.operation.model

import android.util.Log

import androidx.hilt.Assisted
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.rxLifeScope

import com.tencent.mmkv.MMKV
import com.tt.xthy.base.BaseViewModel
import com.tt.xthy.main.data.getMsg
import com.tt.xthy.page.mine.card.entity.Result
import com.tt.xthy.page.yd.operation.entity.Yd
import com.tt.xthy.page.yd.operation.entity.YdContract
import com.tt.xthy.page.yd.operation.entity.YdContractUrl
import com.tt.xthy.page.yd.operation.entity.YdDetail
import com.tt.xthy.page.yd.operation.entity.YdHetongUrl
import com.tt.xthy.page.yd.operation.entity.YdStatus
import com.tt.xthy.page.yd.operation.repository.YdOperationRepository

/**
 * Holds no cache of its own: each call replaces the matching LiveData value, so when calls
 * overlap, the reply that finishes last decides what observers see.
 */
class YdOperationViewModel constructor(
    private val repository: YdOperationRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) :
    BaseViewModel() {

    /**
     * Each list or result has a private MutableLiveData that is written only inside this class and
     * a read-only LiveData getter below it, so views can observe values but not post them.
     */
    private val _ydJxzList = MutableLiveData<List<YdDetail>>()
    private val _ydContractUrl = MutableLiveData<YdContractUrl>()
    private val _ydHetongUrl = MutableLiveData<YdHetongUrl>()
    private val _offlineResult = MutableLiveData<Result>()
    private val _ydYwcList = MutableLiveData<List<YdDetail>>()

    val ydJxzList: LiveData<List<YdDetail>>
        get() = _ydJxzList
    val ydContractUrl: LiveData<YdContractUrl>
        get() = _ydContractUrl
    val ydHetongUrl: LiveData<YdHetongUrl>
        get() = _ydHetongUrl
    val offlineResult: LiveData<Result>
        get() = _offlineResult
    val ydYwcList: LiveData<List<YdDetail>>
        get() = _ydYwcList


    /**
     * 获取进行中運單数据
     */
    fun getJxzData(searchText: String = "") {
        // The four lambdas are, in RxLifeScope's order, the work, the error handler, the start
        // hook and the finally hook; every method below uses the same layout.
        rxLifeScope.launch({
            val ydJxzData: Yd = repository.ydJxzData(searchText)
            if (ydJxzData.code == 200) {
                val shipment = ydJxzData.data
                // Only orders whose state equals YdStatus.YZH.status are kept for the code list;
                // the full, unfiltered list still goes to _ydJxzList.
                val waitPickList = shipment.filter {
                    it.state == YdStatus.YZH.status
                }
                // Example: waiting orders numbered 111 and 222 give "111,222". With no waiting
                // orders, joinToString yields an empty string, which still overwrites any codes
                // stored earlier.
                val shipmentCodes =
                    waitPickList.joinToString(separator = ",") { it.shippingNoteNumber }
                val mmkv = MMKV.defaultMMKV()
                // Written before the list is published, so an observer of ydJxzList that reads
                // shipment_codes from the default MMKV instance already sees the codes for this
                // reply.
                mmkv.encode("shipment_codes", shipmentCodes)
                _ydJxzList.value = ydJxzData.data
            } else {
                // A non-200 reply leaves the previous list in place and only shows the message.
                toastMsg.value = ydJxzData.msg
            }
        }, {
            // Network or parse failures land here; the value getMsg returns for the Throwable
            // becomes the toast.
            toastMsg.value = getMsg(it)
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    /**
     * 获取已完成運單数据
     */
    fun getYwcData(searchText: String) {
        // Follows the same flow as getJxzData, but for completed waybills. There is no state
        // filter and nothing is stored in MMKV. searchText has no default value here, so callers
        // must pass it.
        rxLifeScope.launch({
            val ydJxzData: Yd = repository.ydYwcData(searchText)
            if (ydJxzData.code == 200) {
                _ydYwcList.value = ydJxzData.data
            } else {
                toastMsg.value = ydJxzData.msg
            }
        }, {
            toastMsg.value = getMsg(it)
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    /**
     * 提货、送达、取消
     */
    fun setOrderSure(orderId: Int, state: Int, searchText: String) {
        rxLifeScope.launch({
            // The repository takes state first and orderId second, the reverse of this method's
            // parameter order.
            val setOrderSure: Yd = repository.setOrderSure(state, orderId)
            if (setOrderSure.code == 200) {
                // On success, the in-progress list is reloaded with the caller's searchText, so
                // the changed order appears under the filter the user had. This starts a separate
                // job with its own loading and error handling.
                getJxzData(searchText)
            } else {
                toastMsg.value = setOrderSure.msg
            }
        }, {
            toastMsg.value = getMsg(it)
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    /**
     * 线下签署
     */
    fun offlinesignature(orderId: Int) {
        rxLifeScope.launch({
                // The Result is published as returned, with no code check, so observers of
                // offlineResult must inspect it to tell success from failure.
                _offlineResult.value = repository.offlinesignature(orderId)
        }, {
            toastMsg.value = getMsg(it)
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    /**
     * 获取合同解析
     */
    fun getContractUrl(orderId: Int) {
        rxLifeScope.launch({
            val getContractUrl: YdContract = repository.getContractUrl(orderId)
            if (getContractUrl.code == 200) {
                // Only the data part of the reply is published; a non-200 reply leaves
                // ydContractUrl unchanged.
                _ydContractUrl.value = getContractUrl.data
            } else {
                toastMsg.value = getContractUrl.msg
            }
        }, {
            toastMsg.value = getMsg(it)
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    /**
     * 获取合同
     */
    fun hetong(orderId: Int) {
        rxLifeScope.launch({
            // As with offlinesignature, the whole YdHetongUrl is published with no code check
            // here, so observers must judge the reply themselves.
            _ydHetongUrl.value = repository.hetong(orderId)
        }, {
            toastMsg.value = getMsg(it)
        }, {
            loadingTag.value = 0
        }, {
            loadingTag.value = 1
        })
    }

    val s = "{\n" +
            "        \"1\": {\n" +
            "            \"id\": 92,\n" +
            "            \"shippingNoteNumber\": \"20210609949586\",\n" +
            "            \"ner_enterprise_id\": 1,\n" +
            "            \"state\": 3,\n" +
            "            \"createtime\": \"2021-06-09 14:07:14\",\n" +
            "            \"consigner\": \"王五\",\n" +
            "            \"ner_region\": \"沈阳市\",\n" +
            "            \"ner_telephone\": \"13800000001\",\n" +
            "            \"consignee\": \"李四\",\n" +
            "            \"nee_region\": \"包头市\",\n" +
            "            \"nee_telephone\": \"13800000002\",\n" +
            "            \"unitWight\": 1000,\n" +
            "            \"unitVol\": 0,\n" +
            "            \"pickupLocation\": \"示例省示例市示例区示例路1号\",\n" +
            "            \"planPickupTimeStart\": \"2021-06-09 14:07:00\",\n" +
            "            \"planPickupTimeEnd\": \"2021-06-09 14:07:00\",\n" +
            "            \"ner_city_id\": 467,\n" +
            "            \"nee_city_id\": 362,\n" +
            "            \"ner_province_id\": 466,\n" +
            "            \"nee_province_id\": 351,\n" +
            "            \"ner_area_id\": 468,\n" +
            "            \"nee_area_id\": 363,\n" +
            "            \"extract_remarks\": \"尽快提货\",\n" +
            "            \"nee_enterprise\": \"样板商贸集团\",\n" +
            "            \"unloadLocation\": \"示例省示例市示例区示例路2号\",\n" +
            "            \"planUnloadTimeStart\": \"2021-06-09 14:07:00\",\n" +
            "            \"planUnloadTimeEnd\": \"2021-06-09 14:07:00\",\n" +
            "            \"freight\": 1500,\n" +
            "            \"enterpriseName\": \"样板运输\",\n" +
            "            \"ner_deliveryarea\": \"辽宁省沈阳市和平区\",\n" +
            "            \"nee_deliveryarea\": \"内蒙古自治区包头市东河区\",\n" +
            "            \"waybill_sign\": 0,\n" +
            "            \"stateName\": \"待提货\"\n" +
            "        },\n" +
            "        \"2\": {\n" +
            "            \"id\": 92,\n" +
            "            \"shippingNoteNumber\": \"20210609949586\",\n" +
            "            \"ner_enterprise_id\": 1,\n" +
            "            \"state\": 3,\n" +
            "            \"createtime\": \"2021-06-09 14:07:14\",\n" +
            "            \"consigner\": \"王五\",\n" +
            "            \"ner_region\": \"沈阳市\",\n" +
            "            \"ner_telephone\": \"13800000001\",\n" +
            "            \"consignee\": \"李四\",\n" +
            "            \"nee_region\": \"包头市\",\n" +
            "            \"nee_telephone\": \"13800000002\",\n" +
            "            \"unitWight\": 1000,\n" +
            "            \"unitVol\": 0,\n" +
            "            \"pickupLocation\": \"示例省示例市示例区示例路1号\",\n" +
            "            \"planPickupTimeStart\": \"2021-06-09 14:07:00\",\n" +
            "            \"planPickupTimeEnd\": \"2021-06-09 14:07:00\",\n" +
            "            \"ner_city_id\": 467,\n" +
            "            \"nee_city_id\": 362,\n" +
            "            \"ner_province_id\": 466,\n" +
            "            \"nee_province_id\": 351,\n" +
            "            \"ner_area_id\": 468,\n" +
            "            \"nee_area_id\": 363,\n" +
            "            \"extract_remarks\": \"尽快提货\",\n" +
            "            \"nee_enterprise\": \"样板商贸集团\",\n" +
            "            \"unloadLocation\": \"示例省示例市示例区示例路2号\",\n" +
            "            \"planUnloadTimeStart\": \"2021-06-09 14:07:00\",\n" +
            "            \"planUnloadTimeEnd\": \"2021-06-09 14:07:00\",\n" +
            "            \"freight\": 1500,\n" +
            "            \"enterpriseName\": \"样板运输\",\n" +
            "            \"ner_deliveryarea\": \"辽宁省沈阳市和平区\",\n" +
            "            \"nee_deliveryarea\": \"内蒙古自治区包头市东河区\",\n" +
            "            \"waybill_sign\": 0,\n" +
            "            \"stateName\": \"待提货\"\n" +
            "        }\n" +
            "    }"
       fun test(){
        rxLifeScope.launch({
            Log.i("tagaa",""+ s)
        }, {
            Log.i("tagaa","/////////"+it.message)
        }, {

        }, {

        })
    }



}
