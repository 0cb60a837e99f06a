/*
 * Tests the complaint and evaluation pages against a local BackendServer, with the signed-in
 * user's name and phone stored in MMKV. TsActivity files complaints with a reason, a target, text
 * and photos picked through Matisse, and it links to TsListActivity. PjActivity lists evaluations
 * by filter, and PjInfoActivity shows one evaluation's received and sent stars. A rating given in
 * YdEvaluateActivity is read back through both pages. Assertions compare view texts, and star
 * drawables by the resource they were created from, with the server's complaints, uploads and
 * request logs.
 */
package com.tt.xthy.page.mine.ts

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.JsonArray
import com.tencent.mmkv.MMKV
import com.tt.xthy.AppTestSupport
import com.tt.xthy.AppTestSupport.idle
import com.tt.xthy.AppTestSupport.rows
import com.tt.xthy.AppTestSupport.textOf
import com.tt.xthy.AppTestSupport.texts
import com.tt.xthy.AppTestSupport.waitFor
import com.tt.xthy.R
import com.tt.xthy.page.yd.operation.YdEvaluateActivity
import com.zhihu.matisse.Matisse
import java.io.File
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // every row of the lists on screen at once
class TsTest {
    private lateinit var server: BackendServer

    /**
     * The stored username is what a filed complaint carries as its name.
     */
    @Before fun signIn() {
        server = AppTestSupport.startSignedIn()
        MMKV.defaultMMKV().encode("username", "张三")
        MMKV.defaultMMKV().encode("phone", "13800000001")
    }

    @After fun stop() = server.stop()

    /**
     * The complaints table starts with one row for user 1, as the counts below rely on.
     */
    private fun complaints() = server.table("complaints")

    @Test
    fun fileAComplaintWithReasonTargetTextAndPhoto() {
        val ts = Robolectric.buildActivity(TsActivity::class.java).setup().get()
        ts.findViewById<EditText>(R.id.ed_content).setText("收货方拒绝卸货")
        ts.findViewById<EditText>(R.id.et_dx).setText("乙收货方")
        // The fourth reason is the one saved as "装卸问题".
        ts.findViewById<android.view.View>(R.id.tv_yy4).performClick()
        val grid = ts.findViewById<RecyclerView>(R.id.recyc_pz)
        idle()
        // The grid's first cell holds the add button, which starts the picker activity.
        grid.getChildAt(0).findViewById<android.view.View>(R.id.iv_add).performClick()
        idle()
        val photo = File(ts.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "damage.png")
        // Only a file on disk is needed for the upload; its three bytes are placeholder content.
        photo.writeBytes(byteArrayOf(1, 2, 3))
        val picked = Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, arrayListOf(Uri.fromFile(photo)))
        // The picked URI is fed back as the result of the activity the add button started, in the
        // extra key that Matisse uses.
        shadowOf(ts).receiveResult(shadowOf(ts).nextStartedActivity, Activity.RESULT_OK, picked)
        // The grid grows from one cell to two once the photo is added.
        waitFor { grid.adapter!!.itemCount == 2 }
        ts.findViewById<android.view.View>(R.id.btn_tj).performClick()
        waitFor { ts.isFinishing }
        val filed = complaints().last().asJsonObject
        assertEquals("收货方拒绝卸货", filed["content"].asString)
        assertEquals("乙收货方", filed["evaluate"].asString)
        assertEquals("装卸问题", filed["reason"].asString)
        assertEquals("张三", filed["name"].asString)
        // The complaint's first image is the URL the server gave the uploaded photo.
        assertEquals(server.table("uploads")[0].asJsonObject["url"], filed["image"].asJsonArray[0])
        // The new complaint joins the row user 1 already had, giving two.
        assertEquals(2, server.filter("complaints") { it["user_id"].asInt == 1 }.size())
    }

    @Test
    fun theComplaintListShowsEachComplaintWithItsPhotos() {
        // Together with the existing row, this added complaint with one photo makes two complaints
        // for user 1.
        complaints().add(BackendServer.obj("id", 2, "user_id", 1, "content", "运费少付", "createtime", "2023-12-01 08:00:00",
            "reason", "运费问题", "evaluate", "甲发货方", "image", JsonArray().apply { add(server.baseUrl() + "uploads/x.png") },
            "result", "待处理"))
        val ts = Robolectric.buildActivity(TsActivity::class.java).setup().get()
        waitFor { ts.findViewById<android.widget.TextView>(R.id.tv_ts_num).text == "您有2条投诉与评价记录" }
        ts.findViewById<android.view.View>(R.id.tv_see).performClick()
        val list = Robolectric.buildActivity(TsListActivity::class.java, shadowOf(ts).nextStartedActivity).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyc)
        // The tall screen qualifier lets both rows be laid out as children at once.
        waitFor { rows.childCount == 2 }
        assertTrue(rows.getChildAt(0).texts().containsAll(listOf("运费问题", "甲发货方", "运费少付", "待处理")))
        assertEquals(1, rows.getChildAt(0).findViewById<RecyclerView>(R.id.recyc).adapter!!.itemCount)
        assertTrue(rows.getChildAt(1).texts().contains("装货等待超过三小时"))
        // The existing complaint has no photos, so its inner photo list is empty.
        assertEquals(0, rows.getChildAt(1).findViewById<RecyclerView>(R.id.recyc).adapter!!.itemCount)
    }

    @Test
    fun aComplaintWithoutTextOrTargetIsRefusedBeforeSending() {
        val ts = Robolectric.buildActivity(TsActivity::class.java).setup().get()
        ts.findViewById<android.view.View>(R.id.btn_tj).performClick()
        idle()
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast())
        ts.findViewById<EditText>(R.id.ed_content).setText("收货方拒绝卸货")
        ts.findViewById<android.view.View>(R.id.btn_tj).performClick()
        idle()
        assertEquals("请输入投诉对象", ShadowToast.getTextOfLatestToast())
        assertTrue(server.requests("evaluate/addevaluate").isEmpty())
        // Only the row that was there from the start remains.
        assertEquals(1, complaints().size())
    }

    /**
     * Returns the resource id the star's drawable was created from, so stars can be compared with
     * mipmap ids.
     */
    private fun star(view: View, id: Int) = shadowOf(view.findViewById<ImageView>(id).drawable).createdFromResId

    @Test
    fun evaluationsByFilterShowCountsAndPraiseRate() {
        val pj = Robolectric.buildActivity(PjActivity::class.java).setup().get()
        val rows = pj.findViewById<RecyclerView>(R.id.recyc)
        // The three evaluations are one good, one middle and one bad, so the praise rate is 1 of
        // 3, shown as "33%".
        waitFor { pj.window.decorView.textOf(R.id.pj_num) == "3条评价" && rows.adapter!!.itemCount == 3 }
        assertEquals(listOf("1", "1", "1", "33%"), listOf(R.id.tv_good, R.id.tv_zhong, R.id.tv_cha, R.id.tv_lv).map { pj.window.decorView.textOf(it) })
        pj.findViewById<View>(R.id.layout_pj_cha).performClick()
        waitFor { rows.adapter!!.itemCount == 1 }
        assertEquals("非常差", rows.getChildAt(0).textOf(R.id.tv_recv_content))
        assertEquals(R.mipmap.star_gray, star(rows.getChildAt(0), R.id.star_recv_2))
        // In this row the sent side has no text and its first star is gray.
        assertEquals("" to R.mipmap.star_gray, rows.getChildAt(0).textOf(R.id.tv_send_content) to star(rows.getChildAt(0), R.id.star_send_1))
        // The bad filter is sent as evaluate=difference.
        assertEquals("difference", server.requests("score/getEvaluatelist").last().p("evaluate"))
    }

    @Test
    fun anEvaluationsDetailShowsItsStars() {
        val pj = Robolectric.buildActivity(PjActivity::class.java).setup().get()
        val rows = pj.rows(R.id.recyc, 3)
        rows.getChildAt(0).findViewById<View>(R.id.tv_see).performClick()
        val info = Robolectric.buildActivity(PjInfoActivity::class.java, shadowOf(pj).nextStartedActivity).setup().get()
        val page = info.window.decorView
        waitFor { page.textOf(R.id.tv_recv_text) == "服务很好" }
        assertEquals("货主配合", page.textOf(R.id.tv_send_text))
        assertEquals(R.mipmap.star_red, star(page, R.id.star_recv_5))
        // On the same received side, this category's fifth star stays gray.
        assertEquals(R.mipmap.star_gray, star(page, R.id.star_recv_wanhao_5))
        assertEquals("非常好", page.textOf(R.id.star_recv_6))
        assertEquals(R.mipmap.star_gray, star(page, R.id.star_send_5))
        assertEquals("好", page.textOf(R.id.star_send_manyi_6))
    }

    @Test
    fun aRatingGivenOnAWaybillShowsAsSentInTheListAndDetail() {
        // Rates waybill 3, whose evaluation on the sent side is still empty; the title and content
        // extras are left empty.
        val rate = Robolectric.buildActivity(YdEvaluateActivity::class.java,
            Intent().putExtra("id", 3).putExtra("title", "").putExtra("content", "")).setup().get()
        // Each click sets one category's star count, for example four for the first category.
        listOf(R.id.all_start_4, R.id.all_dingjia_5, R.id.all_miaoshu_4, R.id.all_fuwu_3, R.id.all_zhuangxie_5)
            .forEach { rate.findViewById<View>(it).performClick() }
        rate.findViewById<EditText>(R.id.edit_content).setText("装卸顺利")
        rate.findViewById<View>(R.id.btn_evaluate).performClick()
        waitFor { rate.isFinishing }
        val pj = Robolectric.buildActivity(PjActivity::class.java).setup().get()
        // The rating given above appears in the second row of the list.
        val row = pj.rows(R.id.recyc, 3).getChildAt(1)
        assertEquals("好", row.textOf(R.id.tv_send_content))
        assertEquals(R.mipmap.star_red, star(row, R.id.star_send_4))
        row.findViewById<View>(R.id.tv_see).performClick()
        val page = Robolectric.buildActivity(PjInfoActivity::class.java, shadowOf(pj).nextStartedActivity).setup().get().window.decorView
        waitFor { page.textOf(R.id.tv_send_text) == "装卸顺利" }
        assertEquals("一般", page.textOf(R.id.star_send_qianshou_6))
    }

    @Test
    fun anEvaluationNotYetGivenShowsItsEmptySide() {
        // Opening the detail by orderId "3" shows an evaluation that has no sent side yet.
        val info = Robolectric.buildActivity(PjInfoActivity::class.java,
            android.content.Intent().putExtra("orderId", "3")).setup().get()
        waitFor { info.findViewById<View>(R.id.layout_mysend_no).visibility == View.VISIBLE }
        assertEquals(View.GONE, info.findViewById<View>(R.id.layout_mysend).visibility)
        assertEquals(View.VISIBLE, info.findViewById<View>(R.id.layout_myrecv).visibility)
    }
}
