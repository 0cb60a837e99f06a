/*
 * Tests FpActivity's list of platform invoices to confirm, against a signed-in server with the
 * location SDK started. Before each test, driver_id is stored in MMKV, and openScreen() builds the
 * activity afterwards. invoice() returns the server's row for one invoice, whose statusCode the
 * tests read or set to 512. After a successful confirm the row reads 512 and the list shows only
 * its empty text.
 */
package com.tt.xthy.page.mine.fp

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.tencent.mmkv.MMKV
import com.tt.xthy.AppTestSupport
import com.tt.xthy.AppTestSupport.waitFor
import com.tt.xthy.R
import com.tt.xthy.startLocationSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** "My invoices": the platform's invoices to confirm, through the location SDK. */
@RunWith(RobolectricTestRunner::class)
class FpActivityTest {
    private lateinit var server: BackendServer
    private lateinit var fp: FpActivity

    @Before
    fun open() {
        server = AppTestSupport.startSignedIn()
        startLocationSdk(server)
        // driver_id must be in MMKV before openScreen() runs, because the activity reads it while
        // loading.
        MMKV.defaultMMKV().encode("driver_id", "110101199001011237")
    }

    @After
    fun stop() = server.stop()

    private fun invoice() = server.find("platformInvoices", "driverInvoiceCode", "FP202311001")!!

    private fun list(): RecyclerView = fp.findViewById<RecyclerView>(R.id.recyc).apply {
        // Measuring and laying out at 1080×1920 on every call makes the RecyclerView bind its
        // visible rows; without this, findViewHolderForAdapterPosition finds no holder.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /**
     * Yields null while the first row or its view is missing, so waitFor simply keeps polling.
     */
    private fun row(id: Int) = list().findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(id)?.text?.toString()

    private fun openScreen() {
        fp = Robolectric.buildActivity(FpActivity::class.java).setup().get()
    }

    @Test
    fun confirmingAnInvoiceMarksItConfirmed() {
        openScreen()
        waitFor { row(R.id.tv_code) == "FP202311001" }
        assertEquals("4905.00", row(R.id.tv_cph))
        list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_submit).performClick()
        // The empty text appears in the first row's name view.
        waitFor { row(R.id.tv_name) == "没有发票" }
        assertEquals(512, invoice().get("statusCode").asInt)
    }

    @Test
    fun noInvoicesToConfirmShowsTheEmptyText() {
        invoice().addProperty("statusCode", 512)
        openScreen()
        waitFor { row(R.id.tv_name) == "没有发票" }
    }

    @Test
    fun aConfirmationTheServerRefusesKeepsTheList() {
        openScreen()
        waitFor { row(R.id.tv_code) == "FP202311001" }
        // Setting 512 after the list has loaded makes the server refuse the confirm.
        invoice().addProperty("statusCode", 512)
        list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_submit).performClick()
        waitFor { server.requests("api/v1/openapi/driver-invoices/confirm").size == 1 }
        // The sleep and the idle give any reload time to run; one list request in total then shows
        // the list was not fetched again.
        Thread.sleep(300)
        AppTestSupport.idle()
        assertEquals(1, server.requests("api/v1/openapi/driver-invoices").size)
        assertEquals("FP202311001", row(R.id.tv_code))
    }
}
