/*
 * Tests the capacity pages against a local BackendServer: YlActivity lists capacity entries with
 * actions that change their status, and YlDetailActivity adds or edits one. The detail page fills
 * start and end regions from a wheel popup, and the vehicle is loaded from the server. It saves
 * through transport calls into the server's transports table. The list tests follow a row's mark
 * through publish, submit, withdraw and delete, checking both the views and the stored rows.
 */
package com.tt.xthy.page.mine.yl

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.contrarywind.view.WheelView
import com.google.gson.JsonObject
import com.tt.xthy.AppTestSupport
import com.tt.xthy.AppTestSupport.app
import com.tt.xthy.AppTestSupport.idle
import com.tt.xthy.AppTestSupport.rows
import com.tt.xthy.AppTestSupport.textOf
import com.tt.xthy.AppTestSupport.waitFor
import com.tt.xthy.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // every row of the lists on screen at once
class YlTest {
    private lateinit var server: BackendServer

    @Before fun signIn() { server = AppTestSupport.startSignedIn() }

    @After fun stop() = server.stop()

    /**
     * Returns null once the row with that transportId has been deleted.
     */
    private fun row(id: Int) = server.find("transports", "transportId", id.toString())

    private fun detail(intent: Intent): YlDetailActivity {
        val detail = Robolectric.buildActivity(YlDetailActivity::class.java, intent).setup().get()
        // The car number text is the signal that the vehicle has loaded, and the saved vehicleName
        // depends on it.
        waitFor { detail.window.decorView.textOf(R.id.tv_car_number) == "京A12345>" }
        return detail
    }

    /**
     * Confirms the popup's default selection once the district wheel has items, which yields 北京市,
     * 北京市, 朝阳区.
     */
    private fun pickRegion(detail: YlDetailActivity, layout: Int) {
        detail.findViewById<View>(layout).performClick()
        val popup = shadowOf(app).latestPopupWindow.contentView
        waitFor { (popup.findViewById<WheelView>(R.id.districtView).adapter?.itemsCount ?: 0) > 0 }
        popup.findViewById<View>(R.id.btn_myinfo_sure).performClick()
    }

    @Test
    fun theCapacityListShowsEachEntryWithItsAction() {
        val yl = Robolectric.buildActivity(YlActivity::class.java).setup().get()
        val rows = yl.rows(R.id.recyc, 1)
        val first = rows.getChildAt(0)
        assertEquals("审核通过", first.textOf(R.id.tv_mark))
        assertEquals("北京市→天津市", first.textOf(R.id.tv_cph))
        assertEquals("发布", first.textOf(R.id.tv_submit))
    }

    @Test
    fun addACapacityWithRegionsAndAVehicle() {
        val detail = detail(Intent().putExtra("type", 0))
        pickRegion(detail, R.id.layout_start_city)
        pickRegion(detail, R.id.layout_end_city)
        assertEquals("北京市北京市朝阳区", detail.window.decorView.textOf(R.id.tv_start_address))
        detail.findViewById<EditText>(R.id.et_load).setText("25")
        detail.findViewById<EditText>(R.id.et_volume).setText("50")
        detail.findViewById<View>(R.id.tv_car_type_133).performClick()
        detail.findViewById<View>(R.id.tv_zs2).performClick()
        // The new entry gets transportId 2 and is saved with auditstatus "91".
        detail.findViewById<View>(R.id.tv_btn).performClick()
        waitFor { detail.isFinishing }
        val added: JsonObject = row(2)!!
        assertEquals(listOf("北京市", "北京市", "朝阳区", "京A12345", "25", "50", "133", "91"),
            listOf("startingProvince", "startingCity", "startingArea", "vehicleName", "load", "volume", "vehicleType",
                "auditstatus").map { added[it].asString })
        // The readme field stores each chosen note's text followed by a semicolon.
        assertEquals(detail.window.decorView.textOf(R.id.tv_zs2) + ";", added["readme"].asString)
    }

    @Test
    fun editACapacity() {
        val yl = Robolectric.buildActivity(YlActivity::class.java).setup().get()
        val rows = yl.rows(R.id.recyc, 1)
        rows.getChildAt(0).findViewById<View>(R.id.tv_edit).performClick()
        val detail = detail(shadowOf(yl).nextStartedActivity)
        // The edit page is ready only once the stored load of 30 is filled in.
        waitFor { detail.findViewById<EditText>(R.id.et_load).text.toString() == "30" }
        detail.findViewById<EditText>(R.id.et_load).setText("28")
        detail.findViewById<View>(R.id.tv_btn).performClick()
        waitFor { detail.isFinishing }
        assertEquals("28", row(1)!!["load"].asString)
        // Fields not touched during editing keep their stored values.
        assertEquals("天津市", row(1)!!["destinationProvince"].asString)
        assertEquals("91", row(1)!!["auditstatus"].asString)
    }

    @Test
    fun submitWithdrawPublishAndDeleteFromTheList() {
        // A copy of row 1 with id 2 and status "91" gives the list a second entry in a different
        // state.
        server.insert("transports", row(1)!!.deepCopy().apply {
            addProperty("transportId", 2)
            addProperty("auditstatus", "91")
        })
        val yl = Robolectric.buildActivity(YlActivity::class.java).setup().get()
        val rows = yl.findViewById<RecyclerView>(R.id.recyc)
        // Each action must leave both rows in the list and set the row's mark to the expected
        // state.
        fun tap(i: Int, id: Int, then: String) {
            rows.getChildAt(i).findViewById<View>(id).performClick()
            waitFor { rows.adapter!!.itemCount == 2 && rows.getChildAt(i).textOf(R.id.tv_mark) == then }
        }
        waitFor { rows.adapter!!.itemCount == 2 && rows.childCount == 2 }
        // The row with status "91" offers to submit for review.
        assertEquals("提交审核", rows.getChildAt(1).textOf(R.id.tv_submit))
        // Publishing the approved row marks it published and hides its action button.
        tap(0, R.id.tv_submit, "已发布")
        assertEquals(View.GONE, rows.getChildAt(0).findViewById<View>(R.id.tv_submit).visibility)
        // Submitting puts the row under review and turns its button into withdraw; pressing
        // withdraw returns it to the unsubmitted state.
        tap(1, R.id.tv_submit, "审核中")
        assertEquals("撤销", rows.getChildAt(1).textOf(R.id.tv_submit))
        tap(1, R.id.tv_submit, "待提交")
        // Delete asks for confirmation in a dialog; only after it is confirmed is the row removed
        // from the list and from the server.
        rows.getChildAt(0).findViewById<View>(R.id.tv_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
        waitFor { rows.adapter!!.itemCount == 1 }
        assertEquals(null, row(1))
        assertEquals("待提交", rows.getChildAt(0).textOf(R.id.tv_mark))
    }

    @Test
    fun anIncompleteCapacityIsRefusedBeforeSending() {
        // An empty form is refused first for the loading region; with both regions picked, it is
        // next refused for the load.
        val detail = detail(Intent().putExtra("type", 0))
        detail.findViewById<View>(R.id.tv_btn).performClick()
        idle()
        assertEquals("请选择装货地", ShadowToast.getTextOfLatestToast())
        pickRegion(detail, R.id.layout_start_city)
        pickRegion(detail, R.id.layout_end_city)
        detail.findViewById<View>(R.id.tv_btn).performClick()
        idle()
        assertEquals("请输入载重", ShadowToast.getTextOfLatestToast())
        assertTrue(server.requests("transport/addTransport").isEmpty())
    }
}
