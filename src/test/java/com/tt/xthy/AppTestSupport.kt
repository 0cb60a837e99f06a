package com.tt.xthy

import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import backend.BackendServer
import com.tencent.mmkv.MMKV
import com.tt.xthy.main.startup.SdkBootstrap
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
