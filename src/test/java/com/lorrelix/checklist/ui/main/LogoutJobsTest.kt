package com.lorrelix.checklist.ui.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.host.SignedPackageManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Logging out from the main activity: asked for by the user, or forced by the server (P01 jobs 7, 8). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class LogoutJobsTest {

    @get:Rule
    val user = SignedIn()


    @Test
    fun job7_logoutAfterConfirmationClearsTheSessionAndRestartsToLogin() {
        val activity = Robolectric.buildActivity(ChecklistsListActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // As the Other tab's log-out item asks.
        activity.onLogoutRequest(true)
        shadowOf(Looper.getMainLooper()).idle()
        val confirmation = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.logout_confirmation), confirmation.findViewById<TextView>(R.id.questionTV).text.toString())
        confirmation.findViewById<View>(R.id.okTV).performClick()

        waitUntil({ "logged out" }, clockMoves = false) { activity.isFinishing }
        assertTrue(shadowOf(activity).nextStartedActivity.getBooleanExtra(ChecklistsListActivity.IS_RESTART, false))
        assertEquals("", AppSettings.getInstance().token)
    }

    @Test
    fun job8_sessionRefusedByTheServerLogsOutAndRestartsToLogin() {
        val activity = Robolectric.buildActivity(ChecklistsListActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The session ends on the server (another device closed it, or it expired).
        user.server.state.sessions.clear()
        runCatching { runBlocking { user.koin.get<IRestApi>().getAccount() } }

        waitUntil({ "logged out" }, clockMoves = false) { activity.isFinishing }
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(ChecklistsListActivity::class.java.name, restart.component?.className)
        assertTrue(restart.getBooleanExtra(ChecklistsListActivity.IS_RESTART, false))
        assertEquals("", AppSettings.getInstance().token)
    }
}
