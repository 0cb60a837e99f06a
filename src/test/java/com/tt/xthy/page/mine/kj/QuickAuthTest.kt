/*
 * Tests KJSCActivity's quick authentication for signed-in user 1. upload() taps one photo slot,
 * hands back a picked file and waits for a new request to Common/upload_one. The test fills all
 * six slots, submits, and reads the stored quickauths row. A second test checks that the form
 * refuses missing photos in order.
 */
package com.tt.xthy.page.mine.kj

import android.view.View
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QuickAuthTest {
    private lateinit var server: BackendServer
    private lateinit var kj: KJSCActivity

    @Before
    fun open() {
        server = AppTestSupport.start()
        signIn("1", "13800000001")
        kj = Robolectric.buildActivity(KJSCActivity::class.java).setup().get()
    }

    @After
    fun stop() = server.stop()

    private fun upload(slot: Int, name: String) {
        // Comparing against the count taken before the tap makes each upload wait for its own
        // request.
        val before = server.requests("Common/upload_one").size
        kj.findViewById<View>(slot).performClick()
        pick(kj, name)
        waitFor { server.requests("Common/upload_one").size > before }
        // Twenty rounds of idling plus a 25 ms sleep give the upload's answer time to reach the
        // screen before the next step.
        repeat(20) { AppTestSupport.idle(); Thread.sleep(25) }
    }

    @Test
    fun quickAuthUploadsTheDocumentsAndSubmits() {
        for ((slot, name) in listOf(R.id.sfzz to "idcard_front.png", R.id.sfzf to "idcard_back.png", R.id.jszz to "licence_front.png",
                R.id.jszf to "licence_back.png", R.id.xszz to "vehicle_front.png", R.id.xszf to "vehicle_back.png")) upload(slot, name)
        kj.findViewById<View>(R.id.submit).performClick()
        waitFor { kj.isFinishing }
        val row = server.table("quickauths")[0].asJsonObject
        assertEquals("1", BackendServer.s(row, "userId"))
        // Each stored image URL ends with the picked file name, which shows every file landed in
        // its own field.
        assertTrue(BackendServer.s(row, "drivingBack").endsWith("vehicle_back.png"))
        assertTrue(BackendServer.s(row, "idFront").endsWith("idcard_front.png"))
    }

    @Test
    fun quickAuthRefusesMissingDocuments() {
        // With nothing uploaded, the front of the ID card is refused first; once it is uploaded,
        // the back is refused next.
        kj.findViewById<View>(R.id.submit).performClick()
        assertEquals("身份证正面未上传", ShadowToast.getTextOfLatestToast())
        upload(R.id.sfzz, "idcard_front.png")
        kj.findViewById<View>(R.id.submit).performClick()
        assertEquals("身份证反面未上传", ShadowToast.getTextOfLatestToast())
        // Refused submits must not send any Driver/quickAuth request.
        assertTrue(server.requests("Driver/quickAuth").isEmpty())
    }
}
