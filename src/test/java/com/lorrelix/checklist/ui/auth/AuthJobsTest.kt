/*
 * Exercises the app's login flows after a log-out under Robolectric. It covers a third-party
 * sign-in page, an unknown login followed by switching to another account, a session closed from
 * another device, the limit on open sessions, SSO, fingerprint login and password recovery. Each
 * test starts from the SignedIn rule's supervisor session, and its assertions read the rule's
 * server state and AppSettings. loggedOut tears the running activity down and returns a fresh
 * Start on the login screen, and signedInToMainScreen follows the restart that a successful login
 * starts. Tests that point the app at the default server set the "checklist.mainPoint" system
 * property before logging out and clear it in finally, so later tests never inherit it.
 */
package com.lorrelix.checklist.ui.auth

import android.app.Dialog
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.Start
import com.lorrelix.checklist.host.browserInstalled
import com.lorrelix.checklist.host.fingerprintAccepted
import com.lorrelix.checklist.host.fingerprintEnrolled
import com.lorrelix.checklist.host.signInPageAnswers
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.sync.SyncManager
import com.lorrelix.checklist.sync.notifier.SyncNotifier
import com.lorrelix.checklist.ui.auth.biometry.EnableAuthBiometryFragment
import com.lorrelix.checklist.ui.auth.limitDevice.DeviceLimitFragment
import com.lorrelix.checklist.ui.auth.system.AuthSystemFragment
import com.lorrelix.checklist.ui.bottomNavigation.BottomNavigationFragment
import com.lorrelix.checklist.ui.checklist.tap
import com.lorrelix.checklist.ui.checklist.text
import com.lorrelix.checklist.ui.main.ChecklistsListActivity
import com.lorrelix.checklist.ui.recoveryPassword.RecoveryPasswordFragment
import com.lorrelix.checklist.ui.settings.SettingsBottomSheetDialog
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.lorrelix.checklist.host.tap
import com.lorrelix.checklist.ui.checklist.boardSyncButton

/** Signing in again after a log-out: with Microsoft, and a forgotten password. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class AuthJobsTest {

    /**
     * Signs in as supervisor before each test; the tests drive its app, activity, tabs and start,
     * and check its server. Its start is reassigned when a test logs in again through a new Start.
     */
    @get:Rule
    val user = SignedIn("supervisor", "super123")

    /**
     * Waits for the most recently created dialog to show, then reads it again to return it, so
     * callers tap buttons on whatever dialog their last action opened.
     */
    private fun dialogShown(): Dialog {
        waitUntil({ "dialog shown" }) { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /** Logs out from the Other tab while the launch sync runs; the app, started again, shows the login screen. */
    private fun loggedOut(): Start {
        // The logout button sits on the Other tab; its confirmation dialog must be accepted before
        // the activity finishes for the restart.
        user.tab(R.id.navOther).requireView().findViewById<View>(R.id.btnLogout).tap()
        dialogShown().findViewById<View>(R.id.okTV).tap()
        // The logout ends with the current activity finishing; only then can its queued restart be
        // drained and the controller destroyed.
        waitUntil({ "restart after logout" }) { user.activity.isFinishing }
        // Android destroys the finished activity; the app starts again (its restart taken off the queue of started activities).
        while (shadowOf(user.activity).nextStartedActivity != null) continue
        (Start::class.java.getDeclaredField("controller").apply { isAccessible = true }.get(user.start) as ActivityController<*>)
            .pause().stop().destroy()
        // The old activity has been paused, stopped and destroyed by now, so this new Start
        // against the same server is the only live one when it is walked to the login screen.
        return Start(user.server.url).apply { toLoginScreen() }
    }

    /**
     * Follows the app's restart after a login into the main screen (what it started before, such as a permission request, left behind);
     * [offered]: the fingerprint login is offered first, and the user skips it.
     */
    private fun Start.signedInToMainScreen(offered: Boolean = false) {
        // The shadow records the intents this activity started, in order; the restart is one of
        // them, marked by the IS_RESTART extra.
        val started = shadowOf(activity)
        waitUntil({ "restart after login, now $screen" }) {
            // Pops each queued intent whose IS_RESTART extra is false (a permission request, for
            // example) until the restart intent is at the head; an empty queue peeks null, and
            // null == false ends the loop. With [permission, restart] queued, the permission is
            // dropped and the wait then succeeds on the restart.
            while (started.peekNextStartedActivity()?.getBooleanExtra(ChecklistsListActivity.IS_RESTART, false) == false) started.nextStartedActivity
            started.peekNextStartedActivity() != null
        }
        // run turns toMainScreen's result into this function's Unit, so the offered branch below
        // only runs when a fingerprint offer is expected.
        if (!offered) return run { toMainScreen() }
        restarted()
        // After the restart, the fingerprint offer must be resumed before its Skip control is
        // tapped; skipping returns to the bottom-navigation main screen.
        waitUntil({ "fingerprint login offered, now $screen" }) { screen is EnableAuthBiometryFragment && screen!!.isResumed }
        screen!!.requireView().findViewById<View>(R.id.tvSkip).tap()
        waitUntil({ "back on the main screen, now $screen" }) { screen is BottomNavigationFragment && screen!!.isResumed }
    }

    @Test
    fun job23_microsoftSignsInThroughItsSignInPage_noBrowserLeavesTheButtonUsable() {
        // The app's main server setting points at the stand-in on this machine.
        System.setProperty("checklist.mainPoint", user.server.url)
        // The property set just above stays in force only inside this try, and finally clears it
        // even when an assertion fails.
        try {
            val start = loggedOut()
            val microsoft = start.screen!!.requireView().text(user.app.getString(R.string.log_in_with_microsoft))
            // With no browser on the device, the first tap cannot open the sign-in page, and the
            // button must come back enabled instead of staying locked.
            microsoft.tap()
            waitUntil({ "button usable again" }) { microsoft.isEnabled }

            // Once a browser is installed, the same button opens the sign-in page, which answers
            // with the given account.
            browserInstalled(user.app)
            microsoft.tap()
            signInPageAnswers(start.activity, "sam@example.test")

            start.signedInToMainScreen()
            // The account answered on the page signs the app in as the server's supervisor login.
            assertEquals("supervisor", AppSettings.getInstance().login)
        } finally {
            System.clearProperty("checklist.mainPoint")
        }
    }

    @Test
    fun job20_anotherAccountOnTheDefaultServerAfterConfirmingTheDataDeletion() {
        System.setProperty("checklist.mainPoint", user.server.url)
        try {
            val start = loggedOut()
            // A login the server doesn't know (its data-deletion warning confirmed): the message's link,
            // its words "contact support", opens Help (job 14).
            start.logIn("nobody", "secret")
            // Accepts the data-deletion warning that comes before the login request; the server
            // then refuses the unknown login.
            dialogShown().findViewById<View>(R.id.okTV).tap()
            assertEquals(user.app.getString(R.string.check_correctness_or_contact_support), start.loginError())
            val error = start.screen!!.requireView().findViewById<TextView>(R.id.tvError)
            val text = error.text as Spanned
            // single() fails unless the error text carries exactly one clickable link, and the
            // next line checks that it spans exactly the in_support words.
            val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
            assertEquals(user.app.getString(R.string.in_support), text.substring(text.getSpanStart(link), text.getSpanEnd(link)))
            link.onClick(error)
            // The help screen is recognised by the package prefix of its fragment's class name,
            // because its class is not imported here.
            waitUntil({ "knowledge base, now ${start.screen}" }) { start.screen?.javaClass?.name?.startsWith("ru.usedesk") == true }
            start.activity.onBackPressed()
            // Back from help must land on a resumed login form, where the next login is typed.
            waitUntil({ "login form again, now ${start.screen}" }) { start.screen is AuthFragment && start.screen!!.isResumed }

            val form = start.screen!!.requireView()
            // Unchecking the server switch sends this login to the default server, the one set by
            // the system property.
            form.findViewById<CompoundButton>(R.id.swServer).isChecked = false
            form.findViewById<TextView>(R.id.etLogin).text = "clerk"
            form.findViewById<TextView>(R.id.etPassword).text = "clerk123"
            waitUntil({ "login button enabled" }) { form.findViewById<View>(R.id.btLogin).isEnabled }
            form.findViewById<View>(R.id.btLogin).tap()
            // The warning names the signed-in user whose data would be deleted, formatted into
            // data_deletion_warning.
            val warning = dialogShown()
            assertEquals(user.app.getString(R.string.data_deletion_warning, "Sam Supervisor"), warning.findViewById<TextView>(R.id.questionTV).text.toString())
            warning.findViewById<View>(R.id.cancelTV).tap()
            waitUntil({ "warning closed" }) { !warning.isShowing }
            // Cancelling the warning must stop the login: no session with user id 4 may exist on
            // the server afterwards.
            assertEquals(0, user.server.state.sessions.values.count { it.userId == 4L })

            // The second attempt confirms the same warning and goes through to the main screen.
            form.findViewById<View>(R.id.btLogin).tap()
            dialogShown().findViewById<View>(R.id.okTV).tap()
            start.signedInToMainScreen()
            assertEquals("clerk", AppSettings.getInstance().login)
            stillSignedIn(start)
        } finally {
            System.clearProperty("checklist.mainPoint")
        }
    }

    /** The new session's launch sync ends and the app stays on the main screen, its session open. */
    private fun stillSignedIn(start: Start) {
        var sync: SyncNotifier.SyncStatus? = null
        // The subscription records each checklists sync status; it is removed once the launch sync
        // has left IN_PROGRESS, so the callback stops writing to the local.
        SyncManager.subscribe(SyncNotifier.ToolbarType.CHECKLISTS) { sync = it }
        waitUntil({ "launch sync ends, now $sync, screen ${start.screen}" }) { sync != null && sync != SyncNotifier.SyncStatus.IN_PROGRESS }
        SyncManager.unsubscribe(SyncNotifier.ToolbarType.CHECKLISTS)
        waitUntil { true }
        // A rejected session would finish the activity for a restart, so a live activity plus
        // exactly one server session matching the stored token shows the login held.
        assertEquals(false, start.activity.isFinishing)
        assertEquals(1, user.server.state.sessions.values.count { it.token == AppSettings.getInstance().token })
    }

    @Test
    fun job8_aSessionClosedOnAnotherDeviceSendsTheUserToTheLoginScreen() {
        // The launch sync ends first (a sync by hand is queued behind it).
        var sync: SyncNotifier.SyncStatus? = null
        // Waiting out the launch sync first means the manual sync below is the one that meets the
        // closed session.
        SyncManager.subscribe(SyncNotifier.ToolbarType.CHECKLISTS) { sync = it }
        waitUntil({ "launch sync ends, now $sync" }) { sync != null && sync != SyncNotifier.SyncStatus.IN_PROGRESS }
        SyncManager.unsubscribe(SyncNotifier.ToolbarType.CHECKLISTS)
        // The session id behind this device's token, looked up in the server's session map, is
        // what the other device asks the server to close.
        val mine = user.server.state.sessions.getValue(AppSettings.getInstance().token).id
        // Another device signs in as the same user and closes this device's session.
        val other = URL(user.server.url + "/api/auth/authenticate").openConnection() as HttpURLConnection
        other.requestMethod = "POST"
        other.doOutput = true
        other.setRequestProperty("Content-Type", "application/json")
        // Signs in as the same user over plain HTTP, listing this device's session id in
        // closeSessions; a 200 answer means the server accepted it.
        other.outputStream.use { it.write("""{"login":"supervisor","password":"super123","closeSessions":["$mine"]}""".toByteArray()) }
        assertEquals(200, other.responseCode)

        // The manual sync is the first request made with the closed session; its refusal must
        // finish the activity.
        user.boardSyncButton().tap()
        waitUntil({ "restart after the refused session" }) { user.activity.isFinishing }
        // The refused session clears the stored token, and the activity started next carries
        // IS_RESTART, which returns the app to the login screen.
        assertEquals("", AppSettings.getInstance().token)
        assertTrue(shadowOf(user.activity).nextStartedActivity.getBooleanExtra(ChecklistsListActivity.IS_RESTART, false))
    }

    @Test
    fun job21_atTheSessionLimitTheUserClosesAnotherDevicesSession() {
        val start = loggedOut()
        start.logIn("admin", "admin123")
        // The admin login goes over the session limit, so after its confirmation the device-limit
        // screen appears instead of the main screen.
        dialogShown().findViewById<View>(R.id.okTV).tap()
        waitUntil({ "device limit screen, now ${start.screen}" }) { start.screen is DeviceLimitFragment && start.screen!!.isResumed }
        val limit = start.screen!!.requireView()
        val devices = limit.findViewById<RecyclerView>(R.id.rvDevice)
        // Four rows, this device and three others, and position 1 must be laid out before its
        // views can be read.
        waitUntil({ "this and three other devices listed: ${devices.adapter?.itemCount} items" }) { devices.adapter?.itemCount == 4 && devices.findViewHolderForAdapterPosition(1) != null }
        val finish = limit.findViewById<View>(R.id.btnFinish)
        // Finish stays disabled until another device is chosen.
        assertFalse(finish.isEnabled)
        // Row 1 is the tablet; its check mark is hidden before it is chosen.
        val tablet = devices.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Tab S7", tablet.findViewById<TextView>(R.id.tvNameDevice).text.toString())
        assertFalse(tablet.findViewById<View>(R.id.iwChecking).isShown)
        tablet.findViewById<View>(R.id.isActiveCheck).tap()
        waitUntil({ "finish enabled" }) { finish.isEnabled }
        // The chosen device's mark shows (in the row as redrawn).
        val mark = { devices.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.iwChecking) }
        // The lambda looks up row 1 again on each check, because choosing a device redraws the
        // row; the mark must be shown and measured wider than zero.
        waitUntil({ "mark shown, ${mark()?.width} px wide" }) { mark()?.isShown == true && mark()!!.width > 0 }
        finish.tap()

        start.signedInToMainScreen()
        assertEquals("admin", AppSettings.getInstance().login)
        // After one admin session is closed and this login's session opened, three admin sessions
        // remain; the first two, in the map's order, have the ids listed.
        assertEquals(listOf("s-admin-2", "s-admin-3"), user.server.state.sessions.values.filter { it.userId == 1L }.map { it.id }.take(2))
        assertEquals(3, user.server.state.sessions.values.count { it.userId == 1L })
    }

    @Test
    fun job22_ssoSignsInThroughTheIdentityProvidersPage() {
        val start = loggedOut()
        val form = start.screen!!.requireView()
        // The server switch on with the rule's URL typed makes SSO use that server, which the
        // system screen then shows prefilled.
        form.findViewById<CompoundButton>(R.id.swServer).isChecked = true
        form.findViewById<TextView>(R.id.etServer).text = user.server.url
        form.tap(user.app.getString(R.string.log_in_with_sso))
        waitUntil({ "system screen, now ${start.screen}" }) { start.screen is AuthSystemFragment && start.screen!!.isResumed }
        val system = start.screen!!.requireView()
        assertEquals(user.server.url, system.findViewById<TextView>(R.id.etSystem).text.toString())
        // A browser is installed before Connect so the tap can open the identity provider's page.
        browserInstalled(user.app)
        waitUntil({ "connect enabled" }) { system.findViewById<View>(R.id.btConnect).isEnabled }
        system.findViewById<View>(R.id.btConnect).tap()
        signInPageAnswers(start.activity, "chris@example.test")

        start.signedInToMainScreen()
        // The page's answered account signs the app in as the clerk login.
        assertEquals("clerk", AppSettings.getInstance().login)
    }

    @Test
    fun job24_fingerprintLoginOfferedAfterALogin_enabledInSettingsThenUsedAfterALogOut() {
        // A finger enrolled since the sign-in: the next login offers the fingerprint login.
        fingerprintEnrolled(user.app)
        // With a finger enrolled since the first sign-in, logging in again offers fingerprint
        // login, which is skipped; the rule's start becomes this new Start, so user.activity and
        // user.tab refer to its activity from here on.
        user.start = loggedOut().apply {
            logIn("supervisor", "super123")
            signedInToMainScreen(offered = true)
        }
        val other = user.tab(R.id.navOther)
        other.requireView().findViewById<View>(R.id.tvSettings).tap()
        lateinit var settings: SettingsBottomSheetDialog
        waitUntil({ "settings sheet" }) {
            // The settings sheet lives in the Other tab's child fragments; the first resumed one
            // is kept for the switch below.
            other.childFragmentManager.fragments.filterIsInstance<SettingsBottomSheetDialog>().firstOrNull()?.takeIf { it.isResumed }?.also { settings = it } != null
        }
        settings.requireView().findViewById<View>(R.id.swFingerprint).tap()
        // Read again on each call, so each check sees the fragment currently in the nest
        // container.
        val screen = { user.activity.supportFragmentManager.findFragmentById(R.id.nest) }
        waitUntil({ "fingerprint screen, now ${screen()}" }) { screen() is EnableAuthBiometryFragment && screen()!!.isResumed }
        val enable = screen()!!.requireView()
        // The title changing to biometric_log_connected is what shows that the accepted
        // fingerprint was stored.
        enable.findViewById<View>(R.id.btEnable).tap()
        waitUntil { true }
        fingerprintAccepted(user.activity)
        val title = enable.findViewById<TextView>(R.id.tvTitle)
        waitUntil({ "fingerprint login connected, title '${title.text}'" }) { title.text.toString() == user.app.getString(R.string.biometric_log_connected) }

        // Closes the fingerprint screen before the next log-out from the Other tab.
        user.activity.onBackPressedDispatcher.onBackPressed()
        val start = loggedOut()
        val fingerprint = start.screen!!.requireView().findViewById<View>(R.id.btBiometric)
        // The login screen shows the fingerprint button only after fingerprint login was enabled
        // in settings.
        waitUntil({ "fingerprint button shown" }) { fingerprint.isShown }
        fingerprint.tap()
        waitUntil { true }
        fingerprintAccepted(start.activity)
        start.signedInToMainScreen()
        // After the fingerprint login, exactly one session with user id 2 is open on the server.
        assertEquals(1, user.server.state.sessions.values.count { it.userId == 2L })
    }

    @Test
    fun job25_recoveryLinkGoesToTheUsersEmail() {
        // The local recover function fills the login, opens recovery, picks the own-server option
        // with the rule's URL, submits, and returns the recovery view for the checks.
        val start = loggedOut()
        /** From the login form, asks a recovery link for [login] from the user's own server. */
        fun recover(login: String): View {
            val form = start.screen!!.requireView()
            form.findViewById<TextView>(R.id.etLogin).text = login
            form.tap(user.app.getString(R.string.forgot_password))
            waitUntil({ "recovery screen" }) { start.screen is RecoveryPasswordFragment && start.screen!!.isResumed }
            val recovery = start.screen!!.requireView()
            recovery.tap(user.app.getString(R.string.own_server))
            recovery.findViewById<TextView>(R.id.etServer).text = user.server.url
            waitUntil { true }
            recovery.findViewById<View>(R.id.btRecoveryPassword).tap()
            return recovery
        }

        // A login the server doesn't know: the message's link, its words "contact support", opens Help over the form (job 14).
        val error = recover("nobody").findViewById<TextView>(R.id.tvError)
        // The error must be shown and already Spanned, meaning its link is in place, before the
        // text is cast.
        waitUntil({ "error shown" }) { error.isShown && error.text is Spanned }
        val text = error.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(error)
        // Help opens inside the recovery screen's own nest container, not the activity's, so Back
        // closes help first and leaves recovery resumed.
        val help = { start.screen!!.childFragmentManager.findFragmentById(R.id.nest) }
        waitUntil({ "knowledge base, now ${help()}" }) { help()?.javaClass?.name?.startsWith("ru.usedesk") == true && help()!!.view?.isShown == true }
        start.activity.onBackPressed()
        waitUntil({ "the recovery form again, now ${help()}" }) { start.screen is RecoveryPasswordFragment && help() == null }
        // A second Back leaves recovery for the login form, where the next recovery starts.
        start.activity.onBackPressed()
        waitUntil({ "login form again, now ${start.screen}" }) { start.screen is AuthFragment && start.screen!!.isResumed }

        val recovery = recover("clerk")
        val sent = recovery.findViewById<TextView>(R.id.tvLinkSentDescription)
        waitUntil({ "link sent" }) { sent.isShown }
        // For a known login, the sent message names the email address the server holds for that
        // user, and the progress spinner must be hidden over it.
        assertEquals(user.app.getString(R.string.link_recovery_password_was_sent, "chris@example.test"), sent.text.toString())
        assertFalse("the spinner stays over the sent link", recovery.findViewById<View>(R.id.progressBar).isShown)
    }
}
