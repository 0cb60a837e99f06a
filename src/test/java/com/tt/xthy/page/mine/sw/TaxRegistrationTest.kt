/*
 * Drives the tax registration wizard in SwActivity end to end against a local BackendServer. Setup
 * starts the server, signs user "1" in, builds the activity and waits until the first step,
 * cons_sf, is visible. Each step is filled by picking a picture through the album dialog and
 * typing its fields. Its next button then reveals the following step, cons_yhk and then cons_xx,
 * and the last step finishes the activity. One test checks the saved taxations row; the other
 * checks that incomplete input gets a toast and sends no request.
 */
package com.tt.xthy.page.mine.sw

import android.view.View
import android.widget.EditText
import backend.BackendServer
import com.tt.xthy.AppTestSupport
import com.tt.xthy.AppTestSupport.pick
import com.tt.xthy.AppTestSupport.signIn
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// The steps preview the picked picture with ImageView.setImageURI, which decodes it: that needs native graphics.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class TaxRegistrationTest {
    private lateinit var server: BackendServer
    private lateinit var sw: SwActivity

    @Before
    fun open() {
        server = AppTestSupport.start()
        signIn("1", "13800000001")
        sw = Robolectric.buildActivity(SwActivity::class.java).setup().get()
        // Waiting here keeps every test from clicking before the first step is on screen.
        waitFor { sw.findViewById<View>(R.id.cons_sf).visibility == View.VISIBLE }
    }

    @After
    fun stop() = server.stop()

    private fun visible(id: Int) = sw.findViewById<View>(id).visibility == View.VISIBLE
    private fun type(id: Int, text: String) = sw.findViewById<EditText>(id).setText(text)

    /** Picks a picture from the album for a step and waits until its [calls] (upload, recognition) are answered. */
    private fun picture(slot: Int, name: String, calls: Int) {
        // Counting the requests already recorded lets the wait below look only for new ones. For
        // example, with 5 earlier requests and calls = 2, it waits until at least 7 are recorded.
        val before = server.requests().size
        sw.findViewById<View>(slot).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.album_tv).performClick()
        pick(sw, name)
        waitFor { server.requests().size >= before + calls }
        // Twenty idle passes of 25 ms each give the answers time to reach the views after the
        // requests have been counted.
        repeat(20) { AppTestSupport.idle(); Thread.sleep(25) }
    }

    @Test
    fun taxWizardSavesLicenceBankPortraitAndSubmits() {
        picture(R.id.iv_zj, "licence_front.png", 2)
        mapOf(R.id.tv_hm to "110101199001011237", R.id.tv_date to "2010-06-01", R.id.tv_cx to "B2", R.id.tv_tht_start to "2016-06-01",
            R.id.tv_tht_end to "2026-06-01", R.id.tv_qf to "北京市公安局公安交通管理局").forEach { (id, text) -> type(id, text) }
        // The step's next button is pressed only after the picture and all six fields are filled.
        sw.findViewById<View>(R.id.btn_sf_next).performClick()
        waitFor { visible(R.id.cons_yhk) }
        picture(R.id.iv_yhk, "bankcard.png", 2)
        type(R.id.tv_yhk, "6217000010001234567")
        type(R.id.tv_yhkkh, "中国建设银行")
        sw.findViewById<View>(R.id.btn_yhk_next).performClick()
        waitFor { visible(R.id.cons_xx) }
        picture(R.id.iv_yxx, "portrait.png", 1)
        sw.findViewById<View>(R.id.btn_xx_next).performClick()
        waitFor { sw.isFinishing }
        // The !! fails the test outright if no taxations row exists for user 1.
        val tax = server.find("taxations", "userId", "1")!!
        assertEquals("待审核", BackendServer.s(tax, "taxationState"))
        assertEquals("B2", BackendServer.s(tax, "licenseType"))
        assertEquals("中国建设银行", BackendServer.s(tax, "bankName"))
        // The portrait URL must point at this server, which shows the picture was uploaded there
        // rather than kept as a local path.
        assertTrue(BackendServer.s(tax, "portraitImg").startsWith(server.baseUrl()))
    }

    @Test
    fun taxStepsRefuseMissingPicturesAndFields() {
        // With nothing filled yet, next is refused with the "complete the information" toast.
        sw.findViewById<View>(R.id.btn_sf_next).performClick()
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast())
        picture(R.id.iv_zj, "licence_front.png", 2)
        type(R.id.tv_hm, "110101199001011237")
        sw.findViewById<View>(R.id.btn_sf_next).performClick()
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast())
        // Only the ID number is typed, so the step is still incomplete. No addDriverLicense
        // request is sent, and the wizard stays on its first step.
        assertTrue(server.requests("driver/addDriverLicense").isEmpty())
        assertTrue(visible(R.id.cons_sf))
    }
}
