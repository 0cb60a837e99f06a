/*
 * Exercises the Mine tab of MainActivity and the screens it opens against a local BackendServer,
 * checking views, started intents, MMKV entries and the server's stored rows. openMine signs in by
 * writing the user ids to MMKV, builds MainActivity, clicks the mine tab and waits until the phone
 * number has loaded. open(id) clicks an entry and takes the intent the main activity started, and
 * start() builds that intent into a running activity of the wanted type. In this way each screen
 * is tested one hop at a time, and its results are checked against the server tables or MMKV.
 */
package com.tt.xthy.page.mine

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import com.tt.xthy.AppTestSupport
import com.tt.xthy.AppTestSupport.app
import com.tt.xthy.AppTestSupport.first
import com.tt.xthy.AppTestSupport.idle
import com.tt.xthy.AppTestSupport.waitFor
import com.tt.xthy.R
import com.tt.xthy.page.MainActivity
import com.tt.xthy.page.common.PhotoActivity
import com.tt.xthy.page.login.LoginActivity
import com.tt.xthy.page.login.AgreeActivity
import com.tt.xthy.page.mine.app.AboutAppActivity
import com.tt.xthy.page.mine.card.CardActivity
import com.tt.xthy.page.mine.cl.ClActivity
import com.tt.xthy.page.mine.fp.FpActivity
import com.tt.xthy.page.mine.kj.KJSCActivity
import com.tt.xthy.page.mine.ts.PjActivity
import com.tt.xthy.page.mine.ts.TsActivity
import com.tt.xthy.page.mine.yl.YlActivity
import com.tt.xthy.page.mine.contract.ContractActivity
import com.tt.xthy.page.mine.enterprise.EnterpriseActivity
import com.tt.xthy.page.mine.main.MineFragment
import com.tt.xthy.page.mine.main.entity.UserDetail
import com.tt.xthy.page.mine.person.ChangeTelActivity
import com.tt.xthy.page.mine.person.PersonActivity
import com.tt.xthy.page.mine.sj.SjRzActivity
import com.tt.xthy.page.mine.sj.SjRzInFoActivity
import com.tt.xthy.page.mine.sw.SwActivity
import com.tt.xthy.page.mine.sy.SyActivity
import com.tt.xthy.page.xtpt.XtptActivity
import com.zhihu.matisse.Matisse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MineTest {
    private lateinit var server: BackendServer
    /**
     * Assigned only by openMine, so main and mine can be used only after it has run.
     */
    private lateinit var tabs: ActivityController<MainActivity>
    private val main get() = tabs.get()
    /**
     * Looked up by the tag "tab3" on every access; the cast fails until the tab has been clicked
     * and its fragment added.
     */
    private val mine get() = main.supportFragmentManager.findFragmentByTag("tab3") as MineFragment

    @Before
    fun begin() {
        server = AppTestSupport.start()
    }

    @After
    fun stop() = server.stop()

    /** Signed in as a seeded user, as LoginActivity leaves the store. */
    private fun signIn(userId: Int = 1) {
        // The same id goes in twice, as a String under userId and as an Int under driver_uid;
        // logout is checked to clear both.
        MMKV.defaultMMKV().encode("userId", userId.toString())
        MMKV.defaultMMKV().encode("driver_uid", userId)
    }

    private fun openMine(userId: Int = 1, phone: String = "13800000001") {
        signIn(userId)
        tabs = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.findViewById<View>(R.id.tab_mine).performClick()
        // A tv_tel equal to the seeded phone shows the user info response has been bound to the
        // tab.
        waitFor { text(R.id.tv_tel) == phone }
    }

    /**
     * Reads from the fragment's view by default; screens started separately pass their own
     * decorView as root.
     */
    private fun text(id: Int, root: View = mine.requireView()) = root.findViewById<TextView>(id).text.toString()
    private fun click(id: Int, root: View = mine.requireView()) = root.findViewById<View>(id).performClick()
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Clicks an entry of the tab and returns the screen it asked to start. */
    private fun open(id: Int): Intent {
        click(id)
        // Peeks first and then pops, so the intent is consumed and the next open call does not see
        // it again.
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        return shadowOf(main).nextStartedActivity
    }

    /**
     * setup() takes the activity through create, start and resume, so its loads begin before the
     * caller waits on them.
     */
    private inline fun <reified T : Activity> start(intent: Intent): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    private fun person(): PersonActivity {
        val person = start<PersonActivity>(open(R.id.ic_right))
        // Waits for both the driver info request and a non-empty phone, because the screen fills
        // in from that response.
        waitFor { server.requests("me/getDriverInfo").isNotEmpty() && text(R.id.tv_phone, person.window.decorView) != "" }
        return person
    }

    @Test
    fun theTabShowsTheProfileAndEachEntryOpensItsScreen() {
        openMine()
        assertEquals("13800000001", text(R.id.tv_tel))
        assertEquals("已认证", text(R.id.tv_tag))
        assertEquals("示例物流有限公司", text(R.id.tv_company_info))
        assertEquals("已绑定", text(R.id.tv_qy_tag))
        // The waybill figure must equal the number of server waybills whose userId is "1"; it is
        // the first TextView under lin_yd.
        assertEquals(server.filter("waybills") { BackendServer.s(it, "userId") == "1" }.size().toString(), (mine.requireView().findViewById<View>(R.id.lin_yd) as android.view.ViewGroup).first<TextView>()!!.text)
        assertEquals("1280.00", (mine.requireView().findViewById<View>(R.id.lin_sy) as android.view.ViewGroup).first<TextView>()!!.text)
        val entries = mapOf(R.id.cons_qy to EnterpriseActivity::class, R.id.cons_sw to SwActivity::class,
            R.id.cons_sj to SjRzInFoActivity::class, R.id.cons_yhk to CardActivity::class, R.id.cons_kj to KJSCActivity::class,
            R.id.cons_fp to FpActivity::class, R.id.cons_cl to ClActivity::class, R.id.cons_ts to TsActivity::class,
            R.id.cons_pj to PjActivity::class, R.id.cons_yl to YlActivity::class, R.id.cons_ys to AgreeActivity::class)
        // Each open pops its own intent, so the loop compares every entry with its own target
        // screen only.
        for ((id, screen) in entries) assertEquals(screen.java.name, open(id).component!!.className)
        // Loading the tab for the seeded driver leaves driverRegister set to true in MMKV.
        assertTrue(MMKV.defaultMMKV().decodeBool("driverRegister", false))
    }

    @Test
    fun customerServiceDialsAndTheRegistrationLinkOpens() {
        openMine()
        // The mini entry appears only after the getrnbd request, which must carry driverId 1.
        waitFor { mine.requireView().findViewById<View>(R.id.cons_open_mini).visibility == View.VISIBLE }
        assertEquals("1", server.requests("driver/getrnbd").last().p("driverId"))
        val link = open(R.id.cons_open_mini)
        assertEquals(Intent.ACTION_VIEW, link.action)
        // The registration link is built from the server's base URL.
        assertEquals(server.baseUrl() + "uploads/register_1.html", link.dataString)
        val dial = open(R.id.cons_kf)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:4008001234", dial.dataString)
    }

    @Test
    fun anUnregisteredDriverIsSentToRegistrationAndHasNoContract() {
        // User 2 shows the unbound company text, hides the mini entry and gets a dialog instead of
        // the enterprise screen.
        openMine(2, "13800000002")
        assertEquals("未绑定企业", text(R.id.tv_company_info))
        assertEquals(View.GONE, mine.requireView().findViewById<View>(R.id.cons_open_mini).visibility)
        click(R.id.cons_qy)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("您还没进行司机认证", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text.toString())
        // Where the signed-up driver opens SjRzInFoActivity, this driver is sent to SjRzActivity.
        assertEquals(SjRzActivity::class.java.name, open(R.id.cons_sj).component!!.className)
        val contract = start<ContractActivity>(open(R.id.cons_contract))
        waitFor { contract.findViewById<View>(R.id.no_data).visibility == View.VISIBLE }
        // With no contract, no_data shows and the contract content is made INVISIBLE rather than
        // GONE.
        assertEquals(View.INVISIBLE, contract.findViewById<View>(R.id.ht_content).visibility)
    }

    @Test
    fun logoutReturnsToLogin() {
        openMine()
        val person = person()
        person.findViewById<View>(R.id.btn_exist).performClick()
        // The exit button restarts MainActivity with goLogin set; building MainActivity from that
        // intent starts LoginActivity.
        val back = shadowOf(person).nextStartedActivity
        assertTrue(back.getBooleanExtra("goLogin", false))
        val again = Robolectric.buildActivity(MainActivity::class.java, back).setup().get()
        assertEquals(LoginActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        // Both sign-in keys are cleared: the string reads back as null and the int as its default
        // 0.
        assertNull(MMKV.defaultMMKV().decodeString("userId"))
        assertEquals(0, MMKV.defaultMMKV().decodeInt("driver_uid"))
    }

    @Test
    fun personalInfoAndANewAvatarShownAgainAfterReopening() {
        openMine()
        val person = person()
        assertEquals("张三", text(R.id.tv_name, person.window.decorView))
        assertEquals("13800000001", text(R.id.tv_phone, person.window.decorView))
        val picture = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "face.png")
        picture.parentFile!!.mkdirs()
        picture.writeBytes(png())
        person.findViewById<View>(R.id.crl_photo).performClick()
        // Idling lets the click handlers run before the started-for-result intent is read.
        idle()
        val gallery = shadowOf(person).nextStartedActivityForResult
        assertNotNull(gallery)
        // Hands the picture back as a gallery selection under the Matisse result key, as the
        // gallery would.
        shadowOf(person).receiveResult(gallery.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, arrayListOf(Uri.fromFile(picture))))
        waitFor { server.requests("me/editPortrait").isNotEmpty() && toast() == "上传成功" }
        val portrait = BackendServer.s(server.find("users", "userId", "1"), "portrait")
        // The stored portrait URL's last path segment names the upload, whose bytes must match the
        // file sent.
        assertTrue(server.upload(portrait.substringAfterLast('/')).bytes.contentEquals(picture.readBytes()))
        person.finish()
        val loads = server.requests("me/UserInfo").size
        // Pausing and resuming the tab makes it load user info again, counted against the requests
        // made before.
        tabs.pause().resume()
        waitFor { server.requests("me/UserInfo").size > loads }
        // A recorded request does not mean its response has been handled yet, so the test sleeps
        // and idles before reopening.
        Thread.sleep(200)
        idle()
        // Drops the intents that are still queued, so open returns the one started by this click.
        shadowOf(main).clearNextStartedActivities()
        val reopened = open(R.id.ic_right)
        // The person screen gets the reloaded UserDetail in its intent, so the new portrait must
        // be in it.
        assertEquals(portrait, reopened.getParcelableExtra<UserDetail>("userInfo")!!.portrait)
    }

    /**
     * With a null code, no code is requested or typed; an empty code types the server's SMS code
     * for the phone; any other code is typed as given.
     */
    private fun changeTel(phone: String, code: String?): ChangeTelActivity {
        val change = start<ChangeTelActivity>(Intent(app, ChangeTelActivity::class.java))
        change.findViewById<EditText>(R.id.ed_phone).setText(phone)
        if (code != null) {
            change.findViewById<View>(R.id.tv_get).performClick()
            waitFor { toast() == "发送验证码成功" }
            change.findViewById<EditText>(R.id.ed_note).setText(code.ifEmpty { server.smsCode(phone) })
        }
        change.findViewById<View>(R.id.btn_login).performClick()
        return change
    }

    @Test
    fun changePhoneWithItsSmsCodeAndTheNewPhoneLogsIn() {
        openMine()
        val person = person()
        person.findViewById<View>(R.id.lin_phone).performClick()
        assertEquals(ChangeTelActivity::class.java.name, shadowOf(person).nextStartedActivity.component!!.className)
        // Changing to a new phone with the correct code finishes the screen, and the server row
        // takes the new phone.
        val change = changeTel("13900000009", "")
        waitFor { change.isFinishing }
        assertEquals("修改成功", toast())
        assertEquals("13900000009", BackendServer.s(server.find("users", "userId", "1"), "phone"))

        val login = start<LoginActivity>(Intent(app, LoginActivity::class.java))
        // The first CheckBox in the login screen is ticked before asking for a code.
        login.window.decorView.first<android.widget.CheckBox>()!!.performClick()
        login.findViewById<EditText>(R.id.ed_phone).setText("13900000009")
        login.findViewById<View>(R.id.tv_get).performClick()
        waitFor { toast() == "发送验证码成功" }
        login.findViewById<EditText>(R.id.ed_note).setText(server.smsCode("13900000009"))
        login.findViewById<View>(R.id.btn_login).performClick()
        waitFor { login.isFinishing }
        // Logging in with the new phone signs in user 1 again.
        assertEquals("1", MMKV.defaultMMKV().decodeString("userId"))
    }

    @Test
    fun changePhoneRefusesAnEmptyOrWrongCodeAndTheSamePhone() {
        // Only signs in, with no tab, because ChangeTelActivity is started directly.
        signIn()
        val empty = changeTel("13900000009", null)
        // A missing code is refused on the device with a toast, and no replacephone request is
        // sent.
        idle()
        assertEquals("请输入验证码", toast())
        assertTrue(server.requests("me/replacephone").isEmpty())
        val wrong = changeTel("13900000009", "000000x")
        waitFor { toast() == "验证码错误" }
        // The seeded user's current phone is refused as unchanged.
        val same = changeTel("13800000001", "")
        waitFor { toast() == "新手机号不能与原手机号相同" }
        // No refused attempt finishes its screen, and the stored phone stays as seeded.
        for (screen in listOf(empty, wrong, same)) assertFalse(screen.isFinishing)
        assertEquals("13800000001", BackendServer.s(server.find("users", "userId", "1"), "phone"))
    }

    /**
     * Defaults to starting AboutAppActivity directly; the tab test passes the intent from the
     * about entry instead.
     */
    private fun checkVersion(intent: Intent = Intent(app, AboutAppActivity::class.java)): AboutAppActivity {
        val about = start<AboutAppActivity>(intent)
        assertEquals("版本号：V1.0", about.findViewById<TextView>(R.id.tv_version_name).text.toString())
        about.findViewById<View>(R.id.submit).performClick()
        waitFor { server.requests("Login/getVersion").isNotEmpty() }
        return about
    }

    @Test
    fun aNewerVersionDownloadsItsFileFromTheServer() {
        openMine()
        val about = checkVersion(open(R.id.cons_about_app))
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("检查到新版本，是否更新应用？", dialog.findViewById<TextView>(R.id.tv_tag).text.toString())
        dialog.findViewById<View>(R.id.tv_sure).performClick()
        // The download is saved under the external downloads folder, with the version in its file
        // name.
        val file = File(about.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app_3.1.apk")
        waitFor { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text == "下载完成" }
        // The file's contents must match what the server serves for that version.
        assertEquals("stand-in package 3.1", file.readText())
        // After the download, the screen asks for the unknown-sources settings page before
        // installing.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(about).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun noNewerVersionSaysSo() {
        // Setting the seeded version to 1.0 matches the app's V1.0, so the check reports no update
        // and shows no dialog.
        server.table("versions").get(0).asJsonObject.addProperty("version", "1.0")
        checkVersion()
        waitFor { toast() == "已经是最新版本" }
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun enterpriseShowsTheBoundCompanyAndIdNumber() {
        openMine()
        val enterprise = start<EnterpriseActivity>(open(R.id.tv_see_company))
        waitFor { enterprise.findViewById<TextView>(R.id.tv_id).text.toString() == "110101199001011237" }
        // The company name is shown with a trailing newline.
        assertEquals("示例物流有限公司\n", enterprise.findViewById<TextView>(R.id.tv_enterprise).text.toString())
        assertEquals("13800000001", enterprise.findViewById<TextView>(R.id.tv_tel).text.toString())
    }

    @Test
    fun contractsShowTheContractItsOrdersAndOpenTheSigningPage() {
        openMine()
        val contract = start<ContractActivity>(open(R.id.cons_contract))
        // Waits for both the two orders and the contract code, because they arrive in separate
        // binds.
        waitFor { contract.findViewById<RecyclerView>(R.id.recyc).adapter!!.itemCount == 2
            && contract.findViewById<TextView>(R.id.tv_cyht).text.toString() == "HT202401001" }
        assertEquals("HT202401001", contract.findViewById<TextView>(R.id.tv_cyht).text.toString())
        assertEquals("签署合同 >", contract.findViewById<TextView>(R.id.tv_detail).text.toString())
        contract.findViewById<View>(R.id.tv_detail).performClick()
        val page = shadowOf(contract).nextStartedActivity
        // The signing page's URL is passed in the url extra and built from the server's base URL.
        assertEquals(server.baseUrl() + "uploads/contract_HT202401001.html", page.getStringExtra("url"))
    }

    @Test
    fun thePlatformPageOpensItsAddress() {
        openMine()
        val xtpt = start<XtptActivity>(open(R.id.cons_xtpt))
        // The WebView is added to lin after the screen starts, so the test waits until it exists.
        waitFor { xtpt.findViewById<View>(R.id.lin).first<WebView>() != null }
        val web = xtpt.findViewById<View>(R.id.lin).first<WebView>()!!
        assertEquals(server.baseUrl() + "uploads/xtpt.html", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun theIncomePageOpensFromTheTab() {
        openMine()
        assertEquals(SyActivity::class.java.name, open(R.id.lin_sy).component!!.className)
        assertFalse(start<SyActivity>(open(R.id.cons_sy)).isFinishing)
    }

    @Test
    fun aPhotoOpensFullScreen() {
        Glide.tearDown() // Glide keeps one instance per process, bound to an earlier test's app
        val url = server.serve("photo.png", "image/png", png())
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // PhotoActivity.start only starts an intent from the given activity; the photo screen is
        // then built from that intent.
        PhotoActivity.start(from, url)
        val photo = start<PhotoActivity>(shadowOf(from).nextStartedActivity)
        val view = photo.findViewById<android.widget.ImageView>(R.id.iv_photo)
        val placeholder = view.drawable
        // The first drawable is the placeholder, so a different instance means the served picture
        // has loaded.
        waitFor { view.drawable !== placeholder }
    }

    /** A real 40x30 PNG picture, as a camera or the server would hold it. */
    private fun png(): ByteArray {
        val image = java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val out = java.io.ByteArrayOutputStream()
        javax.imageio.ImageIO.write(image, "png", out)
        return out.toByteArray()
    }
}
