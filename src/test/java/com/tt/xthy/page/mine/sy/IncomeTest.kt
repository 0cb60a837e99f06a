/*
 * Covers the income screens for a signed-in driver: the balance summary in SyActivity, withdrawals
 * in TxActivity and paged records in TxRecordActivity, all served by the BackendServer of
 * SignedInTest. SyActivity hands its loaded balance to TxActivity as the "money" extra. TxActivity
 * checks the amount against that balance and the driver's cards before calling me/withdrawal. The
 * tests read results both from the views and from the server's users and records tables.
 */
package com.tt.xthy.page.mine.sy

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.BackendServer.s
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.tt.xthy.AppTestSupport
import com.tt.xthy.AppTestSupport.app
import com.tt.xthy.AppTestSupport.idle
import com.tt.xthy.AppTestSupport.waitFor
import com.tt.xthy.R
import com.tt.xthy.SignedInTest
import com.tt.xthy.page.mine.card.CardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class IncomeTest : SignedInTest() {
    /** The five amounts of the income summary, top to bottom. */
    private fun amounts(a: Activity): List<String> {
        // The activity's root layout holds the summary in child views 1 to 5, so index 0 is
        // skipped.
        val root = a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        return (1..5).map { (root.getChildAt(it) as TextView).text.toString() }
    }

    /** The withdraw screen once the driver's cards are in its spinner. */
    private fun tx(money: String, cards: Int = 2) = open(TxActivity::class.java, Intent(app, TxActivity::class.java).putExtra("money", money))
        .also { a -> waitFor { a.findViewById<Spinner>(R.id.spinner).count == cards } }

    private fun withdraw(a: Activity, amount: String) {
        a.findViewById<EditText>(R.id.ed_money).setText(amount)
        a.findViewById<View>(R.id.btn_tx).performClick()
        // Idling lets the toast, dialog or request started by the click happen before the caller
        // asserts.
        idle()
    }

    @Test
    fun incomeSummaryShowsTheBalanceAndTheProfits() {
        val sy = open(SyActivity::class.java)
        waitFor { amounts(sy)[0] == "1280.0" }
        assertEquals(listOf("1280.0", "2000.0", "5000.0", "7800.0", "14400.0"), amounts(sy))
        sy.findViewById<View>(R.id.btn_tx).performClick()
        // The loaded balance is passed to the withdraw screen unchanged as the "money" extra.
        assertEquals("1280.0", shadowOf(sy).nextStartedActivity.getStringExtra("money"))
    }

    @Test
    fun withTheBalanceNotLoadedWithdrawOpensNothing() {
        // The profit route now answers with a 400 error, so no balance is loaded and the withdraw
        // button starts nothing.
        server.route("me/getProfit") { BackendServer.err(400, "余额获取失败") }
        val sy = open(SyActivity::class.java)
        waitFor { ShadowToast.getTextOfLatestToast() == "余额获取失败" }
        sy.findViewById<View>(R.id.btn_tx).performClick()
        assertNull(shadowOf(sy).nextStartedActivity)
    }

    @Test
    fun withdrawingWithinTheBalanceStoresARecordAndLowersTheBalance() {
        val sy = open(SyActivity::class.java)
        waitFor { amounts(sy)[0] == "1280.0" }
        val a = tx("1280.0")
        // tv_all fills in the whole balance that was passed in.
        a.findViewById<View>(R.id.tv_all).performClick()
        assertEquals("1280.0", a.findViewById<EditText>(R.id.ed_money).text.toString())
        // Withdrawing 280.5 from 1280.0 leaves 999.50 on the server. The record stores the price
        // formatted to two decimals as "280.50".
        withdraw(a, "280.5")
        waitFor { a.isFinishing }
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast())
        assertEquals("999.50", s(server.find("users", "userId", "1")!!, "money"))
        val record = server.table("records").last().asJsonObject
        assertEquals(listOf("280.50", "1", "0", "1"), listOf("price", "priceState", "state", "bankcardId").map { s(record, it) })
        // The summary reloads and shows the lowered balance, 999.5, once the withdraw screen has
        // closed.
        waitFor { amounts(sy)[0] == "999.5" }
    }

    @Test
    fun transactionRecordsLoadPageByPageNewestFirst() {
        // The extra record is the newest, so it heads the first page. The list shows it as
        // "-9.00".
        server.table("records").add(BackendServer.obj("userId", 1, "content", "提现", "price", "9.00", "priceState", "1", "state", 0))
        val a = open(TxRecordActivity::class.java)
        val list = a.findViewById<RecyclerView>(R.id.recyc)
        // A page holds 10 rows; the second page brings the total to 13.
        waitFor { list.adapter!!.itemCount == 10 }
        assertEquals("-9.00", list.getChildAt(0).findViewById<TextView>(R.id.tv_price).text.toString())
        val smart = a.findViewById<SmartRefreshLayout>(R.id.smart)
        smart.autoLoadMore()
        // Idling two seconds of main-looper time lets the load-more animation run and send the
        // request.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        waitFor { list.adapter!!.itemCount == 13 }
        assertEquals("2", server.requests("me/transactionrecord").last().p("page"))
        smart.autoLoadMore()
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast())
        // The third load only shows the "no more data" toast and sends no third request.
        assertEquals(2, server.requests("me/transactionrecord").size)
    }

    @Test
    fun aWithdrawalIsRefusedWhenEmptyOverTheBalanceOrWithNoBalance() {
        val a = tx("1280.0")
        withdraw(a, "")
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast())
        // 1280.01 is one cent over the passed balance, so it is refused.
        withdraw(a, "1280.01")
        assertEquals("提现金额不能大于可提现金额", ShadowToast.getTextOfLatestToast())
        // With a balance of 0.0, any amount is refused before the card check.
        withdraw(tx("0.0"), "1")
        assertEquals("可提现金额不足，不能提现", ShadowToast.getTextOfLatestToast())
        assertTrue(server.requests("me/withdrawal").isEmpty())
        assertFalse(a.isFinishing)
    }

    @Test
    fun withNoCardTheWithdrawalOffersToAddOne() {
        // Switching the stored userId to "2" makes the screen load a driver with no cards, so the
        // spinner stays empty.
        MMKV.defaultMMKV().encode("userId", "2")
        val a = tx("100.0", cards = 0)
        withdraw(a, "10")
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("您还没有银行账户", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        dialog.findViewById<View>(R.id.tv_sure).performClick()
        assertEquals(CardActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(server.requests("me/withdrawal").isEmpty())
    }
}
