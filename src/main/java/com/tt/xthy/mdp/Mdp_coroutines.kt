/*
 * Wraps the callback-based MDPLocationCollectionManager operations as suspend functions:
 * registration, pickup, unload, signing, proof-of-delivery, and image upload, listing and
 * deletion. Each function builds a listener that resumes its continuation once. Success resumes
 * with Unit, or with the downloaded object. Failure throws an MDPError carrying the SDK code, the
 * message and an operation label, except in the two invoice functions. Arguments are converted by
 * the extension functions at the bottom: LocationInfo to Location, Uri to Image, and hw's list to
 * Goods. Every SDK call is passed App.context.
 */
package com.tt.xthy.mdp

import android.net.Uri
import android.util.Log

import com.beltara.mdp.MDPLocationCollectionManager
import com.beltara.mdp.callback.OnDownloadResultListener
import com.beltara.mdp.callback.OnResultListener
import com.beltara.mdp.model.Goods
import com.beltara.mdp.model.Identity
import com.beltara.mdp.model.Image
import com.beltara.mdp.model.Location
import com.tt.xthy.location.LocationInfo
import com.tt.xthy.main.App
import com.tt.xthy.main.util.toBase64
import com.tt.xthy.page.yd.operation.entity.Hw

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until the SDK reports the registration result. suspendCoroutine cannot be cancelled, so
 * cancelling the caller still leaves it waiting for one of the two callbacks, and a listener that
 * never answers keeps it suspended.
 */
suspend fun registerSuspend(driverId: String) = suspendCoroutine<Unit> { continuation ->
    val onResultListener = object : OnResultListener {
        // The caller continues on its own dispatcher because suspendCoroutine resumes through the
        // intercepted continuation. A second resume from the same listener would throw
        // IllegalStateException.
        override fun onSuccess() = continuation.resume(Unit)

        // Failure surfaces as an exception thrown from the suspend call, so callers need a
        // try/catch rather than a check on a return value.
        override fun onFailure(errorCode: String?, errorMessage: String?) =
            continuation.resumeWithException(MDPError(errorCode, errorMessage, "验证企业应用与司机"))
    }
    val identity = Identity().apply {
        enterpriseCode = ""
        appIdentity = ""
        appKey = ""
        // driverId is the only caller-supplied field of the identity; the other three are fixed
        // here.
        driverIdentity = driverId
    }
    MDPLocationCollectionManager.register(App.context, identity, onResultListener)
}

suspend fun pickUpSuspend(shipmentCode: String, locationInfo: LocationInfo) =
    suspendCoroutine<Unit> { continuation ->
        val onResultListener = object : OnResultListener {
            override fun onSuccess() = continuation.resume(Unit)

            override fun onFailure(errorCode: String?, errorMessage: String?) =
                continuation.resumeWithException(MDPError(errorCode, errorMessage, "运单提货"))
        }
        // The location is converted at call time, so its time field records this call, not when
        // the position was obtained.
        val location = locationInfo.toMDPLocation()
        MDPLocationCollectionManager.pickup(App.context, shipmentCode, location, onResultListener)
    }

/**
 * uri.toMDPImage runs synchronously inside the suspend block, before the SDK is asked to upload,
 * so building the Image happens on the calling thread.
 */
suspend fun uploadPickupImageSuspend(
    shipmentCode: String,
    uri: Uri,
    locationInfo: LocationInfo
) = suspendCoroutine<Unit> { continuation ->
    val onResultListener = object : OnResultListener {
        override fun onSuccess() = continuation.resume(Unit)

        override fun onFailure(errorCode: String?, errorMessage: String?) =
            continuation.resumeWithException(MDPError(errorCode, errorMessage, "运单提货照片上传"))
    }
    // Each upload gets a fresh file name derived from the current millisecond.
    MDPLocationCollectionManager.uploadPickupImage(
        App.context,
        shipmentCode,
        uri.toMDPImage(locationInfo),
        onResultListener
    )
}

/**
 * Same shape as pickUpSuspend; only the SDK method and the error label differ.
 */
suspend fun unloadSuspend(shipmentCode: String, locationInfo: LocationInfo) =
    suspendCoroutine<Unit> { continuation ->
        val onResultListener = object : OnResultListener {
            override fun onSuccess() = continuation.resume(Unit)

            override fun onFailure(errorCode: String?, errorMessage: String?) =
                continuation.resumeWithException(MDPError(errorCode, errorMessage, "运单卸货"))
        }
        MDPLocationCollectionManager.unload(
            App.context,
            shipmentCode,
            locationInfo.toMDPLocation(),
            onResultListener
        )
    }

suspend fun uploadUnloadImageSuspend(
    shipmentCode: String,
    uri: Uri,
    locationInfo: LocationInfo
) = suspendCoroutine<Unit> { continuation ->
    val onResultListener = object : OnResultListener {
        override fun onSuccess() = continuation.resume(Unit)

        override fun onFailure(errorCode: String?, errorMessage: String?) =
            continuation.resumeWithException(
                MDPError(
                    errorCode,
                    errorMessage,
                    "运单卸货照片上传"
                )
            )
    }
    MDPLocationCollectionManager.uploadUnloadImage(
        App.context,
        shipmentCode,
        uri.toMDPImage(locationInfo),
        onResultListener
    )
}

/**
 * Resumes with whatever the SDK delivers, typed Any?, so the caller must cast it. A null result is
 * passed through as null and is not treated as a failure.
 */
suspend fun getPickupImageNamesSuspend(shipmentCode: String) =
    suspendCoroutine<Any?> { continuation ->
        val onResultListener = object : OnDownloadResultListener {
            override fun onSuccess(obj: Any?) = continuation.resume(obj)

            override fun onFailure(errorCode: String?, errorMessage: String?) =
                continuation.resumeWithException(
                    MDPError(
                        errorCode,
                        errorMessage,
                        "运单卸货照片获取失败"
                    )
                )
        }
        MDPLocationCollectionManager.getPickupImageNames(
            App.context,
            shipmentCode,
            onResultListener
        )
    }

suspend fun getUnloadImageNamesSuspend(shipmentCode: String) =
    suspendCoroutine<Any?> { continuation ->
        val onResultListener = object : OnDownloadResultListener {
            override fun onSuccess(obj: Any?) = continuation.resume(obj)

            override fun onFailure(errorCode: String?, errorMessage: String?) =
                continuation.resumeWithException(
                    MDPError(
                        errorCode,
                        errorMessage,
                        "运单卸货照片获取失败"
                    )
                )
        }
        MDPLocationCollectionManager.getUnloadImageNames(
            App.context,
            shipmentCode,
            onResultListener
        )
    }

/**
 * Same shape as the other two name lookups, for the proof-of-delivery images.
 */
suspend fun getPODImageNamesSuspend(shipmentCode: String) =
    suspendCoroutine<Any?> { continuation ->
        val onResultListener = object : OnDownloadResultListener {
            override fun onSuccess(obj: Any?) = continuation.resume(obj)

            override fun onFailure(errorCode: String?, errorMessage: String?) =
                continuation.resumeWithException(
                    MDPError(
                        errorCode,
                        errorMessage,
                        "运单回单照片获取失败"
                    )
                )
        }
        MDPLocationCollectionManager.getPODImageNames(App.context, shipmentCode, onResultListener)
    }

/**
 * fileName and fileExt are forwarded unchanged as two separate arguments.
 */
suspend fun deletePickupImageSuspend(
    shipmentCode: String,
    fileName: String,
    fileExt: String
) = suspendCoroutine<Unit> { continuation ->
    val onResultListener = object : OnResultListener {
        override fun onSuccess() = continuation.resume(Unit)

        override fun onFailure(errorCode: String?, errorMessage: String?) =
            continuation.resumeWithException(
                MDPError(
                    errorCode,
                    errorMessage,
                    "运单卸货照片删除"
                )
            )
    }
    MDPLocationCollectionManager.deletePickupImage(
        App.context,
        shipmentCode,
        fileName,
        fileExt,
        onResultListener
    )
}

suspend fun deleteUnloadImageSuspend(
    shipmentCode: String,
    fileName: String,
    fileExt: String
) = suspendCoroutine<Unit> { continuation ->
    val onResultListener = object : OnResultListener {
        override fun onSuccess() = continuation.resume(Unit)

        override fun onFailure(errorCode: String?, errorMessage: String?) =
            continuation.resumeWithException(
                MDPError(
                    errorCode,
                    errorMessage,
                    "运单卸货照片删除"
                )
            )
    }
    MDPLocationCollectionManager.deleteUnloadImage(
        App.context,
        shipmentCode,
        fileName,
        fileExt,
        onResultListener
    )
}

suspend fun deletePODImageSuspend(
    shipmentCode: String,
    fileName: String,
    fileExt: String
) = suspendCoroutine<Unit> { continuation ->
    val onResultListener = object : OnResultListener {
        override fun onSuccess() = continuation.resume(Unit)

        override fun onFailure(errorCode: String?, errorMessage: String?) =
            continuation.resumeWithException(
                MDPError(
                    errorCode,
                    errorMessage,
                    "运单回单照片删除"
                )
            )
    }
    MDPLocationCollectionManager.deletePODImage(
        App.context,
        shipmentCode,
        fileName,
        fileExt,
        onResultListener
    )
}

/**
 * Uses hw's shippingNoteNumber as the shipment code and sends every entry of hw's list as Goods.
 */
suspend fun signSuspend(hw: Hw, locationInfo: LocationInfo) =
    suspendCoroutine<Unit> { continuation ->
        val onResultListener = object : OnResultListener {
            override fun onSuccess() {
                // Both outcomes are logged at error level before the continuation resumes.
                Log.e("打印", "签收成功")
                continuation.resume(Unit)
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                Log.e("打印", "签收失败")
                continuation.resumeWithException(
                    MDPError(
                        errorCode,
                        errorMessage,
                        "运单签收"
                    )
                )
            }
        }
        // hw.toGoods() is built before the SDK call, so any exception from the quantity conversion
        // is thrown from this suspend call.
        MDPLocationCollectionManager.sign(
            App.context,
            hw.shippingNoteNumber,
            "",
            locationInfo.toMDPLocation(),
            hw.toGoods(),
            onResultListener
        )
    }

// Results are delivered through the caller's listener; the wait ends once it has been told.
suspend fun getInvoices(pageSize: Int, currentPage: Int, listener: OnDownloadResultListener) =
    suspendCoroutine<Unit> { continuation ->
        MDPLocationCollectionManager.getInvoices(App.context, currentPage, pageSize, object : OnDownloadResultListener {
            // The continuation resumes only after listener.onSuccess returns normally, so the
            // caller's listener always runs before the suspend call returns.
            override fun onSuccess(data: Any?) = listener.onSuccess(data).also { continuation.resume(Unit) }

            // Failure resumes normally rather than with an exception, so the suspend call returns
            // Unit in both cases.
            override fun onFailure(errorCode: String?, errorMessage: String?) =
                listener.onFailure(errorCode, errorMessage).also { continuation.resume(Unit) }
        })
    }

// Results are delivered through the caller's listener; the wait ends once it has been told.
suspend fun confirmInvoiceSDK(driverInvoiceCode: String, listener: OnResultListener) =
    suspendCoroutine<Unit> { continuation ->
        MDPLocationCollectionManager.confirmInvoice(App.context, driverInvoiceCode, object : OnResultListener {
            // As in getInvoices, the caller's listener runs first and the wait ends afterwards.
            override fun onSuccess() = listener.onSuccess().also { continuation.resume(Unit) }

            override fun onFailure(errorCode: String?, errorMessage: String?) =
                listener.onFailure(errorCode, errorMessage).also { continuation.resume(Unit) }
        })
    }

/**
 * Same pattern as the pickup and unload wrappers, with its own error label.
 */
suspend fun podSuspend(shipmentCode: String, locationInfo: LocationInfo) =
    suspendCoroutine<Unit> { continuation ->
        val onResultListener = object : OnResultListener {
            override fun onSuccess() = continuation.resume(Unit)

            override fun onFailure(errorCode: String?, errorMessage: String?) =
                continuation.resumeWithException(
                    MDPError(
                        errorCode,
                        errorMessage,
                        "运单回单"
                    )
                )
        }
        MDPLocationCollectionManager.pod(
            App.context,
            shipmentCode,
            locationInfo.toMDPLocation(),
            onResultListener
        )
    }

suspend fun uploadPodImageSuspend(
    shipmentCode: String,
    uri: Uri,
    locationInfo: LocationInfo
) = suspendCoroutine<Unit> { continuation ->
    val onResultListener = object : OnResultListener {
        override fun onSuccess() = continuation.resume(Unit)

        override fun onFailure(errorCode: String?, errorMessage: String?) =
            continuation.resumeWithException(
                MDPError(
                    errorCode,
                    errorMessage,
                    "运单回单照片上传"
                )
            )
    }
    // The image is built the same way as for pickup and unload uploads.
    MDPLocationCollectionManager.uploadPODImage(
        App.context,
        shipmentCode,
        uri.toMDPImage(locationInfo),
        onResultListener
    )
}

/**
 * Copies address and coordinates field by field. The coordinates go into the baidu-named fields
 * unchanged, with no conversion here.
 */
fun LocationInfo.toMDPLocation() = Location().apply {
    location = this@toMDPLocation.address
    baiduLatitude = this@toMDPLocation.latitude
    baiduLongitude = this@toMDPLocation.longitude
    // A new SimpleDateFormat is created on each call, so no formatter instance is shared between
    // threads. The pattern uses the device's default time zone and adds no offset, yielding 19
    // characters with a literal T between date and time.
    time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Date())
}

fun Uri.toMDPImage(locationInfo: LocationInfo) = Image().apply {
    // Two images built in the same millisecond receive the same name.
    fileName = "img_${System.currentTimeMillis()}"
    fileData = this@toMDPImage.toBase64()
    // The extension is always jpeg, whatever the content at the uri.
    fileExt = "jpeg"
    location = locationInfo.address
    baiduLatitude = locationInfo.latitude
    baiduLongitude = locationInfo.longitude
    time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Date())
    // Both timestamps come from the clock at conversion, not from the image. Each calls Date()
    // separately, so they can differ if a second boundary passes between them.
    imageTakenDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Date())
}

/**
 * Produces one Goods per entry of list, in the same order; an empty list yields an empty list.
 */
fun Hw.toGoods() = list.map {
    Goods().apply {
        itemNo = it.goodsId
        goodsName = it.goodsName
        // toInt (intValue) truncates toward zero, so a quantity of 12.7 is sent as 12, and a value past
        // the Int range keeps only its low 32 bits.
        quantity = BigDecimal(it.quantity).toInt()
        unit = it.unit
        // Inside apply, this is the Goods, so this copies the already truncated quantity. Moving
        // this line above the quantity assignment would copy the field's prior value instead.
        receivedQuantity = this.quantity
        // Setting received equal to quantity, with zero damage and zero loss, reports each item as
        // fully received.
        damageQuantity = 0
        lostQuantity = 0
    }
}
