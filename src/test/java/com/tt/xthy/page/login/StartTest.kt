package com.tt.xthy.page.login

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.hilt.lifecycle.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tencent.mmkv.MMKV
import com.tt.xthy.AppTestSupport
import com.tt.xthy.AppTestSupport.app
import com.tt.xthy.AppTestSupport.idle
import com.tt.xthy.R
import com.tt.xthy.page.MainActivity
import com.tt.xthy.page.login.model.LoginViewModel
import com.tt.xthy.page.login.repository.LoginRepository
import com.tt.xthy.page.yd.YdFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.simple.eventbus.EventBus

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private var server: BackendServer? = null
    private val prefs get() = app.getSharedPreferences("privacy_prefs", 0)

    @After
    fun stop() {
        server?.stop()
    }

    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Test
    fun firstStartAsksForConsentAndDisagreeOrBackEndsTheApp() {
        val first = splash()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.privacy_dialog_title), dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        dialog.findViewById<View>(R.id.tv_cancle).performClick()
        idle()
        assertTrue(first.isFinishing)
        assertFalse(prefs.getBoolean("privacy_policy_agreed", false))
        assertNull(shadowOf(first).nextStartedActivity)

        val second = splash()
        second.onBackPressedDispatcher.onBackPressed()
        assertTrue(second.isFinishing)
    }

    @Test
    fun agreeRemembersConsentAndOpensLoginWithItsViewModelFromHilt() {
        MMKV.initialize(app) // this test's own store, whatever an earlier test left
        val splash = splash()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
        idle()
        assertTrue(prefs.getBoolean("privacy_policy_agreed", false))
        assertTrue(splash.isFinishing)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)

        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        assertTrue(login.defaultViewModelProviderFactory is HiltViewModelFactory)
        val model = ViewModelProvider(login).get(LoginViewModel::class.java)
        val repository = LoginViewModel::class.java.getDeclaredField("repository").apply { isAccessible = true }
        assertTrue(repository.get(model) is LoginRepository)
        login.findViewById<EditText>(R.id.ed_phone).setText("13800000001")
        assertEquals("13800000001", model.phone.value)
    }

    @Test
    fun laterStartSkipsTheDialogAndASignedInUserGoesToMain() {
        server = AppTestSupport.start()
        prefs.edit().putBoolean("privacy_policy_agreed", true).commit()
        MMKV.defaultMMKV().encode("userId", "1")
        val splash = splash()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun switchFragmentEventShowsTheWaybillTab() {
        server = AppTestSupport.start()
        MMKV.defaultMMKV().encode("userId", "1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        EventBus.getDefault().post(1, "switchFragment")
        idle()
        val fragments = main.supportFragmentManager
        assertTrue(fragments.findFragmentByTag("tab1") is YdFragment)
        assertTrue(fragments.findFragmentByTag("tab1")!!.isVisible)
        assertTrue(fragments.findFragmentByTag("tab0")!!.isHidden)
        assertEquals(R.id.tab_yd, main.findViewById<BottomNavigationView>(R.id.bottomnavigation).selectedItemId)
        EventBus.getDefault().unregister(main)
    }

    @Test
    fun goLoginSignsOutAndOpensLogin() {
        server = AppTestSupport.start()
        listOf("userId", "phone", "driver_id", "username").forEach { MMKV.defaultMMKV().encode(it, "1") }
        val intent = Intent(app, MainActivity::class.java).putExtra("goLogin", true)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        listOf("userId", "phone", "driver_id", "username").forEach { assertNull(MMKV.defaultMMKV().decodeString(it)) }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }
}
