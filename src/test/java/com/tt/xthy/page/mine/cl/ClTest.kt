/*
 * Covers the vehicle screens (list, add flows, detail, edit and document forms) against a
 * signed-in test server. Each test builds its activities directly with Robolectric and then reads
 * the vehicles, certificates and related tables back. The helpers hide the asynchronous parts:
 * click and Dialog.click idle the looper after each tap, photo and licencePhoto answer the gallery
 * a tap opened and wait for the upload, choose retries a picker until its list has loaded, and
 * clickUntil repeats a tap until a condition holds. The seeded data has vehicle 1 on the first tab
 * and vehicle 2 pending, and the list, detail and record tests rely on that.
 */
package com.tt.xthy.page.mine.cl

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.tt.xthy.AppTestSupport
import com.tt.xthy.AppTestSupport.app
import com.tt.xthy.AppTestSupport.first
import com.tt.xthy.AppTestSupport.idle
import com.tt.xthy.AppTestSupport.waitFor
import com.tt.xthy.R
import com.tt.xthy.page.common.CommonViewModel
import com.zhihu.matisse.Matisse
import java.io.File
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ClTest {
    private lateinit var server: BackendServer

    @Before
    fun open() {
        // startSignedIn gives each test a server that starts with a signed-in user.
        server = AppTestSupport.startSignedIn()
    }

    @After
    fun stop() = server.stop()

    /**
     * Sets the target class on the intent, so callers pass only the extras.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get()

    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun vehicle(id: String) = server.find("vehicles", "vehicleId", id)
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * Idles after every tap, so the handlers and toasts are done before the next assertion.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { idle() }
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick().also { idle() }

    /** Taps a picture slot and hands a picture of the pictures folder back from the gallery the screen opened. */
    private fun Activity.photo(slot: View, name: String = "image.jpeg") {
        // The activity-scoped CommonViewModel is shared with the screen, so its upPic value
        // changes when the screen's upload finishes.
        val uploaded = ViewModelProvider(this as ComponentActivity)[CommonViewModel::class.java].upPic
        val before = uploaded.value
        slot.performClick()
        waitFor { shadowOf(this).peekNextStartedActivityForResult() != null }
        val file = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name)
        file.parentFile!!.mkdirs()
        // Writes 64 bytes, 0 to 63, so the upload sends a non-empty file.
        file.writeBytes(ByteArray(64) { it.toByte() })
        shadowOf(this).receiveResult(shadowOf(this).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, arrayListOf(Uri.fromFile(file))))
        // Compared by identity, so even an equal new value ends the wait once the upload result is
        // posted.
        waitFor { uploaded.value !== before }
    }

    /**
     * The overload taking a View lets dialog slots reuse the same flow, with results still
     * delivered to the activity.
     */
    private fun Activity.photo(slot: Int) = photo(findViewById<View>(slot))

    private fun rows(list: ClActivity): List<String> {
        // The recycler of the visible tab's fragment is used, so the result follows whichever tab
        // is selected.
        val recycler = list.supportFragmentManager.fragments.first { it.isVisible }.requireView().first<RecyclerView>()!!
        // Measuring and laying out forces the adapter to create row views, so childCount reflects
        // the data.
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1000, 2000)
        // Each row is reported as the text of its first TextView; an empty tab has one row
        // carrying its message.
        return (0 until recycler.childCount).map { recycler.getChildAt(it).first<TextView>()!!.text.toString() }
    }

    /** Opens the pending tab and confirms an action of its first row. */
    private fun pendingRowAction(list: ClActivity, action: Int): RecyclerView {
        // tv_ywc switches to the pending tab, whose first row is the seeded vehicle 2.
        list.click(R.id.tv_ywc)
        waitFor { rows(list).isNotEmpty() }
        val recycler = list.supportFragmentManager.fragments.first { it.isVisible }.requireView().first<RecyclerView>()!!
        recycler.getChildAt(0).findViewById<View>(action).performClick()
        // Each row action asks for confirmation, so the dialog's sure button is pressed before
        // anything is sent.
        dialog().click(R.id.tv_sure)
        return recycler
    }

    @Test
    fun myVehiclesListsAuditedAndPendingVehiclesOnTheirTabs() {
        val list = start(ClActivity::class.java)
        waitFor { server.requests("vehicle/getVehiclelist").isNotEmpty() }
        waitFor { rows(list).isNotEmpty() }
        assertEquals(listOf("京A12345"), rows(list))
        list.click(R.id.tv_ywc)
        waitFor { rows(list).isNotEmpty() }
        assertEquals(listOf("京C24680"), rows(list))
        // The first tab asks with search "2" and the pending tab with "1"; distinct keeps the
        // order of first use.
        assertEquals(listOf("2", "1"), server.requests("vehicle/getVehiclelist").map { it.p("search") }.distinct())
        val recycler = list.supportFragmentManager.fragments.first { it.isVisible }.requireView().first<RecyclerView>()!!
        recycler.getChildAt(0).performClick()
        val detail = shadowOf(list).nextStartedActivity
        assertEquals(MoreClInfoActivity::class.java.name, detail.component!!.className)
        // The detail screen gets the vehicle id as a String extra.
        assertEquals("2", detail.getStringExtra("id"))
    }

    @Test
    fun deletingAVehicleRemovesItFromTheList() {
        val list = start(ClActivity::class.java)
        pendingRowAction(list, R.id.tv_delete)
        // After the delete the pending tab shows only its empty message, and the server row is
        // gone.
        waitFor { rows(list) == listOf("您没有待审核的车辆") }
        assertNull(vehicle("2"))
    }

    @Test
    fun submittingAVehicleSendsItForAudit() {
        val list = start(ClActivity::class.java)
        val recycler = pendingRowAction(list, R.id.tv_submit)
        waitFor { toast() == "提交成功，请等待审核" }
        // Submitting sets the server state to 2, and the row's mark then changes once the list
        // reloads.
        assertEquals(2, vehicle("2")!!.get("state").asInt)
        waitFor { recycler.getChildAt(0)?.findViewById<TextView>(R.id.tv_mark)?.text == "审核中" }
    }

    /**
     * The front and back photos are recognised on the server side; the plate showing up means the
     * fields have been filled in.
     */
    private fun licenceFromPhotos(add: Activity) {
        add.photo(R.id.iv_sfz)
        add.photo(R.id.iv_sfz_f)
        waitFor { add.text(R.id.tv_cph) == "冀B56789" }
    }

    @Test
    fun addingAHeavyVehicleFromLicencePhotosSubmitsItWithItsCertificates() {
        val add = start(AddClActivity::class.java)
        licenceFromPhotos(add)
        // The recognised load is 15000kg, which makes submit ask for the certificates dialog
        // instead of sending at once.
        assertEquals("15000kg", add.text(R.id.tv_zz))
        add.click(R.id.btn_sub)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val certificates = dialog()
        // The dialog's picture slots start the gallery from the activity, so the same photo helper
        // answers them.
        add.photo(certificates.findViewById(R.id.iv_pic1))
        add.photo(certificates.findViewById(R.id.iv_pic2))
        certificates.click(R.id.tv_sure)
        waitFor { add.isFinishing }
        val v = server.find("vehicles", "licensePlateNo", "冀B56789")!!
        assertEquals(2, v.get("state").asInt)
        assertEquals("解放牌CA5250", BackendServer.s(v, "brand"))
        // Stored image fields are full URLs under the server's base URL.
        assertTrue(BackendServer.s(v, "frontImg").startsWith(server.baseUrl()))
        assertTrue(BackendServer.s(server.find("transportCertificates", "vehicleId", BackendServer.s(v, "vehicleId"))!!, "transportLicenseImg").isNotEmpty())
        // Submitting the certificates stores both the transport certificate for the vehicle and
        // the driver's qualification certificate.
        assertTrue(BackendServer.s(server.find("drivers", "userId", "1")!!, "qualificationcertificate").isNotEmpty())
    }

    @Test
    fun addingAVehicleRefusesMissingFieldsAndAHeavyVehicleWithoutItsCertificates() {
        val add = start(AddClActivity::class.java)
        add.click(R.id.btn_sub)
        // Each missing field is refused with a toast, and no addVehicle request is sent.
        assertEquals("车牌号不能为空", toast())
        licenceFromPhotos(add)
        // The engine number is cleared after recognition filled it in, to check that this field is
        // also required.
        add.type(R.id.tv_fdj, "")
        add.click(R.id.btn_sub)
        assertEquals("发动机不能为空", toast())
        assertTrue(server.requests("vehicle/addVehicle").isEmpty())
        add.type(R.id.tv_fdj, "E0012345")
        add.click(R.id.btn_sub)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val certificates = dialog()
        add.photo(certificates.findViewById(R.id.iv_pic1))
        // With only the first certificate, the dialog stays open and no addVehicleProve request is
        // sent.
        certificates.click(R.id.tv_sure)
        assertEquals("请上传从业资格证照片", toast())
        assertTrue(certificates.isShowing)
        assertTrue(server.requests("vehicle/addVehicleProve").isEmpty())
    }

    private fun Activity.choose(picker: Int, index: Int) {
        lateinit var choice: android.app.Dialog
        // Each try opens the picker, and dismisses it again if its list does not yet have more
        // than index entries; then it retries.
        waitFor { // the picker offers the lists once they have loaded
            click(picker)
            choice = dialog()
            (choice.findViewById<Spinner>(R.id.spinner).adapter?.count ?: 0) > index || run { choice.dismiss(); false }
        }
        choice.findViewById<Spinner>(R.id.spinner).setSelection(index)
        idle()
        // Selecting and idling before pressing sure lets the Spinner report its selection to the
        // screen.
        choice.click(R.id.tv_sure)
    }

    @Test
    fun addingAVehicleByTypePickersStoresTheChosenTypesAndPhotos() {
        val add = start(AddClNewActivity::class.java)
        // The form first loads its default choices from the server, so the test waits until all
        // four show.
        waitFor { add.text(R.id.tv_lx) == "厢式货车" && add.text(R.id.tv_cz) == "二轴" && add.text(R.id.tv_cc) == "4.2米" && add.text(R.id.tv_cx) == "轻型" }
        add.click(R.id.btn_sub)
        assertEquals("请填写车牌号", toast())
        // Index 2 of the axle list shows 四轴 and is stored as axle "3"; across these tests each
        // stored code is the picked index plus one.
        add.choose(R.id.tv_cz, 2)
        assertEquals("四轴", add.text(R.id.tv_cz))
        add.type(R.id.tv_cph, "津D13579")
        add.photo(R.id.iv_sfz)
        add.photo(R.id.iv_sfz_f)
        add.click(R.id.btn_sub)
        waitFor { add.isFinishing }
        val v = server.find("vehicles", "licensePlateNo", "津D13579")!!
        // The type, length and model keep their defaults, which are stored as "1".
        assertEquals(listOf("1", "3", "1", "1"), listOf("type", "axle", "carcaptain", "model").map { BackendServer.s(v, it) })
        assertTrue(BackendServer.s(v, "manCarImg").startsWith(server.baseUrl()))
    }

    @Test
    fun theVehicleDetailShowsTheVehicleAndItsDocuments() {
        val detail = start(MoreClInfoActivity::class.java, Intent().putExtra("id", "2"))
        // The license button reading 修改 shows the licence has loaded; the two 上传 buttons show no
        // transport or business document yet.
        waitFor { detail.text(R.id.tv_license_btn) == "修改" }
        assertEquals("车牌号:京C24680", detail.text(R.id.tv_license_cph))
        assertEquals("载重:1500kg", detail.text(R.id.tv_license_load))
        assertEquals(listOf("上传", "上传"), listOf(detail.text(R.id.tv_transport_btn), detail.text(R.id.tv_business_btn)))
        waitFor { detail.text(R.id.tv_cph) == "车牌号:京C24680" }
        detail.click(R.id.tv_transport_btn)
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(EditClYszInfoActivity::class.java.name, next.component!!.className)
        // A type of 0 opens the transport form to add, not to edit.
        assertEquals(0, next.getIntExtra("type", -1))
    }

    @Test
    fun editingTheVehicleBasicsStoresTheNewTypes() {
        val edit = start(EditClNewActivity::class.java, Intent().putExtra("id", "1"))
        waitFor { edit.text(R.id.tv_lx) == "厢式货车" && edit.text(R.id.tv_cph) == "京A12345" }
        edit.choose(R.id.tv_lx, 2)
        edit.choose(R.id.tv_cc, 3)
        edit.click(R.id.btn_sub)
        waitFor { edit.isFinishing }
        val v = vehicle("1")!!
        // Picking index 2 for type and index 3 for length stores "3" and "4", while the plate is
        // kept.
        assertEquals(listOf("3", "4"), listOf("type", "carcaptain").map { BackendServer.s(v, it) })
        assertEquals("京A12345", BackendServer.s(v, "licensePlateNo"))
    }

    @Test
    fun theDrivingLicenceIsAddedFromPhotosAndEditedAgain() {
        // A type of 0 adds a new licence; the later type 1 with xszId edits the stored one.
        val add = start(EditClXszInfoActivity::class.java, Intent().putExtra("vehicleId", "1").putExtra("type", 0))
        add.click(R.id.btn_sub)
        assertEquals("请上传照片", toast())
        licenceFromPhotos(add)
        add.click(R.id.btn_sub)
        waitFor { add.isFinishing }
        // The new licence gets id 1, which is linked back onto vehicle 1.
        assertEquals("1", BackendServer.s(vehicle("1")!!, "vehicleLicenseId"))
        val edit = start(EditClXszInfoActivity::class.java, Intent().putExtra("vehicleId", "1").putExtra("type", 1).putExtra("xszId", "1"))
        waitFor { edit.text(R.id.tv_cph) == "冀B56789" }
        edit.type(R.id.tv_per, "王五")
        edit.click(R.id.btn_sub)
        waitFor { edit.isFinishing }
        assertEquals("王五", BackendServer.s(vehicle("1")!!, "owner"))
        // Editing the owner leaves the recognised brand as it was.
        assertEquals("解放牌CA5250", BackendServer.s(vehicle("1")!!, "brand"))
    }

    /** Adds the vehicle's document of a screen from its photo and typed fields, then opens it again and edits one field. */
    private fun <T : Activity> documentAddedAndEdited(screen: Class<T>, extra: String, idKey: String, fields: Map<Int, String>, edited: Int,
                                                      table: String, column: String) {
        val add = start(screen, Intent().putExtra("vehicleId", "1").putExtra("type", 0))
        add.click(R.id.btn_sub)
        assertEquals("请上传照片", toast())
        add.photo(R.id.iv_sfz)
        // The info block appears only once the photo has been handled, so typing before that could
        // be lost.
        waitFor { add.findViewById<View>(R.id.cons_info).visibility == View.VISIBLE }
        fields.forEach { (id, text) -> add.type(id, text) }
        add.click(R.id.btn_sub)
        waitFor { add.isFinishing }
        assertEquals("1", BackendServer.s(vehicle("1")!!, idKey))
        val edit = start(screen, Intent().putExtra("vehicleId", "1").putExtra("type", 1).putExtra(extra, "1"))
        // Reopening in edit mode must show every typed field before one is changed.
        waitFor { fields.all { (id, text) -> edit.text(id) == text } }
        edit.type(edited, "李四物流")
        edit.click(R.id.btn_sub)
        waitFor { edit.isFinishing }
        assertEquals("李四物流", BackendServer.s(server.find(table, "vehicleId", "1")!!, column))
    }

    @Test
    fun theTransportCertificateIsAddedAndEditedAgain() = documentAddedAndEdited(EditClYszInfoActivity::class.java, "yszId", "transportLicenseId",
        mapOf(R.id.tv_xkzh to "冀交运管130200001", R.id.tv_yzmc to "李四运输"), R.id.tv_yzmc, "transportCertificates", "businessName")

    @Test
    fun theBusinessLicenceIsAddedAndEditedAgain() = documentAddedAndEdited(EditClBusinessInfoActivity::class.java, "businessId", "businessId",
        mapOf(R.id.tv_yzxm to "李四运输", R.id.tv_xkzh to "冀交运管许可130200002", R.id.tv_jyfw to "道路普通货物运输"), R.id.tv_yzxm,
        "businesses", "name")

    /** Taps a licence slot of the new add flow and hands the gallery's picture back by its path. */
    private fun Activity.licencePhoto(slot: Int, name: String) {
        // Counts the uploads before the tap, so the wait below ends on this upload's request.
        val uploads = server.requests("Common/upPicNew").size
        click(slot)
        val file = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name)
        file.parentFile!!.mkdirs()
        file.writeBytes(ByteArray(64) { it.toByte() })
        shadowOf(this).receiveResult(shadowOf(this).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("result", arrayListOf(file.path)))
        waitFor { server.requests("Common/upPicNew").size > uploads }
    }

    /** Taps the button until the screen has what it loads first and acts. */
    private fun Activity.clickUntil(id: Int, done: () -> Boolean) = waitFor { click(id); done() }

    /** Picks the licence photos on the new add flow's first screen and opens the record form that its next button starts. */
    private fun JoinClActivity.record(front: String = "image.jpeg", back: String = "image.jpeg"): PerfectClInformationActivity {
        licencePhoto(R.id.iv_drive_front, front)
        licencePhoto(R.id.iv_drive_back, back)
        lateinit var next: Intent
        clickUntil(R.id.next) {
            // generateSequence drains all queued intents and keeps the last, which must be the
            // record form for the tap to count.
            generateSequence { shadowOf(this).nextStartedActivity }.lastOrNull()?.also { next = it }?.component?.className ==
                PerfectClInformationActivity::class.java.name
        }
        return Robolectric.buildActivity(PerfectClInformationActivity::class.java, next).setup().get()
    }

    @Test
    fun theNewAddFlowFillsTheRecordFromTheLicencePhotosAndSubmitsIt() {
        server.find("system", "name", "required")!!.addProperty("value", "0") // no road transport item required
        val join = start(JoinClActivity::class.java)
        // Next is refused before any licence photo is picked.
        join.clickUntil(R.id.next) { toast() == "请上传行驶证面照片" }
        val perfect = join.record()
        // The plate, owner and load are filled in from the recognised licence.
        assertEquals(listOf("冀B56789", "李四", "15000kg"), listOf(R.id.et_cph, R.id.et_jdcsyr, R.id.et_hdzl).map { perfect.text(it) })
        perfect.type(R.id.et_jdcsyr, "")
        // A cleared owner is refused on the device, and addVehicleNew is never sent.
        perfect.clickUntil(R.id.submit) { toast() == "车辆所有人不能为空" }
        assertTrue(server.requests("Vehicle/addVehicleNew").isEmpty())
        perfect.type(R.id.et_jdcsyr, "李四")
        perfect.click(R.id.submit)
        // Submitting finishes both the record form and the first screen of the flow.
        waitFor { perfect.isFinishing && join.isFinishing }
        val v = server.find("vehicles", "licensePlateNo", "冀B56789")!!
        assertEquals(listOf("李四", "解放牌CA5250", "2"), listOf("owner", "brand", "state").map { BackendServer.s(v, it) })
        // The stored front image keeps the picked file's name.
        assertTrue(BackendServer.s(v, "frontImg").endsWith("image.jpeg"))
    }

    @Test
    fun licencePhotosThatAreNotRecognisedOpenAnEmptyRecord() {
        // With these photos nothing is recognised, yet the record form opens with its fields
        // empty.
        val perfect = start(JoinClActivity::class.java).record("scan1.png", "scan2.png")
        assertFalse(perfect.isFinishing)
        assertEquals(listOf("", "", ""), listOf(R.id.et_cph, R.id.et_jdcsyr, R.id.et_hdzl).map { perfect.text(it) })
    }

    @Test
    fun aRefusedTransportLicenceRecognitionShowsAMessage() {
        // Routes the transport recognition to a 400 error, so the screen must show its own failure
        // message and stay open.
        server.route("vehicle/getVehicleTransport") { BackendServer.err(400, "识别失败") }
        val perfect = start(JoinClActivity::class.java).record()
        perfect.licencePhoto(R.id.iv_dlysz, "transport.png")
        waitFor { toast() == "道路运输证识别失败，请重试" }
        assertFalse(perfect.isFinishing)
    }

    @Test
    fun aVehicleRecordOpensReadOnlyAndIsEditedFromThere() {
        server.find("system", "name", "required")!!.addProperty("value", "0") // no road transport item required
        // A type of "1" opens the record read-only: submit is hidden and the owner field has no
        // key listener.
        val record = start(ClInformationActivity::class.java, Intent().putExtra("id", "2").putExtra("type", "1"))
        waitFor { record.text(R.id.et_cph) == "京C24680" }
        assertEquals(View.GONE, record.findViewById<View>(R.id.submit).visibility)
        assertEquals(null, record.findViewById<EditText>(R.id.et_jdcsyr).keyListener)
        record.click(R.id.tv_modify)
        // The edit form is built from the intent that modify started for result.
        val edit = Robolectric.buildActivity(ClInformationActivity::class.java, shadowOf(record).nextStartedActivityForResult.intent).setup().get()
        waitFor { edit.text(R.id.et_jdcsyr) == "张三" }
        edit.type(R.id.et_jdcsyr, "王五")
        // Submit is retried until the update request is sent, since the form first has to load the
        // vehicle.
        edit.clickUntil(R.id.submit) { server.requests("Vehicle/updateVehicleNew").isNotEmpty() }
        waitFor { edit.isFinishing && record.isFinishing }
        // Only the owner changes; the state stays 2 and the plate is kept.
        assertEquals(listOf("王五", "2", "京C24680"), listOf("owner", "state", "licensePlateNo").map { BackendServer.s(vehicle("2")!!, it) })
    }
}
