/*
 * Runs the Other tab's account jobs as a signed-in supervisor: the profile, the settings sheet
 * switches, the password change, language, help, log out and the Refiner identity. Helpers open
 * the Other tab, wait for the latest dialog or for a resumed bottom sheet among the tab's child
 * fragments, and find views by id. Each test then polls with waitUntil for the stub server's
 * state, AppSettings, the stored account or the next started activity. The default locale is saved
 * at construction and put back after each test.
 */
package com.lorrelix.checklist.ui.other

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.exitStatusOf
import com.lorrelix.checklist.host.newPushToken
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.net.ChangePasswordService
import com.lorrelix.checklist.ui.changePassword.ChangePasswordFragment
import com.lorrelix.checklist.ui.checklist.tap
import com.lorrelix.checklist.ui.checklist.text
import com.lorrelix.checklist.ui.languages.LanguageBottomSheetDialogFragment
import com.lorrelix.checklist.ui.main.ChecklistsListActivity
import com.lorrelix.checklist.ui.settings.SettingsBottomSheetDialog
import com.lorrelix.checklist.core.data.dao.AccountDao
import io.refiner.Refiner
import kotlinx.coroutines.runBlocking
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.lorrelix.checklist.host.tap

/** The account from the Other tab: profile, settings, password, language, help, log out. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class AccountJobsTest {

    @get:Rule
    val user = SignedIn("supervisor", "super123")

    /**
     * Read when the test instance is created, before any test body runs, so the After method can
     * restore it.
     */
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    private val screen get() = user.activity.supportFragmentManager.findFragmentById(R.id.nest)

    /**
     * The result is true only when an account exists and isUserAuthorized is false. With no
     * account, null == false gives false.
     */
    private fun signedOut() = runBlocking { user.koin.get<AccountDao>().getCurrentAccount()?.isUserAuthorized } == false

    private fun other(): Fragment = user.tab(R.id.navOther)

    /**
     * The result type is inferred at each call site. A wrong type parameter fails only when the
     * result is used as that type.
     */
    private fun <T : View> Fragment.view(id: Int): T = requireView().findViewById(id)

    /**
     * Waits until the most recent dialog is showing and returns it. An older dialog that is still
     * open is never returned.
     */
    private fun dialogShown(): Dialog {
        waitUntil({ "dialog shown" }) { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Opens settings from the Other tab and waits until a SettingsBottomSheetDialog among the
     * tab's child fragments is resumed. The wait lambda stores it in the lateinit, so reading
     * sheet afterwards is safe.
     */
    private fun settings(): SettingsBottomSheetDialog {
        val other = other()
        other.view<View>(R.id.tvSettings).tap()
        lateinit var sheet: SettingsBottomSheetDialog
        waitUntil({ "settings sheet" }) {
            other.childFragmentManager.fragments.filterIsInstance<SettingsBottomSheetDialog>().firstOrNull()?.takeIf { it.isResumed }?.also { sheet = it } != null
        }
        return sheet
    }

    @Test
    fun job29_otherTabShowsTheProfileVersionAndMenu() {
        val other = other()
        val name = other.view<TextView>(R.id.tvUserName)
        // The name is waited for because the profile fills in after the view exists. The remaining
        // fields are read once the name is shown.
        waitUntil({ "profile shown, name '${name.text}'" }) { name.text.toString() == "Sam Supervisor" }
        assertEquals("sam@example.test", other.view<TextView>(R.id.tvUserMail).text.toString())
        assertEquals("Regional supervisor", other.view<TextView>(R.id.tvUserPosition).text.toString())
        assertTrue(other.view<TextView>(R.id.tvAppVersion).text.contains("6.43.0"))
        assertTrue(other.view<View>(R.id.tvSettings).isShown && other.view<View>(R.id.tvHelp).isShown)
    }

    @Test
    fun job7_logOutAfterConfirming_cancelKeepsTheSession() {
        // A push token is registered first, so logging out can be checked to remove it from the
        // server.
        newPushToken("token-1")
        waitUntil({ "token registered" }) { user.server.state.pushTokens.values.any { "token-1" in it } }
        val other = other()

        other.view<View>(R.id.btnLogout).tap()
        val asked = dialogShown()
        assertEquals(user.activity.getString(R.string.logout_confirmation), asked.findViewById<TextView>(R.id.questionTV).text.toString())
        asked.findViewById<View>(R.id.cancelTV).tap()
        waitUntil { !asked.isShowing }
        // After cancelling, user 2 must still hold exactly one session on the server.
        assertEquals(1, user.server.state.sessions.values.count { it.userId == 2L })

        other.view<View>(R.id.btnLogout).tap()
        dialogShown().findViewById<View>(R.id.okTV).tap()

        // Confirming restarts the app. The activity finishes and the next started intent must
        // carry IS_RESTART set to true.
        waitUntil({ "restart after logout" }) { user.activity.isFinishing }
        assertTrue(shadowOf(user.activity).nextStartedActivity.getBooleanExtra(ChecklistsListActivity.IS_RESTART, false))
        assertEquals("", AppSettings.getInstance().token)
        // Closing the session and unregistering the token are both waited for. The test passes
        // only when user 2 has no sessions and every token map on the server is empty.
        waitUntil({ "session closed and token unregistered: ${user.server.state.pushTokens}" }) {
            user.server.state.sessions.values.none { it.userId == 2L } && user.server.state.pushTokens.values.all { it.isEmpty() }
        }
        waitUntil({ "account signed out" }) { signedOut() }
    }

    @Test
    fun job14_helpOpensTheKnowledgeBase() {
        other().view<View>(R.id.tvHelp).tap()
        // The help screen is recognised by its class's package name.
        waitUntil({ "knowledge base, now $screen" }) { screen?.javaClass?.name?.startsWith("ru.usedesk") == true }
    }

    @Test
    fun job18_refinerFollowsTheSignedInUser() {
        // Refiner's user id must begin with 2_, the signed-in user's id of 2. After logout it must
        // become null.
        waitUntil({ "identified, Refiner has ${Refiner.userId}" }) { Refiner.userId?.startsWith("2_") == true }
        other().view<View>(R.id.btnLogout).tap()
        dialogShown().findViewById<View>(R.id.okTV).tap()
        waitUntil({ "reset, Refiner has ${Refiner.userId}" }) { Refiner.userId == null }
        waitUntil({ "account signed out" }) { signedOut() }
    }

    @Test
    fun job28_settingsSwitchesStoreTheChoice() {
        val sheet = settings()
        val camera = sheet.requireView().text(user.app.getString(R.string.settings_system_camera)) as CompoundButton
        val autoScroll = sheet.requireView().text(user.app.getString(R.string.settings_auto_scroll)) as CompoundButton
        val settings = AppSettings.getInstance()
        // The values are read before tapping, so the test passes from either starting state. It
        // checks only that each switch flips, both in AppSettings and on screen.
        val cameraBefore = settings.systemCameraEnabled
        val autoScrollBefore = settings.isAutoScrollEnabled

        camera.tap()
        autoScroll.tap()
        waitUntil({ "switches stored" }) { settings.systemCameraEnabled != cameraBefore && settings.isAutoScrollEnabled != autoScrollBefore }
        waitUntil({ "switches follow" }) { camera.isChecked != cameraBefore && autoScroll.isChecked != autoScrollBefore }
    }

    @Test
    fun job26_changePasswordFromSettings() {
        val sheet = settings()
        sheet.requireView().tap(user.app.getString(R.string.change_password))
        // Checking isResumed ensures the form's views are ready before any text is typed into
        // them.
        waitUntil({ "change password screen, now $screen" }) { screen is ChangePasswordFragment && screen!!.isResumed }
        val form = screen!!
        val rule = "At least 8 characters, one of them a digit"
        // The form's error text is the rule fetched from the server, so it is awaited in
        // AppSettings before typing.
        waitUntil({ "complexity rule fetched" }) { AppSettings.getInstance().regexPassError == rule }

        // The value password has no digit, so the layout must show the fetched rule as its error
        // at once.
        form.view<TextView>(R.id.newPass).text = "password"
        assertEquals(rule, form.view<com.google.android.material.textfield.TextInputLayout>(R.id.newPassLayout).error)
        form.view<TextView>(R.id.newPass).text = "passw0rd9"
        form.view<TextView>(R.id.repeatPass).text = "passw0rd9"
        // "The passwords match" is told in the success colour, not the error one.
        assertEquals(user.app.getColor(R.color.success_color), form.view<com.google.android.material.textfield.TextInputLayout>(R.id.repeatPassLayout).errorCurrentTextColors)
        form.requireView().tap(user.app.getString(R.string.save))

        // Android starts the foreground service the screen asked for.
        val started: Intent = generateSequence { shadowOf(user.app).nextStartedService }
            .first { it.component?.className == ChangePasswordService::class.java.name }
        // Robolectric does not run started services by itself, so the service is built from that
        // intent and sent one start command with flags 0 and startId 1.
        Robolectric.buildService(ChangePasswordService::class.java, started).create().startCommand(0, 1)
        waitUntil({ "password changed on the server" }) { user.server.state.user(2).get("password").asString == "passw0rd9" }
        waitUntil({ "screen closed, now $screen" }) { screen !is ChangePasswordFragment }
    }

    @Test
    fun job27_languageChangeIsStoredAndRestartsTheApp() {
        val other = other()
        settings().requireView().tap(user.app.getString(R.string.language))
        lateinit var languages: LanguageBottomSheetDialogFragment
        waitUntil({ "language sheet" }) {
            other.childFragmentManager.fragments.filterIsInstance<LanguageBottomSheetDialogFragment>().firstOrNull()?.takeIf { it.isResumed }?.also { languages = it } != null
        }
        val list = languages.view<RecyclerView>(R.id.rvLanguages)
        // The list must have more than one item and a view holder at position 1, so the rows are
        // bound before they are read.
        waitUntil({ "languages listed" }) { (list.adapter?.itemCount ?: 0) > 1 && list.findViewHolderForAdapterPosition(1) != null }
        // A view holder is taken for every position and the !! needs each one, so this relies on
        // the whole list being laid out. Exactly one row may read Русский.
        val russian = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { it.findViewById<TextView>(R.id.tvLanguage).text.toString() == "Русский" }
        russian.tap()
        val confirm = dialogShown()

        // The wait on false never succeeds, so the block can finish only through the exit that
        // exitStatusOf captures. The status asserted afterwards must be 0.
        val exit = exitStatusOf {
            confirm.findViewById<View>(R.id.okTV).tap()
            waitUntil({ "restart" }) { false }
        }
        assertEquals(0, exit)
        assertEquals("ru", AppSettings.getInstance().locale)
        val restart = shadowOf(user.activity).nextStartedActivity
        assertNotNull(restart)
        assertEquals(ChecklistsListActivity::class.java.name, restart.component?.className)
        // After a language change the restart intent must not carry IS_RESTART, unlike the restart
        // after logout.
        assertFalse(restart.getBooleanExtra(ChecklistsListActivity.IS_RESTART, false))
    }
}
