/*
 * Tests the driver certification flow against a fresh server, signing in a user in each test. It
 * covers the mine tab's entries, which follow the driver row's state. It also covers one-screen
 * registration (SjActivity), two-step authentication (SjRzActivity, then
 * PerfectInformationActivity) and the view/edit screen (SjRzInFoActivity). The helpers share one
 * pattern: tap a view, hand back a picked file or read the started intent, then poll with waitFor.
 * The server's tables, its request log and the MMKV keys driver_id and driverRegister are the
 * state the assertions read.
 */
package com.tt.xthy.page.mine.sj

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tencent.mmkv.MMKV
import com.tt.xthy.AppTestSupport
import com.tt.xthy.AppTestSupport.pick
import com.tt.xthy.AppTestSupport.signIn
import com.tt.xthy.AppTestSupport.waitFor
import com.tt.xthy.R
import com.tt.xthy.page.MainActivity
import com.tt.xthy.page.mine.person.UserInfoActivity
import com.tt.xthy.page.mine.sj.entity.Data
import com.tt.xthy.page.mine.sw.SwActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DriverCertificationTest {
    private lateinit var server: BackendServer

    @Before
    fun open() {
        server = AppTestSupport.start()
    }

    @After
    fun stop() = server.stop()

    /**
     * Looks up the row in the server's drivers table whose userId matches.
     */
    private fun driver(userId: String) = server.find("drivers", "userId", userId)
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Taps a photo slot, hands the picture back and waits until [done], else until its upload is answered. */
    private fun photo(a: Activity, slot: Int, name: String, done: (() -> Boolean)? = null) {
        // Counts requests to every endpoint, not just the upload.
        val before = server.requests().size
        a.findViewById<View>(slot).performClick()
        pick(a, name)
        // When done is given, only done is awaited, and the idle loop below is skipped.
        if (done != null) return waitFor(done)
        waitFor { server.requests().size > before }
        repeat(20) { AppTestSupport.idle(); Thread.sleep(25) }
    }

    /**
     * Recursively searches the view tree for a TextView showing exactly this text. It is used to
     * read a dialog's content.
     */
    private fun shows(view: View, text: String): Boolean = view is TextView && view.text.toString() == text ||
        view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) }

    private fun mine(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomnavigation).selectedItemId = R.id.tab_mine
        return main
    }

    private fun started(a: Activity): Intent {
        // Waits until an intent has been recorded, then removes and returns it.
        waitFor { shadowOf(a).peekNextStartedActivity() != null }
        return shadowOf(a).nextStartedActivity
    }

    /** Step 1 as the driver does it: the four photos, then next. Gives the intent of step 2. */
    private fun stepOne(): Intent {
        val rz = Robolectric.buildActivity(SjRzActivity::class.java).setup().get()
        // done always returns true, so the four photos are picked one after another without
        // waiting for their uploads.
        for ((slot, name) in listOf(R.id.id_card1 to "idcard_front.png", R.id.id_card2 to "idcard_back.png",
                R.id.id_driver1 to "licence_front.png", R.id.id_driver2 to "licence_back.png")) photo(rz, slot, name) { true }
        // The test keeps tapping next on each poll until a start-for-result is recorded, so taps
        // made before the uploads are ready are simply repeated.
        waitFor { rz.findViewById<View>(R.id.next).performClick(); shadowOf(rz).peekNextStartedActivityForResult() != null }
        // This also consumes the next plain started entry. The intent returned comes from the
        // for-result list.
        shadowOf(rz).nextStartedActivity
        return shadowOf(rz).nextStartedActivityForResult.intent
    }

    @Test
    fun overviewShowsTheStateAndOpensAuthenticationForANewDriver() {
        signIn("2", "13800000002")
        val main = mine()
        // A user with no certification shows "未登记", and cons_sj then opens step one.
        waitFor { text(main, R.id.tv_tag) == "未登记" }
        main.findViewById<View>(R.id.cons_sj).performClick()
        assertEquals(SjRzActivity::class.java.name, started(main).component!!.className)
    }

    @Test
    fun overviewEntriesFollowTheReviewState() {
        signIn("2", "13800000002")
        // State 1 with "待审核" makes cons_sj open the info screen in view mode (type "1").
        driver("2").addProperty("state", 1)
        driver("2").addProperty("driverState", "待审核")
        val main = mine()
        waitFor { text(main, R.id.tv_tag) == "待审核" }
        main.findViewById<View>(R.id.cons_sj).performClick()
        val info = started(main)
        assertEquals(SjRzInFoActivity::class.java.name, info.component!!.className)
        assertEquals("1", info.getStringExtra("type"))
        main.findViewById<View>(R.id.cons_sw).performClick()
        // With state 1, cons_sw shows a dialog instead of starting a screen.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(shows(ShadowDialog.getLatestDialog().window!!.decorView, "您还没进行司机认证"))
        // Once state is 93, the same tap starts SwActivity, and driverRegister must then be true
        // in MMKV.
        driver("2").addProperty("state", 93)
        ShadowDialog.getLatestDialog().dismiss()
        main.findViewById<View>(R.id.cons_sw).performClick()
        assertEquals(SwActivity::class.java.name, started(main).component!!.className)
        assertTrue(MMKV.defaultMMKV().decodeBool("driverRegister", false))
    }

    @Test
    fun registrationSubmitsTheIdCardAndShowsTheReview() {
        signIn("2", "13800000002")
        val sj = Robolectric.buildActivity(SjActivity::class.java).setup().get()
        // The submit button becomes visible once the screen has loaded.
        waitFor { sj.findViewById<View>(R.id.btn_sub).visibility == View.VISIBLE }
        photo(sj, R.id.iv_sfz, "idcard_front.png")
        // Waits for the info section to appear rather than for the upload request.
        photo(sj, R.id.iv_sfz_f, "idcard_back.png") { sj.findViewById<View>(R.id.cons_info).visibility == View.VISIBLE }
        // The uploads go as "image.<ext>", so nothing is recognised: the driver types the fields and picks the dates.
        sj.findViewById<EditText>(R.id.tv_name).setText("李四")
        sj.findViewById<EditText>(R.id.tv_id).setText("110105199003071239")
        sj.findViewById<EditText>(R.id.tv_address).setText("北京市西城区示例路1号")
        for (date in listOf(R.id.tv_time, R.id.tv_time2)) {
            // The date dialog's positive button accepts the date it offers, and idling lets that
            // choice reach the field.
            sj.findViewById<View>(date).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            AppTestSupport.idle()
        }
        assertTrue(text(sj, R.id.tv_time2).isNotEmpty())
        sj.findViewById<View>(R.id.btn_sub).performClick()
        waitFor { text(sj, R.id.tv_sh_state) == "待审核" }
        assertEquals("110105199003071239", BackendServer.s(driver("2"), "identityNo"))
        assertEquals("待审核", BackendServer.s(driver("2"), "driverState"))
        // After registration, driver_id in MMKV must hold the submitted ID number.
        assertEquals("110105199003071239", MMKV.defaultMMKV().decodeString("driver_id"))
    }

    @Test
    fun authenticationStepOneUploadsFourPhotosAndOpensStepTwo() {
        signIn("2", "13800000002")
        val next = stepOne()
        assertEquals(PerfectInformationActivity::class.java.name, next.component!!.className)
        assertEquals("李四", (next.getSerializableExtra("idData") as Data).name)
        assertEquals("A2", (next.getSerializableExtra("driverData") as Data).aClass)
        // Step one passes the second licence photo to step two as a URL on the test server.
        assertTrue(next.getStringExtra("id_driver2")!!.startsWith(server.baseUrl()))
    }

    @Test
    fun authenticationStepTwoAddsTheCardAndSubmits() {
        signIn("2", "13800000002")
        // Step two opens with step one's intent, and the ID number arrives prefilled.
        val info = Robolectric.buildActivity(PerfectInformationActivity::class.java, stepOne()).setup().get()
        assertEquals("110105199003071239", text(info, R.id.et_sfzh))
        photo(info, R.id.iv_cyzgz, "qualification.png") { text(info, R.id.et_cyzgz) == "110105199003071239" }
        photo(info, R.id.iv_yhk, "bankcard.png") { text(info, R.id.tv_yhyh) == "中国工商银行" }
        info.findViewById<View>(R.id.submit).performClick()
        // A successful submit starts MainActivity.
        assertEquals(MainActivity::class.java.name, started(info).component!!.className)
        val d = driver("2")
        assertEquals("待审核", BackendServer.s(d, "driverState"))
        assertEquals("A2", BackendServer.s(d, "licenseType"))
        // A first authentication stores operation "0"; the edit in viewAndEditTheCertification
        // stores "1".
        assertEquals("0", BackendServer.s(d, "operation"))
        assertEquals("6222020200112233445", BackendServer.s(server.find("bankcards", "user_id", "2")!!, "bankAccount"))
        assertEquals("110105199003071239", MMKV.defaultMMKV().decodeString("driver_id"))
        assertTrue(MMKV.defaultMMKV().decodeBool("driverRegister", false))
        // The results must also appear on the mine tab's overview.
        val main = mine()
        waitFor { text(main, R.id.tv_tel).isNotEmpty() }
        main.findViewById<View>(R.id.cons_photo).performClick()
        val overview = Robolectric.buildActivity(UserInfoActivity::class.java, started(main)).setup().get()
        waitFor { text(overview, R.id.tv_zgz_code) == "从业资格证号:110105199003071239" }
        assertEquals("银行账户:6222020200112233445", text(overview, R.id.tv_sk_code))
    }

    @Test
    fun viewAndEditTheCertification() {
        signIn("1", "13800000001")
        // In view mode the submit row is invisible, and tv_modify starts the same screen for a
        // result in edit mode.
        val view = Robolectric.buildActivity(SjRzInFoActivity::class.java, Intent().putExtra("type", "1")).setup().get()
        waitFor { text(view, R.id.et_sjxm) == "张三" }
        assertEquals("长期", text(view, R.id.tv_sfzyxqz))
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.ll_submit).visibility)
        view.findViewById<View>(R.id.tv_modify).performClick()
        val editIntent = shadowOf(view).nextStartedActivityForResult
        val edit = Robolectric.buildActivity(SjRzInFoActivity::class.java, editIntent.intent).setup().get()
        waitFor { text(edit, R.id.et_sjxm) == "张三" }
        edit.findViewById<EditText>(R.id.et_zz).setText("北京市朝阳区示例路9号")
        photo(edit, R.id.iv_cyzgz, "qualification.png") { text(edit, R.id.et_cyzgz) == "110105199003071239" }
        // The bank card slot appears only after the qualification has been recognised.
        waitFor { edit.findViewById<View>(R.id.rl_yhk).visibility == View.VISIBLE }
        photo(edit, R.id.iv_yhk, "bankcard.png") { text(edit, R.id.tv_yhyh) == "中国工商银行" }
        edit.findViewById<View>(R.id.submit).performClick()
        waitFor { edit.isFinishing }
        // The edit finishes with result code 1. That result is handed to the view screen, which
        // then shows the new address.
        assertEquals(1, shadowOf(edit).resultCode)
        assertEquals("1", BackendServer.s(driver("1"), "operation"))
        assertEquals("待审核", BackendServer.s(driver("1"), "driverState"))
        assertEquals("北京市朝阳区示例路9号", BackendServer.s(driver("1"), "address"))
        // An edit leaves user 1's existing driver_id in MMKV unchanged.
        assertEquals("110101199001011237", MMKV.defaultMMKV().decodeString("driver_id"))
        assertEquals("6222020200112233445", BackendServer.s(server.find("bankcards", "id", "1")!!, "bankAccount"))
        shadowOf(view).receiveResult(editIntent.intent, 1, null)
        waitFor { text(view, R.id.et_zz) == "北京市朝阳区示例路9号" }
    }

    @Test
    fun missingPhotosAndFieldsAreRefused() {
        signIn("2", "13800000002")
        val sj = Robolectric.buildActivity(SjActivity::class.java).setup().get()
        waitFor { sj.findViewById<View>(R.id.btn_sub).visibility == View.VISIBLE }
        sj.findViewById<View>(R.id.btn_sub).performClick()
        assertEquals("请上传身份证正面", toast())
        val rz = Robolectric.buildActivity(SjRzActivity::class.java).setup().get()
        rz.findViewById<View>(R.id.next).performClick()
        assertEquals("请上传身份证正面照片", toast())
        val info = Robolectric.buildActivity(PerfectInformationActivity::class.java, stepOne()).setup().get()
        // The submit is tapped again on each poll until the refusal appears, which covers the time
        // before step two is ready.
        waitFor { info.findViewById<View>(R.id.submit).performClick(); toast() == "请上传从业资格证照片" }
        photo(info, R.id.iv_cyzgz, "qualification.png") { text(info, R.id.et_cyzgz) == "110105199003071239" }
        info.findViewById<View>(R.id.submit).performClick()
        assertEquals("请上传银行卡照片", toast())
        // The bank photo is still missing, yet the refusal is about the ID number, so the form
        // checks the ID number before the bank photo.
        info.findViewById<EditText>(R.id.et_sfzh).setText("110105199003071230")
        info.findViewById<View>(R.id.submit).performClick()
        assertEquals("请输入正确的身份证号", toast())
        // None of these refusals may send a request to either add endpoint.
        assertTrue(server.requests("driver/addDriver").isEmpty() && server.requests("Driver/addDriverNew").isEmpty())
    }
}
