/*
 * Checks the bank card list and the add and edit card screen against the seeded bankcards table of
 * a signed-in test server, which SignedInTest provides together with open(). cards() waits until
 * the list shows one row per server card, so that row(a, i) can index the children directly.
 * confirm() presses the sure button of the latest dialog, which deleting and changing the default
 * ask for before any request is sent. The assertions then read the server rows back with card(id)
 * and s().
 */
package com.tt.xthy.page.mine.card

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer.s
import com.tt.xthy.AppTestSupport
import com.tt.xthy.AppTestSupport.app
import com.tt.xthy.AppTestSupport.idle
import com.tt.xthy.AppTestSupport.waitFor
import com.tt.xthy.R
import com.tt.xthy.SignedInTest
import com.zhihu.matisse.Matisse
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CardTest : SignedInTest() {
    /**
     * Waiting for the child count to equal the table size ensures every row is bound before a test
     * indexes into it.
     */
    private fun cards() = open(CardActivity::class.java).also { a ->
        waitFor { a.findViewById<RecyclerView>(R.id.recyc).childCount == server.table("bankcards").size() }
    }

    /**
     * getChildAt returns null for an index past the shown rows, which the default tests handle
     * with a safe call.
     */
    private fun row(a: Activity, i: Int) = a.findViewById<RecyclerView>(R.id.recyc).getChildAt(i)
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    private fun confirm() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
    /**
     * The id is matched as a string; the result is null once the card has been deleted.
     */
    private fun card(id: Int) = server.find("bankcards", "id", id.toString())

    /**
     * A tag of 0 opens the add form, and a tag of 1 together with an id opens that card for
     * editing.
     */
    private fun addCard(extras: Intent.() -> Unit = {}) = open(AddCardActivity::class.java, Intent(app, AddCardActivity::class.java).apply(extras))

    @Test
    fun theCardsListShowsEachCardAndMarksTheDefault() {
        val a = cards()
        // Two seeded cards: the first is the default, with its mark shown and a cancel action, and
        // the second offers to set the default.
        assertEquals(2, a.findViewById<RecyclerView>(R.id.recyc).childCount)
        assertEquals(View.VISIBLE, row(a, 0).findViewById<View>(R.id.tv_mark).visibility)
        assertEquals("取消默认", text(row(a, 0), R.id.tv_setdefault))
        assertEquals(View.INVISIBLE, row(a, 1).findViewById<View>(R.id.tv_mark).visibility)
        assertEquals("设置默认", text(row(a, 1), R.id.tv_setdefault))
        assertEquals("1", server.requests("bankcard/getbankcardList")[0].p("userId"))
    }

    @Test
    fun deleteRemovesTheCardAfterConfirming() {
        val a = cards()
        row(a, 0).findViewById<View>(R.id.tv_delete).performClick()
        // Tapping delete only opens the dialog; no delete request is sent before confirm().
        assertNull(server.requests("bankcard/delBankCard").firstOrNull())
        confirm()
        waitFor { a.findViewById<RecyclerView>(R.id.recyc).childCount == 1 }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertNull(card(1))
        assertEquals(1, server.table("bankcards").size())
    }

    @Test
    fun setDefaultMovesTheDefaultToTheChosenCardAndClearsIt() {
        val a = cards()
        // Making card 2 the default clears card 1 on the server, so longuse reads 0 and 1 for
        // cards 1 and 2.
        row(a, 1).findViewById<View>(R.id.tv_setdefault).performClick()
        confirm()
        waitFor { row(a, 1)?.let { text(it, R.id.tv_setdefault) } == "取消默认" }
        assertEquals(View.INVISIBLE, row(a, 0).findViewById<View>(R.id.tv_mark).visibility)
        assertEquals(listOf(0, 1), listOf(1, 2).map { card(it)!!.get("longuse").asInt })
        // Tapping the same control again clears the default, leaving card 2's longuse at 0.
        row(a, 1).findViewById<View>(R.id.tv_setdefault).performClick()
        confirm()
        waitFor { row(a, 1)?.let { text(it, R.id.tv_setdefault) } == "设置默认" }
        assertEquals(0, card(2)!!.get("longuse").asInt)
    }

    @Test
    fun addACardFromItsPhotoFillsTheRecognisedFields() {
        val a = addCard { putExtra("tag", 0) }
        a.findViewById<View>(R.id.iv_yhk).performClick()
        idle()
        val gallery = shadowOf(a).nextStartedActivityForResult
        // Three bytes are enough, because the card fields come from the server's recognition
        // result, not from decoding the file.
        val photo = File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "card.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(a).receiveResult(gallery.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, arrayListOf(Uri.fromFile(photo))))
        // The account field filling in shows recognition has returned; only the holder name has to
        // be typed.
        waitFor { a.findViewById<TextView>(R.id.tv_yhk).text.isNotEmpty() }
        assertEquals("中国工商银行", a.findViewById<TextView>(R.id.tv_yhkkh).text.toString())
        a.findViewById<TextView>(R.id.tv_name).text = "张三"
        a.findViewById<View>(R.id.btn_sub).performClick()
        waitFor { a.isFinishing }
        // The new card gets id 3, after the seeded ids 1 and 2.
        val added = card(3)!!
        assertEquals(listOf("张三", "6222020200112233445", "中国工商银行", "0", "1"),
            listOf("name", "bankAccount", "bankName", "type", "user_id").map { s(added, it) })
        // The image URL stored with the card must be the one sent to the recognition request.
        assertEquals(server.requests("driver/getBankCard")[0].p("bankImg"), s(added, "bankImg"))
    }

    @Test
    fun editACardShowsItAndSavesTheChangedFields() {
        val a = addCard { putExtra("tag", 1); putExtra("id", 1) }
        waitFor { a.findViewById<TextView>(R.id.tv_yhk).text.toString() == "6217000010000011" }
        // In edit mode the photo-pick buttons are hidden, so only the typed fields can change.
        assertEquals(View.GONE, a.findViewById<View>(R.id.layout_btn).visibility)
        a.findViewById<TextView>(R.id.tv_yhkkh).text = "中国农业银行"
        a.findViewById<View>(R.id.btn_sub).performClick()
        waitFor { a.isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("张三", "中国农业银行", "6217000010000011"), listOf("name", "bankName", "bankAccount").map { s(card(1)!!, it) })
    }

    @Test
    fun anAlipayAccountIsAddedFromTheTypedFields() {
        val a = addCard { putExtra("tag", 0) }
        a.findViewById<View>(R.id.tv_zfb).performClick()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.cons_zfb).visibility)
        a.findViewById<TextView>(R.id.et_name).text = "李四"
        a.findViewById<TextView>(R.id.et_code).text = "13900000000"
        a.findViewById<View>(R.id.btn_sub).performClick()
        waitFor { a.isFinishing }
        // For an Alipay account the screen supplies the bank name and stores type "1", where a
        // bank card stores "0".
        assertEquals(listOf("李四", "13900000000", "支付宝", "1"), listOf("name", "bankAccount", "bankName", "type").map { s(card(3)!!, it) })
    }

    @Test
    fun missingFieldsAreRefusedInOrderAndNothingIsSent() {
        // The checks run in a fixed order (name, then account, then bank), and each click reports
        // only the first empty field.
        val a = addCard { putExtra("tag", 0) }
        val submit = a.findViewById<View>(R.id.btn_sub)
        submit.performClick()
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast())
        a.findViewById<TextView>(R.id.tv_name).text = "张三"
        submit.performClick()
        assertEquals("银行账户不能为空", ShadowToast.getTextOfLatestToast())
        a.findViewById<TextView>(R.id.tv_yhk).text = "6222020200112233445"
        submit.performClick()
        assertEquals("开户银行不能为空", ShadowToast.getTextOfLatestToast())
        // Idling before the checks makes sure no add request was merely waiting on the looper.
        idle()
        assertTrue(server.requests("bankcard/addBankCard").isEmpty())
        assertEquals(2, server.table("bankcards").size())
    }
}
