/*
 * Tests SplashActivity's consent step, which is kept as privacy_policy_agreed in the privacy_prefs
 * SharedPreferences. Without consent a dialog shows: disagreeing or pressing back finishes the
 * splash, while agreeing stores the flag and opens LoginActivity. With consent stored, no dialog
 * shows, and a stored userId leads to MainActivity. Only the last test starts the backend, so
 * server stays null in the others and stop() skips it.
 */
package com.tt.xthy.page.login

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import com.tencent.mmkv.MMKV
import com.tt.xthy.AppTestSupport
import com.tt.xthy.AppTestSupport.app
import com.tt.xthy.AppTestSupport.idle
import com.tt.xthy.R
import com.tt.xthy.page.MainActivity
import com.tt.xthy.page.login.model.LoginViewModel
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
        // tv_cancle finishes the splash without storing consent or starting anything; a second
        // splash is then built to check that back also finishes it.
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
    fun agreeRemembersConsentAndOpensLogin() {
        // AppTestSupport.start() is not called in this test, so nothing else initialises MMKV
        // before LoginActivity uses it.
        MMKV.initialize(app) // this test's own store, whatever an earlier test left
        val splash = splash()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
        idle()
        assertTrue(prefs.getBoolean("privacy_policy_agreed", false))
        assertTrue(splash.isFinishing)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)

        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        // The model is taken from the activity's own ViewModelProvider, so the check shows that
        // typing into ed_phone reaches LoginViewModel.phone.
        val model = ViewModelProvider(login).get(LoginViewModel::class.java)
        login.findViewById<EditText>(R.id.ed_phone).setText("13800000001")
        assertEquals("13800000001", model.phone.value)
    }

    @Test
    fun laterStartSkipsTheDialogAndASignedInUserGoesToMain() {
        server = AppTestSupport.start()
        // commit() writes at once, so the flag is in place before the splash reads it; with userId
        // 1 stored as well, the splash goes straight to MainActivity.
        prefs.edit().putBoolean("privacy_policy_agreed", true).commit()
        MMKV.defaultMMKV().encode("userId", "1")
        val splash = splash()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
