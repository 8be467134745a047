package com.lorrelix.checklist.ui.main

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.lorrelix.checklist.R
import com.lorrelix.checklist.WrsApp
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.ui.auth.AuthFragment
import com.lorrelix.checklist.ui.splash.SplashFragment
import com.lorrelix.stubserver.StubServer
import java.io.File
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The start (README): the stand-in server, then the app as Android starts it (manifest, WrsApp, the
 * launcher activity). The splash runs, the first-run permission step is answered as a user would,
 * and the login screen opens. Each screen shown is saved to target/screenshots.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SignedPackageManager::class, HostApplication::class], qualifiers = "w411dp-h891dp-xxhdpi")
class AppStartTest {

    @Test
    fun startsToTheLoginScreen() {
        val server = StubServer.start(0)
        try {
            AppSettings.getInstance().setServer(server.url)
            val launch = ApplicationProvider.getApplicationContext<WrsApp>().packageManager
                .getLaunchIntentForPackage(ApplicationProvider.getApplicationContext<WrsApp>().packageName)!!
            val controller = Robolectric.buildActivity(ChecklistsListActivity::class.java, launch)
                .create().start().postCreate(null).resume()
            val activity = controller.get()
            assertTrue(screen(activity) is SplashFragment)
            shot(activity.window.decorView, "1-splash")
            controller.visible()
            idle(Duration.ofSeconds(3))
            // First run: the storage permission's explanation, then the system request, granted.
            ShadowDialog.getLatestDialog()?.let { dialog ->
                shot(dialog.window!!.decorView, "2-permission")
                (dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            }
            shadowOf(activity).lastRequestedPermission?.let { request ->
                shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            }
            idle(Duration.ofSeconds(1))
            assertTrue(screen(activity) is AuthFragment)
            shot(activity.window.decorView, "3-login")
        } finally {
            server.stop()
            stopKoin()
        }
    }

    private fun screen(activity: ChecklistsListActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nest)

    private fun idle(duration: Duration) {
        repeat((duration.toMillis() / 100).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    private fun shot(root: View, name: String) {
        if (root.width == 0) {
            val metrics = root.resources.displayMetrics
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File(System.getProperty("screenshots", "target/screenshots")).apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
