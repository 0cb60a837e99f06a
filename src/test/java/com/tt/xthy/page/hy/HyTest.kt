/*
 * Exercises the goods tab (HyFragment) and the screens it leads to, namely source detail, grabbing
 * a source, scanning a code and banner links, signed in as driver 1 with a driver_id in MMKV. hy()
 * builds MainActivity and waits until the list and the banner's image are laid out. Helpers then
 * click rows and dialog buttons and read back the visible texts, the latest dialog and toast, and
 * the server's waybills and requests. stop() unregisters the last MainActivity from EventBus, and
 * a test that builds a second one unregisters the first beforehand.
 */
package com.tt.xthy.page.hy

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.huawei.hms.ml.scan.HmsScan
import com.tencent.mmkv.MMKV
import com.tt.xthy.AppTestSupport
import com.tt.xthy.AppTestSupport.app
import com.tt.xthy.AppTestSupport.first
import com.tt.xthy.AppTestSupport.idle
import com.tt.xthy.AppTestSupport.waitFor
import com.tt.xthy.R
import com.tt.xthy.page.MainActivity
import com.tt.xthy.page.mine.cl.ClActivity
import com.tt.xthy.page.mine.sj.SjRzActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.simple.eventbus.EventBus
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp") // tall enough to lay out every seeded source
class HyTest {
    private lateinit var server: BackendServer
    private var main: MainActivity? = null
    private lateinit var mainScreen: ActivityController<MainActivity>

    @Before
    fun open() {
        server = AppTestSupport.startSignedIn()
        // A non-empty driver_id lets a grab go ahead; the certification test clears it to reach
        // the certification prompt instead.
        MMKV.defaultMMKV().encode("driver_id", "110101199001011237")
    }

    @After
    fun stop() {
        // main stays null in a test that never builds MainActivity, as the scan-refusal test does,
        // and then there is nothing to unregister.
        main?.let { EventBus.getDefault().unregister(it) }
        server.stop()
    }

    /** The goods tab as the signed-in driver sees it first, once its list has arrived. */
    private fun hy(): View {
        // The controller is kept so the scan test can pause and stop MainActivity and later
        // restart it.
        mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = mainScreen.get()
        val tab = main!!.supportFragmentManager.findFragmentByTag("tab0") as HyFragment
        // the banner's page is laid out on a frame, which comes once the clock moves on
        val banner = tab.requireView().findViewById<View>(R.id.bannerList)
        // Each round moves the paused clock on by 20 ms so that frame callbacks run; idle() alone
        // would not lay out the banner's page. The wait ends once one source's goods text shows
        // and the banner holds an ImageView.
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            texts(tab.requireView()).contains("钢材") && banner.first<ImageView>() != null
        }
        return tab.requireView()
    }

    /**
     * Hidden views and all their children add nothing, so a source dropped from a visible list
     * loses its texts here.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * getChildAt indexes the laid-out children, which match adapter positions only while the list
     * is unscrolled, as it is in these tests.
     */
    private fun row(tab: View, index: Int) = tab.findViewById<RecyclerView>(R.id.recyc).getChildAt(index)
    private fun dialog() = ShadowDialog.getLatestDialog()
    private fun dialogText(id: Int) = dialog().findViewById<TextView>(id).text.toString()
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * Reads straight from the server's table, so the results show what a grab or scan stored,
     * whatever the screen shows.
     */
    private fun waybills(source: Int) = server.table("waybills").map { it as JsonObject }.filter { BackendServer.s(it, "sourceId") == "$source" }
    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity

    /**
     * Confirms only once the dialog is showing and holds its spinner, so tv_sure is not clicked on
     * a dialog that is not yet filled.
     */
    private fun grab(tab: View, index: Int) {
        row(tab, index).findViewById<View>(R.id.btn_jd).performClick()
        waitFor { dialog()?.isShowing == true && dialog().findViewById<View>(R.id.spinner) != null }
        dialog().findViewById<View>(R.id.tv_sure).performClick()
    }

    /**
     * Stands in for the camera: the activity is set up, then given a result for request code 1
     * that carries an HmsScan of the code under SCAN_RESULT.
     */
    private fun scan(code: String, intent: Intent = Intent(app, ScanCodeActivity::class.java)): ScanCodeActivity {
        val scan = Robolectric.buildActivity(ScanCodeActivity::class.java, intent).setup().get()
        shadowOf(scan).callOnActivityResult(1, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", HmsScan(code)))
        return scan
    }

    @Test
    fun listWithBannerAndSearchByWaybillNumber() {
        val tab = hy()
        assertTrue(texts(tab).containsAll(listOf("水泥", "煤炭", "￥3000")))
        val pages = tab.findViewById<View>(R.id.bannerList).first<ViewPager>()!!
        assertEquals(1, pages.adapter!!.count)
        assertEquals("平台公告", pages.first<ImageView>()!!.contentDescription)

        // A waybill number narrows the list to its source; a number with no source leaves only the
        // empty message.
        tab.findViewById<EditText>(R.id.data).setText("HY202401002")
        tab.findViewById<View>(R.id.search).performClick()
        waitFor { !texts(tab).contains("钢材") && texts(tab).contains("水泥") }
        assertFalse(texts(tab).contains("煤炭"))

        tab.findViewById<EditText>(R.id.data).setText("HY209912999")
        tab.findViewById<View>(R.id.search).performClick()
        waitFor { texts(tab).contains("没有货源") }
        assertFalse(texts(tab).contains("水泥"))
    }

    @Test
    fun detailThenGrabWithAChosenVehicleMakesTheDriversWaybill() {
        val tab = hy()
        row(tab, 0).findViewById<View>(R.id.tv_more).performClick()
        // The detail button starts an activity with source id 1, and HyDetailActivity is built
        // from that same intent.
        val next = started(main!!)
        assertEquals(1, next.getIntExtra("id", 0))
        val detail = Robolectric.buildActivity(HyDetailActivity::class.java, next).setup().get()
        waitFor { texts(detail.findViewById(R.id.hw_rv)).contains("钢材【30吨】") }
        assertEquals("示例物流有限公司", detail.findViewById<TextView>(R.id.tv_yf).text.toString())
        assertEquals("高栏车", detail.findViewById<TextView>(R.id.tv_hw1).text.toString())
        assertEquals("2024-01-10 08:00", detail.findViewById<TextView>(R.id.tv_yqth).text.toString())

        grab(tab, 0)
        // The spinner is gone once the grab's result replaces the dialog's content, and tv_msg
        // then holds the server's success message.
        waitFor { dialog().findViewById<View>(R.id.spinner) == null }
        assertEquals("申请承运成功，请等待货主确认！", dialogText(R.id.tv_msg))
        // One grab request went out with vehicleId 1, and the server stored one waybill for source
        // 1 with driver 1, state 147, the vehicle's plate and the source's number.
        assertEquals("1", server.requests("waybill/RobWaybillc").single().p("vehicleId"))
        val waybill = waybills(1).single()
        assertEquals(listOf("1", "147", "京A12345", "HY202401001"),
            listOf("userId", "state", "licensePlateNo", "shippingNoteNumber").map { BackendServer.s(waybill, it) })
    }

    @Test
    fun grabWithoutDriverCertificationOrVehicleAsksForThemFirst() {
        // With an empty driver_id the grab asks for certification first, and no vehicle list is
        // fetched.
        MMKV.defaultMMKV().encode("driver_id", "")
        var tab = hy()
        row(tab, 0).findViewById<View>(R.id.btn_jd).performClick()
        idle()
        assertEquals("您还没进行司机认证", dialogText(R.id.tv_title))
        dialog().findViewById<View>(R.id.tv_sure).performClick()
        assertEquals(SjRzActivity::class.java.name, started(main!!).component!!.className)
        assertTrue(server.requests("vehicle/getVehiclelist").isEmpty())

        // The first MainActivity is unregistered before a second is built. Driver 2 has a
        // driver_id but no vehicle, so the grab asks for a vehicle and sends no grab request.
        EventBus.getDefault().unregister(main!!)
        MMKV.defaultMMKV().encode("userId", "2")
        MMKV.defaultMMKV().encode("driver_id", "110101199202021234")
        tab = hy()
        row(tab, 0).findViewById<View>(R.id.btn_jd).performClick()
        waitFor { dialog()?.findViewById<TextView>(R.id.tv_title)?.text == "您还没有车辆" }
        dialog().findViewById<View>(R.id.tv_sure).performClick()
        assertEquals(ClActivity::class.java.name, started(main!!).component!!.className)
        assertTrue(server.requests("waybill/RobWaybillc").isEmpty())
    }

    @Test
    fun grabbingASourceAlreadyGrabbedShowsTheServersRefusal() {
        val tab = hy()
        // The second grab of the same row gets the server's refusal as a toast, and source 2 still
        // has exactly one waybill.
        grab(tab, 1)
        waitFor { waybills(2).isNotEmpty() }
        grab(tab, 1)
        waitFor { toast() == "您已申请承运该货源，请勿重复抢单" }
        assertEquals(1, waybills(2).size)
    }

    @Test
    fun scanACodeTakesTheWaybillAndSwitchesToTheWaybillsTab() {
        val tab = hy()
        tab.findViewById<View>(R.id.code).performClick()
        idle()
        // With MainActivity stopped behind the scanner, restart().resume() later lets it take what
        // the scan left for it, such as switching to the waybills tab.
        mainScreen.pause().stop() // under the scanner, as on a device
        val scan = scan("HY202401002", started(main!!))
        // After the lookup, bottom turns visible and shows the scanned source's number and goods.
        waitFor { scan.findViewById<View>(R.id.bottom).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, scan.findViewById<View>(R.id.bottom).visibility)
        assertEquals("HY202401002", scan.findViewById<TextView>(R.id.tv_yf).text.toString())
        assertEquals(listOf("货物信息", "水泥 【25吨】"), texts(scan.findViewById(R.id.hw_rv)))

        scan.findViewById<View>(R.id.submit).performClick()
        waitFor { dialog()?.isShowing == true && dialog().findViewById<View>(R.id.spinner) != null }
        dialog().findViewById<View>(R.id.tv_sure).performClick()
        // The scanner finishes after the order is taken; the server's waybill for source 2 then
        // has state 124 and the vehicle's plate.
        waitFor { scan.isFinishing }
        mainScreen.restart().resume()
        assertEquals("接单成功，请进行提货操作！", toast())
        assertEquals(listOf("124", "京A12345"), listOf("state", "licensePlateNo").map { BackendServer.s(waybills(2).single(), it) })
        assertEquals(R.id.tab_yd, main!!.findViewById<BottomNavigationView>(R.id.bottomnavigation).selectedItemId)
        assertTrue(started(scan).getBooleanExtra("saoma", false))
    }

    @Test
    fun aScannedCodeThatCannotBeTakenIsRefused() {
        // No MainActivity here. Source 3 is already carried, so submit toasts and finishes the
        // scanner at once. An unknown code only toasts the server's message and keeps bottom
        // hidden.
        val carried = scan("HY202401003")
        waitFor { carried.findViewById<View>(R.id.bottom).visibility == View.VISIBLE }
        carried.findViewById<View>(R.id.submit).performClick()
        assertEquals("该运单已被承运！", toast())
        assertTrue(carried.isFinishing)

        val unknown = scan("HY209912999")
        waitFor { toast() == "货源不存在" }
        assertEquals(View.GONE, unknown.findViewById<View>(R.id.bottom).visibility)

        // A waybill of driver 1 for source 2 in state 125 makes scanning code 2 meet the rule
        // against a second open waybill on one source; the dialog closes the scanner and no
        // ScanOrder request is sent.
        server.insert("waybills", BackendServer.obj("id", 9, "userId", 1, "sourceId", 2, "state", 125))
        val repeated = scan("2")
        waitFor { dialog()?.isShowing == true && dialog().findViewById<View>(R.id.tv_msg) != null }
        assertEquals("同一货源下有未卸货的运单不能重复接单", dialogText(R.id.tv_msg))
        assertEquals(View.GONE, repeated.findViewById<View>(R.id.bottom).visibility)
        dialog().findViewById<View>(R.id.tv_sure).performClick()
        assertTrue(repeated.isFinishing)
        assertTrue(server.requests("Waybill/ScanOrder").isEmpty())
    }

    @Test
    fun aBannerOpensItsLinkInTheWebPage() {
        val tab = hy()
        tab.findViewById<View>(R.id.bannerList).first<ImageView>()!!.performClick()
        val next = started(main!!)
        // The banner's click passes the server's baseUrl plus the banner's path as the url extra,
        // and WebViewActivity loads exactly that url.
        assertEquals(server.baseUrl() + "uploads/banner/1", next.getStringExtra("url"))
        val page = Robolectric.buildActivity(WebViewActivity::class.java, next).setup().get()
        assertEquals(next.getStringExtra("url"), shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
