package com.lorrelix.checklist.ui.auth

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.Start
import com.lorrelix.checklist.host.browserInstalled
import com.lorrelix.checklist.host.signInPageAnswers
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.sync.SyncManager
import com.lorrelix.checklist.sync.notifier.SyncNotifier
import com.lorrelix.checklist.ui.main.ChecklistsListActivity
import com.lorrelix.checklist.ui.recoveryPassword.RecoveryPasswordFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Signing in again after a log-out: with Microsoft, and a forgotten password (P02). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class AuthJobsTest {

    @get:Rule
    val user = SignedIn("supervisor", "super123")

    private fun dialogShown(): Dialog {
        waitUntil({ "dialog shown" }) { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /** Logs out from the Other tab once the launch sync has ended; the app, started again, shows the login screen. */
    private fun loggedOut(): Start {
        var sync: SyncNotifier.SyncStatus? = null
        SyncManager.subscribe(SyncNotifier.ToolbarType.CHECKLISTS) { sync = it }
        waitUntil({ "launch sync ends, now $sync" }) { sync != null && sync != SyncNotifier.SyncStatus.IN_PROGRESS }
        SyncManager.unsubscribe(SyncNotifier.ToolbarType.CHECKLISTS)
        user.tab(R.id.navOther).requireView().findViewById<View>(R.id.btnLogout).performClick()
        dialogShown().findViewById<View>(R.id.okTV).performClick()
        waitUntil({ "restart after logout" }) { user.activity.isFinishing }
        // Android destroys the finished activity; the app starts again.
        (Start::class.java.getDeclaredField("controller").apply { isAccessible = true }.get(user.start) as ActivityController<*>)
            .pause().stop().destroy()
        return Start(user.server.url).apply { toLoginScreen() }
    }

    /** Follows the app's restart after a login into the main screen (what it started before, such as a permission request, left behind). */
    private fun Start.signedInToMainScreen() {
        val started = shadowOf(activity)
        waitUntil({ "restart after login, now $screen" }) {
            while (started.peekNextStartedActivity()?.getBooleanExtra(ChecklistsListActivity.IS_RESTART, false) == false) started.nextStartedActivity
            started.peekNextStartedActivity() != null
        }
        toMainScreen()
    }

    @Test
    fun job23_microsoftSignsInThroughItsSignInPage_noBrowserLeavesTheButtonUsable() {
        // The app's main server setting points at the stand-in on this machine.
        System.setProperty("checklist.mainPoint", user.server.url)
        try {
            val start = loggedOut()
            val microsoft = start.screen!!.requireView().findViewById<View>(R.id.btMicrosoftLogin)
            microsoft.performClick()
            waitUntil({ "button usable again" }) { microsoft.isEnabled }

            browserInstalled(user.app)
            microsoft.performClick()
            signInPageAnswers(start.activity, "sam@example.test")

            start.signedInToMainScreen()
            assertEquals("supervisor", AppSettings.getInstance().login)
        } finally {
            System.clearProperty("checklist.mainPoint")
        }
    }

    @Test
    fun job25_recoveryLinkGoesToTheUsersEmail() {
        val start = loggedOut()
        val form = start.screen!!.requireView()
        form.findViewById<TextView>(R.id.etLogin).text = "clerk"
        form.findViewById<View>(R.id.tvForgotPassword).performClick()

        waitUntil({ "recovery screen" }) { start.screen is RecoveryPasswordFragment && start.screen!!.isResumed }
        val recovery = start.screen!!.requireView()
        recovery.findViewById<View>(R.id.swServer).performClick()
        recovery.findViewById<TextView>(R.id.etServer).text = user.server.url
        waitUntil { true }
        recovery.findViewById<View>(R.id.btRecoveryPassword).performClick()

        val sent = recovery.findViewById<TextView>(R.id.tvLinkSentDescription)
        waitUntil({ "link sent" }) { sent.isShown }
        assertEquals(user.app.getString(R.string.link_recovery_password_was_sent, "chris@example.test"), sent.text.toString())
    }
}
