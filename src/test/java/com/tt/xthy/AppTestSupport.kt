package com.tt.xthy

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import backend.BackendServer
import com.tencent.mmkv.MMKV
import com.tt.xthy.main.startup.SdkBootstrap
import com.zhihu.matisse.Matisse
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the tests share: the app's start-up after consent, against a fresh backend stand-in. */
object AppTestSupport {
    val app get() = RuntimeEnvironment.getApplication()

    fun start(): BackendServer {
        val server = BackendServer.start()
        grantPermissions()
        SdkBootstrap.init(app)
        MMKV.initialize(app) // each test's app has its own files; SdkBootstrap runs once per process
        return server
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds (requests run on background threads). */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met in time")
    }

    inline fun <reified T : View> View.first(): T? = first(T::class.java)

    fun <T : View> View.first(type: Class<T>): T? {
        if (type.isInstance(this)) return type.cast(this)
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).first(type)?.let { return it }
        return null
    }

    /** Signs in as a driver of the seed, as LoginActivity leaves the store. */
    fun signIn(userId: String, phone: String) {
        MMKV.defaultMMKV().encode("userId", userId)
        MMKV.defaultMMKV().encode("phone", phone)
    }

    /** Hands a picture of the app's pictures folder (the gallery stand-in's) back to the picker the activity opened. */
    fun pick(activity: Activity, name: String) {
        val file = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name)
        file.parentFile!!.mkdirs()
        ImageIO.write(BufferedImage(16, 10, BufferedImage.TYPE_INT_RGB), "png", file)
        idle()
        shadowOf(activity).nextStartedActivity
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file))
            .putStringArrayListExtra("result", arrayListOf(file.path))
            .putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, arrayListOf(Uri.fromFile(file))))
    }

    /**
     * The manifest's permissions, as installed (normal ones) and as a user who allows each prompt (dangerous ones) leaves
     * them; a test can still deny one with shadowOf(app).denyPermissions.
     */
    fun grantPermissions() {
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
        shadowOf(app).grantPermissions(*info.requestedPermissions.orEmpty())
    }

    /** The texts of a view's visible TextViews, in layout order (for rows whose texts have no ids). */
    fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is android.widget.TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** start(), with the seeded driver (userId 1) signed in as the login leaves MMKV. */
    fun startSignedIn(): BackendServer = start().also { MMKV.defaultMMKV().encode("userId", "1") }

    fun View.textOf(id: Int): String = findViewById<android.widget.TextView>(id).text.toString()

    /** A list by id, once its adapter holds that many rows. */
    fun android.app.Activity.rows(id: Int, count: Int): androidx.recyclerview.widget.RecyclerView =
        findViewById<androidx.recyclerview.widget.RecyclerView>(id).also { waitFor { it.adapter?.itemCount == count } }
}

/** A test against a fresh backend stand-in, signed in as the seed's driver 1. */
abstract class SignedInTest {
    lateinit var server: BackendServer
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    /** Starts an activity; it is destroyed after the test, so it hears no later test's events. */
    fun <T : android.app.Activity> open(type: Class<T>, intent: android.content.Intent = android.content.Intent(AppTestSupport.app, type)): T =
        org.robolectric.Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()

    @org.junit.Before
    fun signIn() {
        server = AppTestSupport.startSignedIn()
    }

    @org.junit.After
    fun stopServer() {
        opened.forEach { it.destroy() }
        server.stop()
    }
}

/** What SdkBootstrap does once per process for the location SDK, again for this test's app and server (start() has
 *  granted the permissions its register asks for). Its location singleton is let go of the first test's app. */
fun startLocationSdk(server: BackendServer) {
    com.beltara.mdp.MDPLocationCollectionManager.initialize(AppTestSupport.app, server.baseUrl())
    org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard")
    org.robolectric.util.ReflectionHelpers.setStaticField(com.beltara.mdp.util.BDLocationUtil::class.java, "mContext", null)
}
