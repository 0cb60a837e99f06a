/*
 * Drives the location SDK's suspend wrappers end to end against a local BackendServer, checking
 * both the app-side results and what the server recorded. Before each test, open() starts a fresh
 * server, starts the SDK with it and stores the driver identity in MMKV, and stop() shuts the
 * server down afterwards. The call helper runs one suspend wrapper and turns the looper until it
 * finishes. Tests then read success with getOrThrow and refusals with exceptionOrNull cast to
 * MDPError. Every test except the refusal one registers before the calls it checks.
 */
package com.tt.xthy.page.mdp

import android.location.Location
import android.location.LocationManager
import android.net.Uri
import backend.BackendServer
import com.beltara.mdp.MDPLocationCollectionManager
import com.beltara.mdp.callback.OnDownloadResultListener
import com.beltara.mdp.callback.OnResultListener
import com.beltara.mdp.db.LocalLocationStore
import com.beltara.mdp.db.ShipmentManager
import com.beltara.mdp.db.TokenDao
import com.beltara.mdp.job.LocationUploadJobService
import com.beltara.mdp.response.GetInvoicesResponse
import com.tencent.mmkv.MMKV
import com.tt.xthy.AppTestSupport
import com.tt.xthy.AppTestSupport.app
import com.tt.xthy.AppTestSupport.waitFor
import com.tt.xthy.location.LocationInfo
import com.tt.xthy.mdp.MDPError
import com.tt.xthy.mdp.confirmInvoiceSDK
import com.tt.xthy.mdp.deletePickupImageSuspend
import com.tt.xthy.mdp.getInvoices
import com.tt.xthy.mdp.getPickupImageNamesSuspend
import com.tt.xthy.mdp.pickUpSuspend
import com.tt.xthy.mdp.podSuspend
import com.tt.xthy.mdp.registerSuspend
import com.tt.xthy.mdp.signSuspend
import com.tt.xthy.mdp.unloadSuspend
import com.tt.xthy.mdp.uploadPickupImageSuspend
import com.tt.xthy.page.yd.operation.entity.Hw
import com.tt.xthy.page.yd.operation.entity.HwInfo
import com.tt.xthy.startLocationSdk
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.Date
import javax.imageio.ImageIO
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The location SDK as the app calls it through Mdp_coroutines, against the platform stand-in. */
@RunWith(RobolectricTestRunner::class)
class MdpCoroutinesTest {
    /**
     * Written under driver_id in open() and also passed to registerSuspend by register().
     */
    private val identity = "110101199001011237"
    /**
     * Every shipment, image and refusal call uses this waybill, and shipment() looks the server
     * row up by it.
     */
    private val waybill = "HY202312002"
    /**
     * Passed to each shipment step and image upload; its address text is asserted back from the
     * pod and image rows.
     */
    private val here = LocationInfo(39.9, 116.4, "北京市朝阳区")
    /**
     * Reassigned in open() for every test, so no server state carries over between tests.
     */
    private lateinit var server: BackendServer

    @Before
    fun open() {
        // The order matters: the SDK is started with this server, and the driver id is stored only
        // after that.
        server = AppTestSupport.start()
        startLocationSdk(server)
        MMKV.defaultMMKV().encode("driver_id", identity)
    }

    @After
    fun stop() = server.stop()

    /** Runs a suspend call as the app's coroutines do, with the main looper turning until it ends. */
    private fun <T> call(block: suspend () -> T): Result<T> {
        var out: Result<T>? = null
        // The context has no dispatcher, so the block runs on the calling thread until it first
        // suspends; the completion lambda only records the Result, whether it is a value or an
        // exception.
        block.startCoroutine(Continuation(EmptyCoroutineContext) { out = it })
        // Returns only once the continuation has completed, so out is non-null on the next line.
        waitFor { out != null }
        return out!!
    }

    /**
     * getOrThrow makes any registration failure fail the calling test straight away.
     */
    private fun register() = call { registerSuspend(identity) }.getOrThrow()
    /**
     * Re-read from the server on every call so status() sees the latest row; the !! fails the test
     * if the waybill is missing.
     */
    private fun shipment() = server.find("platformShipments", "waybill", waybill)!!
    private fun status() = shipment().get("statusCode").asInt

    @Test
    fun registerStoresTheTokenAndRefreshesItWhenExpired() {
        register()
        // The stored token is compared with the newest row of platformTokens, prefixed with
        // "Bearer ".
        val stored = TokenDao(app).queryToken("")
        assertEquals("Bearer " + BackendServer.s(server.table("platformTokens").last().asJsonObject, "token"), stored.token)
        // The driver endpoint is hit asynchronously after registration, so this waits for the
        // request instead of checking once.
        waitFor { server.requests("api/v1/openapi/apps/driver").isNotEmpty() }

        // Re-saving the token with an expiry of Date(0), the epoch, makes it expired, so the next
        // SDK call has to refresh it first.
        TokenDao(app).saveToken("", stored.token, Date(0), stored.refreshToken)
        call { getPickupImageNamesSuspend(waybill) }.getOrThrow()
        // Exactly one refresh request is expected, and the token stored afterwards must differ
        // from the old one.
        assertEquals(1, server.requests().count { it.path.startsWith("api/v1/openapi/apps/refresh-token/") })
        assertNotEquals(stored.token, TokenDao(app).queryToken("").token)
    }

    @Test
    fun registerRefusals() {
        // An unregistered identity is refused with code OP000003 and the server's message passed
        // through unchanged.
        val unknown = call { registerSuspend("000000000000000000") }.exceptionOrNull() as MDPError
        assertEquals("OP000003", unknown.code)
        assertEquals("验证企业应用与司机: 司机未在平台登记", unknown.message)
        // With fine location denied, even the known identity is refused, with OP000001.
        shadowOf(app).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        assertEquals("OP000001", (call { registerSuspend(identity) }.exceptionOrNull() as MDPError).code)
    }

    @Test
    fun pickupUnloadSignAndPodMoveTheShipmentOnAndAStepBackIsRefused() {
        register()
        call { pickUpSuspend(waybill, here) }.getOrThrow()
        // statusCode moves 1, 2, 3 and 4 through pickup, unload, sign and pod.
        assertEquals(1, status())
        assertTrue(ShipmentManager.hasRunningShipment(app))
        call { unloadSuspend(waybill, here) }.getOrThrow()
        assertEquals(2, status())
        call { signSuspend(Hw(waybill, 0, "", 0, 0, listOf(HwInfo("煤炭", "30.5", "吨", 7))), here) }.getOrThrow()
        assertEquals(3, status())
        assertEquals(30, shipment().getAsJsonObject("sign").getAsJsonArray("goods")[0].asJsonObject.get("receivedQuantity").asInt)
        call { podSuspend(waybill, here) }.getOrThrow()
        assertEquals(4, status())
        assertEquals("北京市朝阳区", BackendServer.s(shipment().getAsJsonObject("pod"), "location"))

        // A pickup after pod is refused with OB010504, and the status stays at 4, so the refused
        // step changes nothing on the server.
        val refused = call { pickUpSuspend(waybill, here) }.exceptionOrNull() as MDPError
        assertEquals("OB010504", refused.code)
        assertEquals(4, status())
    }

    @Test
    fun imagesAreUploadedListedDownloadedAndDeleted() {
        val photo = File(app.filesDir, "photo.jpg")
        // Writes a real 8x8 JPEG so the upload has image bytes that can be decoded.
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        register()
        call { uploadPickupImageSuspend(waybill, Uri.fromFile(photo), here) }.getOrThrow()
        val names = call { getPickupImageNamesSuspend(waybill) }.getOrThrow() as List<*>
        assertEquals(1, names.size)
        val name = names[0] as String
        // The photo was saved as .jpg but is listed with a .jpeg extension.
        assertTrue(name.endsWith(".jpeg"))
        assertEquals("北京市朝阳区", BackendServer.s(server.table("platformImages")[0].asJsonObject, "location"))

        var saved: Any? = null
        // The listener stores either the saved path or the error code, so either one ends the
        // wait; an error code read as a path gives a File of length 0 and fails the next check.
        MDPLocationCollectionManager.downloadPickupImage(app, waybill, waybill, name, object : OnDownloadResultListener {
            override fun onSuccess(data: Any?) { saved = data }
            override fun onFailure(errorCode: String?, errorMessage: String?) { saved = errorCode }
        })
        waitFor { saved != null }
        assertTrue(File(saved as String).length() > 0)

        // The delete call takes the base name and the extension separately, split at the last dot.
        call { deletePickupImageSuspend(waybill, name.substringBeforeLast('.'), name.substringAfterLast('.')) }.getOrThrow()
        assertEquals(emptyList<String>(), call { getPickupImageNamesSuspend(waybill) }.getOrThrow())
        // Deleting the same image again is refused with OB010506.
        val gone = call { deletePickupImageSuspend(waybill, name.substringBeforeLast('.'), "jpeg") }.exceptionOrNull()
        assertEquals("OB010506", (gone as MDPError).code)
    }

    @Test
    fun invoicesAreListedAndConfirmed() {
        var listed: GetInvoicesResponse? = null
        val list = object : OnDownloadResultListener {
            override fun onSuccess(data: Any?) { listed = data as GetInvoicesResponse }
            override fun onFailure(errorCode: String?, errorMessage: String?) = Unit
        }
        register()
        // getInvoices reports through the listener, not through the Result; onFailure does
        // nothing, so on a failure listed stays null and the !! fails the test.
        call { getInvoices(10, 1, list) }
        assertEquals(listOf("FP202311001"), listed!!.driverInvoices.map { it.driverInvoiceCode })

        var confirmed: String? = null
        val confirm = object : OnResultListener {
            override fun onSuccess() { confirmed = "ok" }
            override fun onFailure(errorCode: String?, errorMessage: String?) { confirmed = errorCode }
        }
        call { confirmInvoiceSDK("FP202311001", confirm) }
        assertEquals("ok", confirmed)
        // After confirmation the server row's statusCode is 512, and the next listing no longer
        // contains the invoice.
        assertEquals(512, server.find("platformInvoices", "driverInvoiceCode", "FP202311001")!!.get("statusCode").asInt)
        call { getInvoices(10, 1, list) }
        assertTrue(listed!!.driverInvoices.isEmpty())
        call { confirmInvoiceSDK("FP202311001", confirm) }
        // A second confirmation reaches onFailure with OB010505.
        assertEquals("OB010505", confirmed)
    }

    @Test
    fun aLocationCollectedDuringAShipmentIsStoredAndUploadedByTheLocationJob() {
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        // Simulates a GPS fix stamped minutesAgo minutes before now, at a fixed longitude.
        fun fix(minutesAgo: Long, lat: Double) = manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = 116.4; time = System.currentTimeMillis() - minutesAgo * 60_000
        })
        fix(20, 39.90)
        register()
        call { pickUpSuspend(waybill, here) }.getOrThrow()
        // Counted after pickup, so the earlier fix does not affect the expected increase of one.
        val before = LocalLocationStore(app).countLocations()
        fix(10, 39.95)
        // Advances the main looper by 60 seconds of clock time, so the collection pass after
        // pickup handles the newer fix.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        assertEquals(before + 1, LocalLocationStore(app).countLocations())

        // Starting the job with null parameters uploads the stored rows, and the wait ends once
        // the local store has been drained to zero.
        Robolectric.setupService(LocationUploadJobService::class.java).onStartJob(null)
        waitFor { LocalLocationStore(app).countLocations() == 0 }
        // single() requires exactly one server row with the later latitude; that row carries the
        // server-side driver code.
        val uploaded = server.table("platformLocations").map { it.asJsonObject }.single { it.get("gpsLatitude").asDouble == 39.95 }
        assertEquals("D00001", BackendServer.s(uploaded, "driverCode"))
    }
}
