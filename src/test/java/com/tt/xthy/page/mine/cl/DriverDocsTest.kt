/*
 * Robolectric tests for a driver's three document screens (ID card, driving permit,
 * qualification), run against the signed-in backend that SignedInTest provides. Each test first
 * calls overview(), which stores the user id in MMKV, opens the mine tab and taps its photo header
 * to reach UserInfoActivity. document() then taps one document button and opens the screen that
 * tap started. photo() and submit() fill in and send that form. addedThenEdited() chains an add, a
 * second visit to edit, a check of the server's last edit request and a reopened overview, so each
 * step relies on what the server stored in the step before.
 */
package com.tt.xthy.page.mine.cl

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer.s
import com.tencent.mmkv.MMKV
import com.tt.xthy.AppTestSupport.pick
import com.tt.xthy.AppTestSupport.waitFor
import com.tt.xthy.R
import com.tt.xthy.SignedInTest
import com.tt.xthy.page.MainActivity
import com.tt.xthy.page.common.CommonViewModel
import com.tt.xthy.page.mine.main.MineFragment
import com.tt.xthy.page.mine.person.UserInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The driver's ID card, driving permit and qualification, reached from the certification overview of the mine tab. */
@RunWith(RobolectricTestRunner::class)
class DriverDocsTest : SignedInTest() {
    /**
     * text() reads a view's text and type() overwrites it; type() also works on EditText fields,
     * since EditText extends TextView.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** The overview as the mine tab's header opens it, once the driver's documents are loaded. */
    private fun overview(userId: String): UserInfoActivity {
        // The screens load the records of whichever user id is in MMKV, so it must be stored
        // before the activity opens.
        MMKV.defaultMMKV().encode("userId", userId)
        val main = open(MainActivity::class.java)
        main.findViewById<View>(R.id.tab_mine).performClick()
        val mine = main.supportFragmentManager.findFragmentByTag("tab3") as MineFragment
        // A filled-in phone field on the mine header shows the fragment has loaded its data; only
        // then is the header tapped.
        waitFor { mine.view?.findViewById<TextView>(R.id.tv_tel)?.text?.isNotEmpty() == true }
        mine.requireView().findViewById<View>(R.id.cons_photo).performClick()
        // nextStartedActivity removes the intent the tap recorded, so a later tap's intent is the
        // next one read.
        val overview = open(UserInfoActivity::class.java, shadowOf(main).nextStartedActivity)
        // The overview's phone field fills in only once the driver's documents have loaded.
        waitFor { overview.text(R.id.tv_phone).isNotEmpty() }
        return overview
    }

    /** Taps a document's button on the overview and opens the screen it starts. */
    private fun <T : Activity> document(overview: UserInfoActivity, button: Int, screen: Class<T>): T {
        overview.findViewById<View>(button).performClick()
        // The started intent is checked against the expected class before the screen opens, so a
        // wrong button fails here with a clear message.
        return open(screen, shadowOf(overview).nextStartedActivity.also { assertEquals(screen.name, it.component!!.className) })
    }

    /** Taps a photo slot, picks a gallery picture and waits until the screen has its upload. */
    private fun Activity.photo(slot: Int) {
        // This is the same activity-scoped CommonViewModel the screen posts its uploads to. The
        // identity check (!==) below detects any new posted value, even one equal to the previous
        // value.
        val uploaded = ViewModelProvider(this as ComponentActivity)[CommonViewModel::class.java].upPic
        val before = uploaded.value
        findViewById<View>(slot).performClick()
        pick(this, "image.jpeg")
        waitFor { uploaded.value !== before }
    }

    private fun Activity.submit() {
        findViewById<View>(R.id.btn_sub).performClick()
        // The screen finishing is taken as proof that the submit was accepted.
        waitFor { isFinishing }
    }

    /**
     * Adds a document from the overview with [photos] (waiting for [recognised] to be filled in, then setting [chosen]), then
     * opens it again, sets [edit] and submits it with the record's [id]; the overview reopened then [shown]s the texts.
     */
    private fun <T : Activity> addedThenEdited(userId: String, button: Int, screen: Class<T>, photos: List<Int>,
                                               recognised: Pair<Int, String>, edit: Pair<Int, String>, request: String,
                                               id: Pair<String, String>, shown: Map<Int, String>, chosen: Pair<Int, String>? = null) {
        // The button reads "上传" while nothing is on record. After the add, it must read "修改".
        val add = document(overview(userId).also { assertEquals("上传", it.text(button)) }, button, screen)
        photos.forEach { add.photo(it) }
        // chosen is typed only after recognition has filled in its field, so it replaces the
        // recognised value. For the permit, A2 is recognised, C1 is typed, and addDriverLicense
        // sends C1.
        waitFor { add.text(recognised.first) == recognised.second }
        chosen?.let { add.type(it.first, it.second) }
        add.submit()
        val again = document(overview(userId).also { assertEquals("修改", it.text(button)) }, button, screen)
        again.type(edit.first, edit.second)
        again.submit()
        // The last request to the edit endpoint must carry the record's id. For the permit,
        // editDriverLicense must send licenseId "2".
        assertEquals(id.second, server.requests(request).last().p(id.first))
        val reopened = overview(userId)
        // Comparing whole maps reports every field that does not match in a single failure.
        assertEquals(shown, shown.mapValues { reopened.text(it.key) })
    }

    @Test
    fun anIdCardIsAddedFromItsPhotosThenEdited() {
        // User 2's ID card: two photos, recognised name 李四, address edited, and the edit must send
        // identityId "2".
        addedThenEdited("2", R.id.tv_idcard_btn, EditClIdCardInfoActivity::class.java, listOf(R.id.iv_sfz, R.id.iv_sfz_f),
            R.id.tv_name to "李四", R.id.tv_address to "北京市海淀区示例路2号", "driver/editDriver", "identityId" to "2",
            mapOf(R.id.tv_sfz to "身份证号:110105199003071239", R.id.tv_sfz_address to "地址:北京市海淀区示例路2号"))
        // Checks the sex field stored on user 2's row in the server's drivers table after both
        // submits.
        assertEquals("男", s(server.find("drivers", "userId", "2"), "sex"))
    }

    @Test
    fun aDrivingPermitIsAddedFromItsPhotosThenEdited() {
        // The permit is recognised as A2, C1 is typed before the add, and B1 is typed on the edit,
        // so the overview shows B1.
        addedThenEdited("2", R.id.tv_jsz_btn, EditClJszInfoActivity::class.java, listOf(R.id.iv_sfz, R.id.iv_sfz_f),
            R.id.tv_type to "A2", R.id.tv_type to "B1", "driver/editDriverLicense", "licenseId" to "2",
            mapOf(R.id.tv_jsz_code to "驾驶证号:110105199003071239", R.id.tv_jsz_type to "驾驶证类型:B1"), R.id.tv_type to "C1")
        assertEquals("C1", server.requests("driver/addDriverLicense").single().p("licenseType"))
        // After the add and the edit, user 2's driver row must hold a licence copy image.
        assertFalse(s(server.find("drivers", "userId", "2"), "licensecopyImg").isEmpty())
    }

    @Test
    fun aQualificationIsAddedFromItsPhotoThenEdited() = addedThenEdited("1", R.id.tv_zgz_btn, EditClZgzInfoActivity::class.java,
        listOf(R.id.iv_sfz), R.id.tv_code to "110105199003071239", R.id.tv_code to "110105199003070000", "driver/editpracticezgz",
        "qualifcationId" to "1", mapOf(R.id.tv_zgz_code to "从业资格证号:110105199003070000", R.id.tv_zgz_data to "有效期:2016-03-07-2028-03-07"))

    @Test
    fun theFormsRefuseASubmitWithoutPhotosOrFields() {
        // One overview serves all three screens, because document() consumes each started intent
        // before the next tap.
        val overview = overview("2")
        for ((button, screen) in listOf(R.id.tv_idcard_btn to EditClIdCardInfoActivity::class.java,
                R.id.tv_jsz_btn to EditClJszInfoActivity::class.java, R.id.tv_zgz_btn to EditClZgzInfoActivity::class.java)) {
            // An untouched form refuses the submit with "请上传照片" on each of the three screens.
            document(overview, button, screen).findViewById<View>(R.id.btn_sub).performClick()
            assertEquals("请上传照片", toast())
        }
        val permit = document(overview, R.id.tv_jsz_btn, EditClJszInfoActivity::class.java)
        permit.photo(R.id.iv_sfz)
        // The first photo fills the dates in, so the fields start out complete.
        waitFor { permit.text(R.id.tv_date) == "2018-05-01" }
        for ((field, refusal) in listOf(R.id.tv_date to "缺少有效期", R.id.tv_newdate to "缺少初领日期",
                R.id.tv_type to "缺少准驾车型", R.id.tv_code to "缺少驾驶证号")) {
            // A cleared field stays empty for the rest of the loop. Each refusal therefore matches
            // only if the form checks fields in this order: code, then vehicle type, then
            // first-issue date, then validity.
            permit.type(field, "")
            permit.findViewById<View>(R.id.btn_sub).performClick()
            assertEquals(refusal, toast())
        }
        val card = document(overview, R.id.tv_idcard_btn, EditClIdCardInfoActivity::class.java)
        // Both sides of the card are uploaded before the recognised name appears.
        card.photo(R.id.iv_sfz)
        card.photo(R.id.iv_sfz_f)
        waitFor { card.text(R.id.tv_name) == "李四" }
        // An empty validity end date is refused asynchronously, hence the waitFor, and the form
        // stays open.
        card.type(R.id.tv_date_end, "")
        card.findViewById<View>(R.id.btn_sub).performClick()
        waitFor { toast() == "请完善身份信息" }
        assertFalse(card.isFinishing)
    }
}
