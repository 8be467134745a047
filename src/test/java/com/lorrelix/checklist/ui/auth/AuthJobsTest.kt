package com.lorrelix.checklist.ui.auth

import android.app.Dialog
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
import com.lorrelix.checklist.host.signInPageAnswers
import com.lorrelix.checklist.host.fingerAccepted
import com.lorrelix.checklist.host.fingerprintEnrolled
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.ui.auth.biometry.EnableAuthBiometryFragment
import com.lorrelix.checklist.ui.auth.limitDevice.DeviceLimitFragment
import com.lorrelix.checklist.ui.auth.system.AuthSystemFragment
import com.lorrelix.checklist.ui.recoveryPassword.RecoveryPasswordFragment
import com.lorrelix.checklist.ui.settings.SettingsBottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Signing in again after a log-out: another account, the session limit, a fingerprint, a forgotten password (P02). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class AuthJobsTest {

    @get:Rule
    val user = SignedIn("supervisor", "super123")

    private fun dialogShown(): Dialog {
        waitUntil({ "dialog shown" }) { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /** Logs out from the Other tab; the app, started again, shows the login screen. */
    private fun loggedOut(): Start {
        user.tab(R.id.navOther).requireView().findViewById<View>(R.id.btnLogout).performClick()
        dialogShown().findViewById<View>(R.id.okTV).performClick()
        waitUntil({ "restart after logout" }) { user.activity.isFinishing }
        return Start(user.server.url).apply { toLoginScreen() }
    }

    /** The previous account's data-deletion warning, confirmed. */
    private fun confirmDataDeletion() {
        val warning = dialogShown()
        assertTrue(warning.findViewById<TextView>(R.id.questionTV).text.contains("Sam"))
        assertEquals(user.app.getString(R.string.ok), warning.findViewById<TextView>(R.id.okTV).text.toString())
        warning.findViewById<View>(R.id.okTV).performClick()
    }

    @Test
    fun job20_wrongPasswordIsShown_thenAnotherAccountSignsInAfterDataDeletion() {
        val start = loggedOut()
        start.logIn("admin", "nope")
        assertEquals(user.app.getString(R.string.wrong_password), start.loginError())

        start.logIn("admin", "admin123")
        confirmDataDeletion()
        start.toMainScreen()
        assertEquals("admin", AppSettings.getInstance().login)
        assertEquals(user.server.url, AppSettings.getInstance().server)
    }

    @Test
    fun job21_sessionLimitClosesTheChosenSessionAndSignsIn() {
        val start = loggedOut()
        val others = user.server.state.sessions.values.filter { it.userId == 4L }.map { it.id }
        start.logIn("clerk", "clerk123")
        confirmDataDeletion()

        waitUntil({ "device limit screen, now ${start.screen}" }) { start.screen is DeviceLimitFragment && start.screen!!.isResumed }
        val limit = start.screen!!.requireView()
        val list = limit.findViewById<RecyclerView>(R.id.rvDevice)
        waitUntil({ "sessions listed" }) { list.adapter?.itemCount == 3 && list.findViewHolderForAdapterPosition(0) != null }
        val finish = limit.findViewById<View>(R.id.btnFinish)
        assertFalse(finish.isEnabled)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.isActiveCheck).performClick()
        waitUntil({ "finish enabled" }) { finish.isEnabled }
        finish.performClick()

        start.toMainScreen()
        val open = user.server.state.sessions.values.filter { it.userId == 4L }
        assertEquals(3, open.size)
        assertEquals(2, open.count { it.id in others })
    }

    @Test
    fun job24_fingerprintEnabledInSettingsSignsInAgain() {
        fingerprintEnrolled(user.app)
        val other = user.tab(R.id.navOther)
        other.requireView().findViewById<View>(R.id.tvSettings).performClick()
        lateinit var sheet: SettingsBottomSheetDialog
        waitUntil({ "settings sheet" }) {
            other.childFragmentManager.fragments.filterIsInstance<SettingsBottomSheetDialog>().firstOrNull()?.takeIf { it.isResumed }?.also { sheet = it } != null
        }
        sheet.requireView().findViewById<View>(R.id.swFingerprint).performClick()
        val screen = { user.activity.supportFragmentManager.findFragmentById(R.id.nest) }
        waitUntil({ "enable screen, now ${screen()}" }) { screen() is EnableAuthBiometryFragment && screen()!!.isResumed }
        screen()!!.requireView().findViewById<View>(R.id.btEnable).performClick()
        waitUntil { true }
        fingerAccepted(user.activity)
        waitUntil({ "fingerprint enabled" }) { AppSettings.getInstance().touchUid != null }

        val start = loggedOut()
        val fingerprint = start.screen!!.requireView().findViewById<View>(R.id.btBiometric)
        waitUntil({ "fingerprint login offered" }) { fingerprint.isShown }
        fingerprint.performClick()
        waitUntil { true }
        fingerAccepted(start.activity)
        start.toMainScreen()
        assertEquals(1, user.server.state.sessions.values.count { it.userId == 2L })
    }

    @Test
    fun job22_ssoSignsInThroughTheCompanysSignInPage() {
        browserInstalled(user.app)
        val start = loggedOut()
        val form = start.screen!!.requireView()
        form.findViewById<CompoundButton>(R.id.swServer).isChecked = true
        form.findViewById<TextView>(R.id.etServer).text = user.server.url
        form.findViewById<View>(R.id.btSsoLogin).performClick()

        waitUntil({ "system screen, now ${start.screen}" }) { start.screen is AuthSystemFragment && start.screen!!.isResumed }
        val connect = start.screen!!.requireView().findViewById<View>(R.id.btConnect)
        waitUntil({ "connect enabled" }) { connect.isEnabled }
        connect.performClick()
        waitUntil({ "sign-in page opened" }) { shadowOf(start.activity).peekNextStartedActivityForResult() != null }
        signInPageAnswers(start.activity, "sam@example.test")

        start.toMainScreen()
        assertEquals("supervisor", AppSettings.getInstance().login)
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
            waitUntil({ "sign-in page opened" }) { shadowOf(start.activity).peekNextStartedActivityForResult() != null }
            signInPageAnswers(start.activity, "sam@example.test")

            start.toMainScreen()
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
