/*
 * Drives MainActivity's invoices tab against a fresh BackendServer per test, covering how the
 * pending list (tag 0) and the agreed list (tag 1) load, change and show their empty rows. Each
 * test writes the driver's userId to MMKV before openTab builds MainActivity. list() then finds
 * the FpOperationFragment with that tag and lays its RecyclerView out by hand, so that rows have
 * view holders. Assertions read the adapter's data, the server's stored invoices and its recorded
 * requests. waitFor pumps the main looper while requests run on background threads.
 */
package com.tt.xthy.page.fp

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tencent.mmkv.MMKV
import com.tt.xthy.AppTestSupport
import com.tt.xthy.AppTestSupport.idle
import com.tt.xthy.AppTestSupport.waitFor
import com.tt.xthy.R
import com.tt.xthy.page.MainActivity
import com.tt.xthy.page.fp.operation.FpOperationFragment
import com.tt.xthy.page.yd.operation.YdDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The invoices tab: pending (0) and agreed (1) lists of the app backend's invoices. */
@RunWith(RobolectricTestRunner::class)
class FpFragmentTest {
    private lateinit var server: BackendServer
    private lateinit var main: MainActivity

    @Before
    fun open() {
        server = AppTestSupport.start()
    }

    @After
    fun stop() = server.stop()

    /**
     * The userId must be stored before buildActivity, because the tab loads that driver's invoices
     * once it is set up; idle() lets the tab switch run.
     */
    private fun openTab(userId: String) {
        MMKV.defaultMMKV().encode("userId", userId)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomnavigation).selectedItemId = R.id.tab_fp
        idle()
    }

    /**
     * single() fails the test if no fragment, or more than one, has this tag; without the explicit
     * measure and layout at 1080x1920 the list creates no view holders, and click() would find
     * none at position 0.
     */
    private fun list(tag: Int): RecyclerView = main.supportFragmentManager.fragments.filterIsInstance<FpOperationFragment>()
        .single { it.requireArguments().getInt("tag") == tag }.requireView().findViewById<RecyclerView>(R.id.recyc).apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }

    /**
     * Counts the adapter's data, so an empty list reads 0 even while it shows its empty-state row.
     */
    private fun rows(tag: Int) = (list(tag).adapter as BaseQuickAdapter<*, *>).data.size
    private fun click(tag: Int, id: Int) = list(tag).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(id).performClick()
    /**
     * On an empty list, position 0 is the empty view, whose tv_name carries the message; the
     * null-safe calls let waitFor poll before any row exists.
     */
    private fun emptyText(tag: Int) = list(tag).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_name)?.text?.toString()

    @Test
    fun agreeingAPendingInvoiceMovesItToTheAgreedList() {
        openTab("1")
        waitFor { rows(0) == 1 }
        click(0, R.id.btn_th)
        waitFor { ShadowToast.getTextOfLatestToast() == "已同意" }
        assertEquals(1, server.find("invoices", "id", "1")!!.get("state").asInt)
        // tv_ywc opens the agreed list: the one agreed invoice plus invoice 1 make 2 rows there,
        // and none are left pending.
        main.findViewById<View>(R.id.tv_ywc).performClick()
        waitFor { rows(0) == 0 && rows(1) == 2 }
        assertEquals("您没有待同意的发票", emptyText(0))
    }

    @Test
    fun anAgreedRowOpensItsWaybill() {
        openTab("1")
        main.findViewById<View>(R.id.tv_ywc).performClick()
        waitFor { rows(1) == 1 }
        click(1, R.id.btn_th)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(YdDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(6, intent.getIntExtra("id", -1))
    }

    @Test
    fun aDriverWithoutInvoicesSeesBothListsEmpty() {
        openTab("2")
        main.findViewById<View>(R.id.tv_ywc).performClick()
        waitFor { emptyText(0) == "您没有待同意的发票" && emptyText(1) == "您没有已同意的发票" }
        assertEquals(0, rows(0) + rows(1))
    }

    @Test
    fun anInvoiceAgreedMeanwhileIsRefusedWithTheServersMessage() {
        openTab("1")
        waitFor { rows(0) == 1 }
        // Only the server's copy is marked agreed, so the client still shows the row as pending
        // and the click meets the server's refusal.
        server.find("invoices", "id", "1")!!.addProperty("state", 1)
        click(0, R.id.btn_th)
        waitFor { ShadowToast.getTextOfLatestToast() == "该发票已同意" }
        // The row stays and the list was fetched only once, so a refused agreement neither removes
        // the row nor reloads the list.
        assertEquals(1, rows(0))
        assertEquals(1, server.requests("invoice/getInvoiceList").size)
    }
}
