/*
 * Robolectric tests that drive the waybill step screen (pickup, unload, receipt) against an
 * in-process BackendServer and check what the server stores afterwards. Before each test, open
 * signs in, stores a driver id, starts the location SDK against the same server and fakes a GPS
 * fix. process opens the screen for one waybill id, addPhoto feeds pictures back through the
 * gallery pick, and submit presses the step button and waits for the screen to close with
 * RESULT_OK. Assertions then read the server's tables and recorded requests and the static
 * LocationOpenApi.REPORTS list, which open clears so each test sees only its own reports.
 */
package com.tt.xthy.page.yd

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.hdgq.locationlib.LocationOpenApi
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.tencent.mmkv.MMKV
import com.tt.xthy.AppTestSupport
import com.tt.xthy.AppTestSupport.app
import com.tt.xthy.AppTestSupport.idle
import com.tt.xthy.AppTestSupport.waitFor
import com.tt.xthy.R
import com.tt.xthy.startLocationSdk
import com.tt.xthy.page.yd.operation.YdProcessActivity
import com.tt.xthy.page.yd.operation.model.YdProcessViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class YdProcessTest {
    private lateinit var server: BackendServer
    private lateinit var controller: ActivityController<YdProcessActivity>
    /**
     * Simulated fix used by every test except where one moves it. Its values show up in the
     * reports as "39.72,116.34" and as the "116.34" longitude parameter.
     */
    private val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.72; longitude = 116.34 }

    @Before
    fun open() {
        // Every other setup step talks to this server, so it must start first.
        server = AppTestSupport.startSignedIn()
        MMKV.defaultMMKV().encode("driver_id", "110101199001011237")
        startLocationSdk(server)
        // GPS is enabled and given the fix before any screen opens, because the step screen checks
        // its distance from the address as soon as it loads.
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.simulateLocation(location)
        // REPORTS is static and outlives a test, so it is cleared here; otherwise the exact-list
        // assertions would also see earlier tests' entries.
        LocationOpenApi.REPORTS.clear()
    }

    @After
    fun stop() = server.stop()

    /**
     * Returns the stored waybill row. Tests change it in place with addProperty to seed a state or
     * coordinates before opening a screen.
     */
    private fun waybill(id: Int) = server.find("waybills", "id", id.toString())

    private fun process(id: Int): YdProcessActivity {
        // setup() takes the activity to resumed. The controller is kept in the field so the
        // recreate test can reuse it; a second process call replaces it.
        controller = Robolectric.buildActivity(YdProcessActivity::class.java,
            Intent(app, YdProcessActivity::class.java).putExtra(YdProcessActivity.EXTRA_ID, id)).setup()
        val screen = controller.get()
        // Waits for either outcome of loading: the button enabled (waybill loaded and in range) or
        // a dialog (the out-of-range refusal). That way an out-of-range waybill returns here
        // instead of timing out.
        waitFor { screen.findViewById<View>(R.id.btn_process).isEnabled || ShadowDialog.getLatestDialog()?.isShowing == true }
        return screen
    }

    /** Picks the pictures of those names from the gallery, as the gallery hands them back. */
    private fun addPhoto(screen: Activity, vararg names: String) {
        // Each picture is a real three-byte file in the app's external pictures folder, so the
        // screen gets file Uris it can open.
        val uris = names.map { name ->
            val file = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name)
            file.parentFile!!.mkdirs()
            file.writeBytes(byteArrayOf(1, 2, 3))
            Uri.fromFile(file)
        }
        screen.findViewById<View>(R.id.upload_area).performClick()
        // Opens the upload chooser, then takes its album option. idle then lets the gallery pick
        // intent start so it can be read back.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.album_tv).performClick()
        idle()
        val pick = shadowOf(screen).nextStartedActivityForResult
        // The result carries the first Uri as data and every Uri in ClipData. For nine names the
        // clip starts with photo0 and gets eight more items, giving nine in all.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uris[0])
            .apply { clipData = ClipData.newRawUri(null, uris[0]).also { c -> uris.drop(1).forEach { c.addItem(ClipData.Item(it)) } } })
    }

    /**
     * Only for steps expected to succeed: a refused step never finishes, so the wait would not
     * end.
     */
    private fun submit(screen: Activity) {
        screen.findViewById<View>(R.id.btn_process).performClick()
        waitFor { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    /**
     * True when the server logged an SDK result with this interface name and status code. Success
     * paths check "0"; the permission failure checks "1".
     */
    private fun reported(name: String, code: String) =
        server.table("sdkstates").any { it.asJsonObject.get("interfacename").asString == name && it.asJsonObject.get("statuscode").asString == code }

    @Test
    fun pickupStoresThePhotosAndQuantityMovesTheWaybillToLoadedAndStartsReporting() {
        // Waybill 2 opens on the pickup step.
        val screen = process(2)
        assertEquals("提货", screen.findViewById<TextView>(R.id.btn_process).text)
        assertEquals("HY202312002", screen.findViewById<TextView>(R.id.tv_dh).text)
        screen.findViewById<EditText>(R.id.et_number_th).setText("25")
        addPhoto(screen, "pickup.png")
        submit(screen)
        // Exactly one image request is sent. Its img parameter is a URL under the server's uploads
        // path, so the photo was uploaded first and its returned URL was passed on.
        val step = server.requests("waybill/addImg").single()
        assertEquals("carry", step.p("type"))
        // Pickup moves the state to 125 and stores the same URL and the typed quantity on the
        // waybill.
        assertEquals(125, waybill(2).get("state").asInt)
        assertEquals(step.p("img"), waybill(2).get("carryGoodsImg").asString)
        assertTrue(step.p("img").startsWith(server.baseUrl() + "uploads/"))
        assertEquals("25", waybill(2).get("chargeNum").asString)
        assertEquals("116.34", step.p("longtude"))
        // One start report, with plate, shipment number and fix, is made synchronously during
        // submit.
        assertEquals(listOf("start 京A12345 HY202312002 39.72,116.34"), LocationOpenApi.REPORTS)
        // The SDK's result reaches the server later, so this is polled rather than asserted at
        // once.
        waitFor { reported("运单提货成功", "0") }
        assertEquals("200", step.p("taxstate"))
        assertEquals(1, server.find("platformShipments", "waybill", "HY202312002").get("statusCode").asInt)
    }

    @Test
    fun unloadWithinRangeMovesTheWaybillToUnloadedAndStopsReporting() {
        // Unloading coordinates about 3.4 km from the simulated fix (0.03° of latitude and 0.01°
        // of longitude). That falls inside the five-kilometre range the screen enforces.
        waybill(4).addProperty("nee_lat", 39.75)
        waybill(4).addProperty("nee_lng", 116.35)
        val screen = process(4)
        // Opening the screen asks the server once for the unloading-step gap.
        assertEquals("discharge", server.requests("apppopup/operationgap").single().p("type"))
        assertEquals("卸货", screen.findViewById<TextView>(R.id.btn_process).text)
        // A decimal quantity is accepted and stored as the string "34.5".
        screen.findViewById<EditText>(R.id.et_number_xh).setText("34.5")
        addPhoto(screen, "unload.png")
        submit(screen)
        assertEquals(126, waybill(4).get("state").asInt)
        assertEquals("34.5", waybill(4).get("dischargeNum").asString)
        assertEquals(server.requests("waybill/addImg").single().p("img"), waybill(4).get("dischargeGoodsImg").asString)
        // the send timer's next run after unload records no send (its failure ends the chain)
        YdProcessViewModel.MyTimerTask("京A12345", arrayOf(ShippingNoteInfo().apply { shippingNoteNumber = "HY202312003" })).run()
        // The stop report comes from submit, with no start before it because waybill 4 is already
        // loaded.
        assertEquals(listOf("stop 京A12345 HY202312003 39.72,116.34"), LocationOpenApi.REPORTS)
        waitFor { reported("运单卸货成功", "0") }
    }

    @Test
    fun receiptSendsThePhotosAndCompletesTheWaybill() {
        // Seeding state 126 makes the screen open on the receipt step, which hides the goods-photo
        // section.
        waybill(4).addProperty("state", 126)
        val screen = process(4)
        assertEquals("回单", screen.findViewById<TextView>(R.id.btn_process).text)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.cl_cthy_img).visibility)
        addPhoto(screen, "receipt.png")
        submit(screen)
        assertEquals(127, waybill(4).get("state").asInt)
        assertEquals("return", server.requests("waybill/addImg").single().p("type"))
        assertEquals(server.requests("waybill/addImg").single().p("img"), waybill(4).get("receiptImg").asString)
        assertEquals("200", server.requests("waybill/addImg").single().p("taxstate"))
        // Receipt sets the platform shipment's status to 4, against 1 after pickup.
        assertEquals(4, server.find("platformShipments", "waybill", "HY202312003").get("statusCode").asInt)
        // No polling is needed here: the tax receipt result is already logged when submit returns.
        assertTrue(reported("税务回单接口成功", "0"))
    }

    @Test
    fun withoutPhotosOrOutOfRangeTheStepIsRefused() {
        val pickup = process(2)
        pickup.findViewById<EditText>(R.id.et_number_th).setText("25")
        // Pressing the button with a quantity but no photo only shows a toast, and the screen
        // stays open.
        pickup.findViewById<View>(R.id.btn_process).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "请上传图片" }
        assertFalse(pickup.isFinishing)

        // Moves the fix to 31.23,121.47, far from waybill 2's pickup address, so the next screen
        // shows the range dialog instead of enabling the button.
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.23; longitude = 121.47 })
        val far = process(2)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("距离提货地址不在五公里以内！", dialog.findViewById<TextView>(R.id.tv_msg).text)
        // The dialog offers only cancel, and cancelling closes the screen.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_sure).visibility)
        assertFalse(far.findViewById<View>(R.id.btn_process).isEnabled)
        dialog.findViewById<View>(R.id.tv_cancle).performClick()
        assertTrue(far.isFinishing)
        // Neither refused attempt sent an image, so waybill 2 keeps state 124.
        assertTrue(server.requests("waybill/addImg").isEmpty())
        assertEquals(124, waybill(2).get("state").asInt)
    }

    @Test
    fun withTheLocationPermissionDeniedThePlatformRefusesToStartReporting() {
        // With both location permissions denied, the step itself still succeeds (state 125). No
        // start report is made, and a failure with code "1" is logged instead.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val screen = process(2)
        screen.findViewById<EditText>(R.id.et_number_th).setText("25")
        addPhoto(screen, "pickup.png")
        submit(screen)
        assertTrue(LocationOpenApi.REPORTS.isEmpty())
        waitFor { reported("运单提货失败--没有定位权限", "1") }
        assertEquals(125, waybill(2).get("state").asInt)
    }

    @Test
    fun nineGalleryPhotosFillTheGridWithImages() {
        val screen = process(2)
        // Passes nine picked photos in one gallery result.
        addPhoto(screen, *Array(9) { "photo$it.png" })
        val grid = screen.findViewById<RecyclerView>(R.id.rv_list)
        // Measuring and laying out the grid creates its child views; without it getChildAt(0)
        // would have nothing to return.
        grid.measure(0, 0)
        grid.layout(0, 0, 1000, 2000)
        assertEquals(9, grid.adapter!!.itemCount)
        assertNotNull(grid.getChildAt(0).findViewById<View>(R.id.iv_image))
    }

    @Test
    fun theScreenRecreatedAfterItsWaybillLoadedStillShowsIt() {
        process(2)
        // Recreates the same screen through the controller kept by process. It then waits again
        // for the button before reading the order number.
        val screen = controller.recreate().get()
        waitFor { screen.findViewById<View>(R.id.btn_process).isEnabled }
        assertEquals("HY202312002", screen.findViewById<TextView>(R.id.tv_dh).text)
    }
}
