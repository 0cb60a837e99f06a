/*
 * Robolectric tests of the waybill lists inside MainActivity and of the screens their rows open:
 * detail, photo reupload, rating, contract web page and the step screen. open signs in, stores the
 * driver id and uid, enables GPS, selects the waybill tab and waits until the in-progress list
 * shows its first order. row finds a list row by its text, click presses a view in a row and
 * idles, and next builds whichever activity main last started from that intent. Tests act on the
 * UI, then check the server's stored waybills, drivers and evaluations and its recorded requests.
 */
package com.tt.xthy.page.yd

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tencent.mmkv.MMKV
import com.tt.xthy.AppTestSupport
import com.tt.xthy.AppTestSupport.app
import com.tt.xthy.AppTestSupport.first
import com.tt.xthy.AppTestSupport.idle
import com.tt.xthy.AppTestSupport.waitFor
import com.tt.xthy.R
import com.tt.xthy.page.MainActivity
import com.tt.xthy.page.hy.WebViewActivity
import com.tt.xthy.page.yd.operation.YDReuploadAllActivity
import com.tt.xthy.page.yd.operation.YdDetailActivity
import com.tt.xthy.page.yd.operation.YdEvaluateActivity
import com.tt.xthy.page.yd.operation.YdOperationFragment
import com.tt.xthy.page.yd.operation.YdProcessActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import java.io.File

/**
 * The very tall screen matters because row only searches child views currently attached to the
 * RecyclerView. A tall screen keeps every seeded waybill's row laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class YdTest {
    private lateinit var server: BackendServer
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Reads the controller each time, so it always gives the current MainActivity.
     */
    private val main get() = controller.get()

    @Before
    fun open() {
        server = AppTestSupport.startSignedIn()
        MMKV.defaultMMKV().encode("driver_id", "110101199001011237")
        // Uid 1 matches the drivers row with userId "1" that the verification test edits.
        MMKV.defaultMMKV().encode("driver_uid", 1)
        // GPS is on by default, so step buttons open the step screen; the last test turns it off
        // to see the refusal.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.findViewById<BottomNavigationView>(R.id.bottomnavigation).selectedItemId = R.id.tab_yd
        // Setup is done only once the in-progress list has loaded a known row.
        waitFor { row(0, "YD202312001") != null }
    }

    @After
    fun stop() {
        // EventBus.getDefault() is one bus for the whole process. MainActivity is unregistered
        // before the server stops so it is not left on that bus.
        EventBus.getDefault().unregister(main)
        server.stop()
    }

    private fun waybill(id: Int) = server.find("waybills", "id", id.toString())
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Picks the list fragment whose "tag" argument is 0 (in progress) or 1 (completed). first
     * throws if that fragment does not exist yet.
     */
    private fun tab(tag: Int) = main.supportFragmentManager.fragments.filterIsInstance<YdOperationFragment>()
        .first { it.requireArguments().getInt("tag") == tag }

    /** The row of the given list (0 in progress, 1 completed) that shows this order number. */
    private fun row(tag: Int, number: String): View? {
        // Returns null until the fragment has a view, so the waitFor polls can call it right after
        // a tab switch.
        val list = tab(tag).view?.findViewById<RecyclerView>(R.id.recyc) ?: return null
        // contains is checked against the list of the row's texts, so a row matches only when one
        // TextView shows exactly this number, not merely a text containing it.
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text(it).contains(number) }
    }

    /**
     * Collects the texts of all TextViews in the subtree, depth first. Views that are neither
     * TextViews nor groups add nothing.
     */
    private fun text(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { text(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Throws if the row is missing. idle runs the main looper so a dialog or started activity from
     * the click exists when the call returns.
     */
    private fun click(row: View?, id: Int) = row!!.findViewById<View>(id).performClick().also { idle() }

    /**
     * Consumes main's next started intent, checks that it targets T, and builds that activity to
     * resumed. It throws if main started nothing.
     */
    private inline fun <reified T : Activity> next(): T {
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    private fun picture(name: String): Uri {
        val file = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name)
        file.parentFile!!.mkdirs()
        file.writeBytes(byteArrayOf(1, 2, 3))
        return Uri.fromFile(file)
    }

    @Test
    fun listsShowTheWaybillsInProgressAndCompletedAndSearchNarrowsThem() {
        // YD202312001 is waybill 1, still awaiting confirmation. YD202311001 is only in the
        // completed list.
        assertEquals("待确认", row(0, "YD202312001")!!.findViewById<TextView>(R.id.tv_mark).text)
        assertEquals("提货", row(0, "YD202312002")!!.findViewById<TextView>(R.id.tv_tihuo).text)
        assertNull(row(0, "YD202311001"))
        val yd = main.supportFragmentManager.fragments.filterIsInstance<YdFragment>().first().requireView()
        yd.findViewById<View>(R.id.tv_ywc).performClick()
        waitFor { row(1, "YD202311001") != null && row(1, "YD202312004") != null }
        // Counts list loads so far, so the wait below can tell when the in-progress tab's own
        // reload has happened.
        val loads = server.requests("waybill/getWaybilllist").size
        yd.findViewById<View>(R.id.tv_jxz).performClick()
        waitFor { server.requests("waybill/getWaybilllist").size > loads } // the tab's own reload, answered before the search
        // Pauses, then idles, so the reload's answer is handled before the search. The last
        // recorded list request is then the search itself.
        Thread.sleep(500)
        idle()
        yd.findViewById<EditText>(R.id.data).setText("沙石")
        yd.findViewById<View>(R.id.search).performClick()
        waitFor { row(0, "YD202312001") == null }
        // YD202312003 stays because its cargo, as the detail test shows, matches the search text.
        assertTrue(row(0, "YD202312003") != null)
        assertEquals("沙石", server.requests("waybill/getWaybilllist").last().p("search"))
    }

    @Test
    fun confirmingOrCancellingAPushedWaybillMovesItAndTheListShowsTheNewState() {
        click(row(0, "YD202312001"), R.id.bt_suredingdan)
        assertEquals("您是否确认接单？", dialog().findViewById<TextView>(R.id.tv_title).text)
        dialog().findViewById<View>(R.id.tv_sure).performClick()
        waitFor { row(0, "YD202312001")?.findViewById<TextView>(R.id.tv_mark)?.text == "已接单" }
        // Confirming moves waybill 1 to state 124, and the row then offers pickup.
        assertEquals(124, waybill(1).get("state").asInt)
        assertEquals("提货", row(0, "YD202312001")!!.findViewById<TextView>(R.id.tv_tihuo).text)

        // State 147 is set straight in the store and the list is reloaded by hand. That makes the
        // row show its cancel button.
        waybill(1).addProperty("state", 147)
        tab(0).searchData()
        waitFor { row(0, "YD202312001")?.findViewById<View>(R.id.bt_canceldingdan)?.visibility == View.VISIBLE }
        click(row(0, "YD202312001"), R.id.bt_canceldingdan)
        dialog().findViewById<View>(R.id.tv_sure).performClick()
        waitFor { row(0, "YD202312001") == null }
        // Cancelling moves the waybill to 128 and drops it from the in-progress list.
        assertEquals(128, waybill(1).get("state").asInt)
    }

    @Test
    fun cancellingFromTheDetailCancelsTheWaybillAndRefreshesTheList() {
        click(row(0, "YD202312001"), R.id.tv_more)
        val request = shadowOf(main).nextStartedActivityForResult
        // The detail is built separately from main, so its result is handed back to main by hand
        // below. That result is what makes the list reload.
        val detail = Robolectric.buildActivity(YdDetailActivity::class.java, request.intent).setup().get()
        waitFor { detail.findViewById<View>(R.id.tv_cancel).visibility == View.VISIBLE }
        detail.findViewById<View>(R.id.tv_cancel).performClick()
        waitFor { detail.isFinishing }
        assertEquals(128, waybill(1).get("state").asInt)
        shadowOf(main).receiveResult(request.intent, shadowOf(detail).resultCode, null)
        waitFor { row(0, "YD202312001") == null }
    }

    @Test
    fun detailShowsTheWaybillsFieldsAndItsStagePhotos() {
        // Two comma-separated URLs give two pickup photos. With no unloading photos, that list
        // gets no adapter at all.
        waybill(4).addProperty("carryGoodsImg", server.baseUrl() + "uploads/a.png," + server.baseUrl() + "uploads/b.png")
        click(row(0, "YD202312003"), R.id.tv_more)
        val detail = Robolectric.buildActivity(YdDetailActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        waitFor { detail.findViewById<RecyclerView>(R.id.rv_thpic).adapter != null }
        assertEquals("HY202312003", detail.findViewById<TextView>(R.id.tv_yf).text)
        assertEquals("已装货", detail.findViewById<TextView>(R.id.tv_mark).text)
        assertEquals("北京市房山区", detail.findViewById<TextView>(R.id.tv_from).text)
        assertEquals("河北省保定市", detail.findViewById<TextView>(R.id.tv_to).text)
        assertEquals("沙石【35吨】", detail.findViewById<TextView>(R.id.tv_hwxx).text)
        assertEquals(2, detail.findViewById<RecyclerView>(R.id.rv_thpic).adapter!!.itemCount)
        assertNull(detail.findViewById<RecyclerView>(R.id.rv_xhpic).adapter)
        // A loaded waybill's detail hides the cancel button.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.tv_cancel).visibility)
    }

    @Test
    fun reuploadingAStagesPhotosReplacesThemInTheStore() {
        click(row(0, "YD202312003"), R.id.tv_xiehuozhaopian)
        val reupload = next<YDReuploadAllActivity>()
        // The reupload screen is ready once it shows the stored quantity 35.
        waitFor { reupload.findViewById<EditText>(R.id.et_number_th).text.toString() == "35" }
        reupload.findViewById<View>(R.id.upload_area).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.album_tv).performClick()
        idle()
        val pick = shadowOf(reupload).nextStartedActivityForResult
        // Returns a single Uri as data with no ClipData, unlike the multi-photo result in the step
        // tests.
        shadowOf(reupload).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture("ticket.png")))
        reupload.findViewById<EditText>(R.id.et_number_th).setText("34")
        reupload.findViewById<View>(R.id.btn_process).performClick()
        waitFor { reupload.isFinishing }
        // A reupload sends one editimg request. The waybill then holds the new uploaded URL and
        // the new quantity 34.
        val edit = server.requests("waybill/editimg").single()
        assertEquals("carry", edit.p("type"))
        assertEquals(edit.p("img"), waybill(4).get("carryGoodsImg").asString)
        assertTrue(edit.p("img").startsWith(server.baseUrl() + "uploads/"))
        assertEquals("34", waybill(4).get("chargeNum").asString)
    }

    @Test
    fun ratingACompletedWaybillStoresTheScoreAndTheRowShowsItRated() {
        val yd = main.supportFragmentManager.fragments.filterIsInstance<YdFragment>().first().requireView()
        yd.findViewById<View>(R.id.tv_ywc).performClick()
        waitFor { row(1, "YD202311001") != null }
        click(row(1, "YD202311001"), R.id.tv_pingjia)
        val rate = next<YdEvaluateActivity>()
        assertEquals("山西省大同市-天津市滨海新区", rate.findViewById<TextView>(R.id.tv_title).text)
        // Clicking the stars 4, 5, 4, 3 and 5 in order fills score, scoreone, scoretwo, scorethree
        // and scorefour with 4, 5, 4, 3, 5, as checked below.
        listOf(R.id.all_start_4, R.id.all_dingjia_5, R.id.all_miaoshu_4, R.id.all_fuwu_3, R.id.all_zhuangxie_5, R.id.pj1)
            .forEach { rate.findViewById<View>(it).performClick() }
        rate.findViewById<View>(R.id.btn_evaluate).performClick()
        waitFor { rate.isFinishing }
        assertEquals("评价成功", toast())
        // The evaluation is stored under orderId "3", the id of waybill YD202311001.
        val score = server.find("evaluations", "orderId", "3")!!.getAsJsonObject("usscore")
        assertEquals(listOf(4, 5, 4, 3, 5), listOf("score", "scoreone", "scoretwo", "scorethree", "scorefour").map { score.get(it).asInt })
        // Pausing and resuming main lets the completed list show the row as rated, with its rating
        // button gone.
        controller.pause().resume()
        waitFor { row(1, "YD202311001")?.findViewById<View>(R.id.tv_pingjia)?.visibility == View.GONE }
    }

    @Test
    fun aContractIsSignedOnlineInTheAppsWebViewOrRecordedAsSignedOffline() {
        click(row(0, "YD202312001"), R.id.bt_hetongqianshu)
        dialog().findViewById<View>(R.id.tv_sure).performClick()
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val page = next<WebViewActivity>()
        val url = shadowOf(page.findViewById<View>(R.id.web_view).first<WebView>()).lastLoadedUrl
        // The contract page's name ends with the waybill id: "_contract-1.html" for waybill 1 here
        // and "_contract-2.html" for waybill 2 below.
        assertTrue(url.startsWith(server.baseUrl() + "uploads/") && url.endsWith("_contract-1.html"))

        click(row(0, "YD202312001"), R.id.bt_hetongqianshu)
        // Choosing the dialog's other button records the contract as signed offline (qsht 0) and
        // hides the signing button.
        dialog().findViewById<View>(R.id.tv_cancle).performClick()
        waitFor { row(0, "YD202312001")?.findViewById<View>(R.id.bt_hetongqianshu)?.visibility == View.GONE }
        assertEquals(0, waybill(1).get("qsht").asInt)

        click(row(0, "YD202312002"), R.id.bt_hetong)
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        assertTrue(shadowOf(main).nextStartedActivity.getStringExtra("url")!!.endsWith("_contract-2.html"))
    }

    @Test
    fun afterAStepAnUnverifiedDriverIsAskedToVerifyAndAVerifiedOneGoesOn() {
        click(row(0, "YD202312002"), R.id.tv_tihuo)
        val step = shadowOf(main).nextStartedActivityForResult
        assertEquals(YdProcessActivity::class.java.name, step.intent.component!!.className)
        // An OK result from the step screen is faked without running it. It triggers one real-name
        // check, and a verified driver gets no dialog.
        shadowOf(main).receiveResult(step.intent, Activity.RESULT_OK, null)
        waitFor { server.requests("apppopup/realname").size == 1 }
        idle()
        assertNull(ShadowDialog.getLatestDialog())

        // Marking driver 1 unverified makes the same flow show the verification dialog. Confirming
        // it opens the register page for user 1 in an outside viewer.
        server.find("drivers", "userId", "1").addProperty("realname", 0)
        click(row(0, "YD202312002"), R.id.tv_tihuo)
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("您还没进行实名认证", dialog().findViewById<TextView>(R.id.tv_title).text)
        dialog().findViewById<View>(R.id.tv_sure).performClick()
        val verify = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, verify.action)
        assertEquals(server.baseUrl() + "uploads/register_1.html", verify.dataString)
    }

    @Test
    fun refusalsCancelOfALoadedWaybillRatingWithoutStarsAndLocationOff() {
        click(row(0, "YD202312001"), R.id.tv_more)
        val detail = Robolectric.buildActivity(YdDetailActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        waitFor { detail.findViewById<View>(R.id.tv_cancel).visibility == View.VISIBLE }
        // The store changes after the detail has already shown its cancel button. The cancel is
        // still refused with a toast, and the state stays 125.
        waybill(1).addProperty("state", 125)
        waybill(1).addProperty("stateName", "已装货")
        detail.findViewById<View>(R.id.tv_cancel).performClick()
        waitFor { toast() == "运单已装货，不能取消" }
        assertFalse(detail.isFinishing)
        assertEquals(125, waybill(1).get("state").asInt)

        // Built directly, with empty title and content. Submitting without stars is refused, and
        // the stored usscore stays 0.
        val rate = Robolectric.buildActivity(YdEvaluateActivity::class.java,
            Intent(app, YdEvaluateActivity::class.java).putExtra("id", 3).putExtra("title", "").putExtra("content", "")).setup().get()
        rate.findViewById<View>(R.id.btn_evaluate).performClick()
        waitFor { toast() == "请为每一项打分" }
        assertFalse(rate.isFinishing)
        assertEquals(0, waybill(3).get("usscore").asInt)

        // With both the GPS and network providers off, the step button shows a dialog at once and
        // starts no activity.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        click(row(0, "YD202312002"), R.id.tv_tihuo)
        assertEquals("请先开启定位服务", dialog().findViewById<TextView>(R.id.tv_msg).text)
        assertNull(shadowOf(main).nextStartedActivityForResult)
    }
}
