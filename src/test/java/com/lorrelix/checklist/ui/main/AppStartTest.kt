/*
 * Drives a cold start against a fresh stub server through a Start object, checking each stage and
 * saving a PNG of the window at each one. The stages run in a fixed order: launch, splash,
 * permission, login form, refused password, accepted password, main screen, then every bottom tab.
 * The finally block stops the server and Koin whatever fails, so the next test in the same JVM can
 * start its own server and Koin context.
 */
package com.lorrelix.checklist.ui.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.lorrelix.checklist.R
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.ui.splash.SplashFragment
import com.lorrelix.stubserver.StubServer
import java.io.File
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorrelix.checklist.host.Start
import com.lorrelix.checklist.host.uncaught
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.ui.canbanChecklist.CanbanChecklistFragment
import com.lorrelix.checklist.ui.other.OtherFragment
import com.lorrelix.checklist.ui.shop.SwipeFragment
import com.lorrelix.checklist.ui.tasks.canbanTasks.CanbanTaskFragment
import androidx.core.view.children
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.lorrelix.checklist.host.tap

/**
 * The start (README), jobs 1-3: the stand-in server, then the app as Android starts it (manifest,
 * WrsApp, the launcher activity). The splash runs, the first-run permission step is answered as a
 * user would, a wrong password is refused on the login form, the right one restarts the app into
 * the main screen with its four tabs, and each tab shows its screen. Each screen shown is saved to
 * target/screenshots (`-Dscreenshots=<folder>`); `-Dlogin`/`-Dpassword` sign in as another user.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SignedPackageManager::class, HostApplication::class], qualifiers = "w411dp-h891dp-xxhdpi")
class AppStartTest {

    @Test
    fun startsSignsInAndShowsTheFourTabs() {
        val server = StubServer.start(0)
        try {
            // Start is given only the server's url, so the app under test talks to this test's
            // stub server.
            val start = Start(server.url)
            val activity = start.launch()
            assertTrue(start.screen is SplashFragment)
            shot(activity.window.decorView, "1-splash")
            start.passSplash { shot(it.window!!.decorView, "2-permission") }
            shot(activity.window.decorView, "3-login")

            // The login comes from -Dlogin and defaults to director; the password here is
            // deliberately wrong, so the form must stay put and show the wrong-password text.
            start.logIn(System.getProperty("login", "director"), "not-the-password")
            assertEquals(activity.getString(R.string.wrong_password), start.loginError())
            shot(activity.window.decorView, "4-login")

            start.logIn(System.getProperty("login", "director"), System.getProperty("password", "dir123"))
            val main = start.toMainScreen()
            val navigation = main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            // Both sides are lists compared in menu order, so the test fails if a tab is missing,
            // added, renamed or moved.
            assertEquals(listOf(R.string.store, R.string.andr_checklists, R.string.tasks, R.string.other).map { start.activity.getString(it) }, navigation.menu.children.map { it.title.toString() }.toList())
            shot(start.activity.window.decorView, "5-main")

            val tabs = mapOf(R.id.navShop to SwipeFragment::class.java, R.id.navChecklists to CanbanChecklistFragment::class.java,
                R.id.navTasks to CanbanTaskFragment::class.java, R.id.navOther to OtherFragment::class.java)
            // For each menu item, the test taps it and waits until the fragment in navContainer is
            // an instance of the expected class. The screenshot name drops the Fragment suffix,
            // for example 6-Swipe.png.
            tabs.forEach { (item, screen) ->
                start.activity.findViewById<View>(item).tap()
                waitUntil({ "tab $screen" }) { screen.isInstance(main.childFragmentManager.findFragmentById(R.id.navContainer)) }
                shot(start.activity.window.decorView, "6-" + screen.simpleName.removeSuffix("Fragment"))
            }
            // Run last so that any throwable collected during the whole walk-through, including
            // the tab switches, fails the test.
            assertEquals(emptyList<Throwable>(), uncaught.toList())
        } finally {
            server.stop()
            // stopKoin clears the global Koin context so a later test can start it again without
            // an already-started error.
            stopKoin()
        }
    }

    /**
     * Renders the given root view into an ARGB_8888 bitmap and writes it to the screenshots folder
     * as name.png, creating the folder when needed.
     */
    private fun shot(root: View, name: String) {
        // A window that was never laid out has width 0, and createBitmap rejects a zero size, so
        // the view is measured and laid out at the display's full pixel size first.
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
