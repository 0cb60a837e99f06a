package com.tt.xthy.page.login

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import backend.BackendServer
import com.tencent.mmkv.MMKV
import com.tt.xthy.AppTestSupport
import com.tt.xthy.AppTestSupport.first
import com.tt.xthy.AppTestSupport.idle
import com.tt.xthy.AppTestSupport.waitFor
import com.tt.xthy.R
import com.tt.xthy.page.MainActivity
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val phone = "13800000001"
    private lateinit var server: BackendServer
    private lateinit var login: LoginActivity

    @Before
    fun open() {
        server = AppTestSupport.start()
        login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    @After
    fun stop() = server.stop()

    private fun type(id: Int, text: String) = login.findViewById<EditText>(id).setText(text)
    private fun click(id: Int) = login.findViewById<View>(id).performClick()
    /**
     * The agreement checkbox is reached as the first CheckBox in the window rather than by id.
     */
    private fun agree() = login.window.decorView.first<CheckBox>()!!.performClick()
    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun sendCode() {
        agree()
        type(R.id.ed_phone, phone)
        click(R.id.tv_get)
        // Waiting for the success toast means the server has issued the code before a test reads
        // it with smsCode.
        waitFor { toast() == "发送验证码成功" }
    }

    @Test
    fun getCodeSendsTheSmsAndStartsTheCountdown() {
        sendCode()
        assertNotNull(server.smsCode(phone))
        // One second on the paused main looper advances the countdown one tick, shown as 59
        // seconds left, and tv_get stays unclickable while it runs.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals("已发送59秒", login.findViewById<TextView>(R.id.tv_get).text.toString())
        assertFalse(login.findViewById<TextView>(R.id.tv_get).isClickable)
    }

    @Test
    fun theRightCodeSignsInAndOpensMain() {
        sendCode()
        type(R.id.ed_note, server.smsCode(phone))
        click(R.id.btn_login)
        waitFor { login.isFinishing }
        val store = MMKV.defaultMMKV()
        assertEquals(phone, store.decodeString("phone"))
        assertEquals("1", store.decodeString("userId"))
        assertEquals("张三", store.decodeString("username"))
        assertTrue(store.decodeString("driver_id")!!.isNotEmpty())
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    @Test
    fun aWrongCodeKeepsTheLoginScreenWithTheServersMessage() {
        sendCode()
        // Picks whichever of two fixed codes differs from the issued one, so the code is wrong
        // whatever the server generated.
        type(R.id.ed_note, if (server.smsCode(phone) == "000000") "111111" else "000000")
        click(R.id.btn_login)
        // Waits for any toast after the send-code one and then checks that it is the server's
        // refusal; nothing is stored and no activity starts.
        waitFor { toast() != "发送验证码成功" }
        assertEquals("验证码错误", toast())
        assertFalse(login.isFinishing)
        assertNull(MMKV.defaultMMKV().decodeString("userId"))
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun refusedInputsSendNothing() {
        type(R.id.ed_phone, phone)
        click(R.id.tv_get)
        idle()
        assertEquals("请同意用户服务协议", toast())
        agree()
        type(R.id.ed_phone, "")
        click(R.id.tv_get)
        idle()
        assertEquals("请输入手机号", toast())
        type(R.id.ed_phone, phone)
        click(R.id.btn_login)
        idle()
        assertEquals("请输入验证码", toast())
        assertTrue(server.requests().isEmpty())
    }

    @Test
    fun theAgreementLinksOpenTheAgreementPages() {
        val text = login.findViewById<TextView>(R.id.tv_agree).text as Spanned
        // The last ClickableSpan in the agreement text opens AgreeActivity with tag 1, which sets
        // the privacy-policy title and puts a WebView inside lin.
        text.getSpans(0, text.length, ClickableSpan::class.java).last().onClick(login.findViewById(R.id.tv_agree))
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(1, intent.getIntExtra("tag", -1))
        val agree = Robolectric.buildActivity(AgreeActivity::class.java, intent).setup().get()
        assertEquals("隐私政策", agree.findViewById<Toolbar>(R.id.toolbar).title)
        assertNotNull(agree.findViewById<View>(R.id.lin).first<android.webkit.WebView>())
    }
}
