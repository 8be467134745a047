package com.lorrelix.checklist.ui.auth

import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.repository.AuthRepository
import com.lorrelix.checklist.host.HostActivity
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.ui.auth.biometry.EnableAuthBiometryViewModel
import com.lorrelix.checklist.ui.auth.limitDevice.DeviceLimitFragment
import com.lorrelix.checklist.ui.recoveryPassword.RecoveryPasswordFragment
import com.lorrelix.checklist.ui.settings.SettingsViewModel
import com.lorrelix.checklist.util.Result
import javax.crypto.Cipher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog

/** The login screen and the screens it opens, signed in as the director before (P02 jobs 20, 21, 24, 25). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class AuthJobsTest {

    @get:Rule
    val user = SignedIn()

    private var signedIn = 0
    private lateinit var host: HostActivity


    /** The login screen as the app shows it, with the server switch on and the stand-in server typed in. */
    private fun loginScreen(login: String, password: String): View {
        val fragment = AuthFragment.newInstance().apply {
            callback = object : AuthFragment.OnAuthResult {
                override fun onAuthSuccess() { signedIn++ }
            }
        }
        host = HostActivity.show(fragment)
        val view = fragment.requireView()
        view.findViewById<TextView>(R.id.etLogin).text = login
        view.findViewById<TextView>(R.id.etPassword).text = password
        view.findViewById<CompoundButton>(R.id.swServer).isChecked = true
        view.findViewById<TextView>(R.id.etServer).text = user.server.url
        HostActivity.idle()
        return view
    }

    @Test
    fun job20_loginAsAnotherAccountOnTheTypedServerAfterConfirmingDataDeletion() {
        val form = loginScreen("admin", "admin123")
        form.findViewById<View>(R.id.btLogin).performClick()

        waitUntil({ "data deletion warning" }, clockMoves = false) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<TextView>(R.id.questionTV).text.contains("Dana"))
        dialog.findViewById<View>(R.id.okTV).performClick()

        waitUntil({ "signed in" }, clockMoves = false) { signedIn == 1 }
        assertEquals("admin", AppSettings.getInstance().login)
        assertEquals(user.server.url, AppSettings.getInstance().server)
    }

    @Test
    fun job20_wrongPasswordIsShownOnTheForm() {
        val form = loginScreen("director", "nope")
        form.findViewById<View>(R.id.btLogin).performClick()

        val error = form.findViewById<TextView>(R.id.tvError)
        waitUntil({ "error shown" }, clockMoves = false) { error.visibility == View.VISIBLE && error.text.isNotEmpty() }
        assertEquals(host.getString(R.string.wrong_password), error.text.toString())
        assertEquals(0, signedIn)
    }

    @Test
    fun job21_sessionLimitClosesTheChosenSessionAndLogsIn() = runBlocking {
        repeat(2) { user.koin.get<AuthRepository>().authWithServerUrl("director", "dir123", user.server.url, null, null) {} }
        val sessions = user.server.state.sessions.values
        val oldest = sessions.first().id
        val form = loginScreen("director", "dir123")
        form.findViewById<View>(R.id.btLogin).performClick()

        waitUntil({ "device limit screen" }, clockMoves = false) { host.current is DeviceLimitFragment }
        val list = host.current!!.requireView().findViewById<RecyclerView>(R.id.rvDevice)
        waitUntil({ "sessions listed" }, clockMoves = false) { list.adapter?.itemCount == 4 && list.findViewHolderForAdapterPosition(1) != null }
        val finish = host.current!!.requireView().findViewById<View>(R.id.btnFinish)
        assertFalse(finish.isEnabled)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.isActiveCheck).performClick()
        waitUntil({ "finish enabled" }, clockMoves = false) { finish.isEnabled }
        finish.performClick()

        waitUntil({ "signed in" }, clockMoves = false) { signedIn == 1 }
        assertEquals(3, sessions.size)
        assertFalse(sessions.any { it.id == oldest })
    }

    /** What the system's biometric prompt hands back once the finger is accepted: the cipher, unlocked. */
    private fun prompted(cipher: Cipher) = BiometricPrompt.AuthenticationResult::class.java
        .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .newInstance(BiometricPrompt.CryptoObject(cipher), BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)

    @Test
    fun job24_fingerprintEnabledAfterLoginSignsInAgain_settingsTurnsItOff() {
        Shadow.extract<ShadowBiometricManager>(user.app.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        val settings = AppSettings.getInstance()
        val enable = user.koin.get<EnableAuthBiometryViewModel>()
        val created = enable.createBiometryResult.apply { observeForever {} }
        enable.enableBiometry()
        enable.createBiometricUid(prompted(enable.validateBiometryEvent.value!!.peekContent()))
        waitUntil({ "fingerprint enabled" }, clockMoves = false) { created.value is Result.Success }
        assertTrue(settings.touchUid != null)

        settings.token = null
        val auth = user.koin.get<AuthViewModel>()
        val result = auth.authResult.apply { observeForever {} }
        auth.validateBiometry(user.app)
        auth.authWithBiometry(prompted(auth.validateBiometryEvent.value!!.peekContent()))
        waitUntil({ "signed in with the fingerprint" }, clockMoves = false) { result.value?.peekContent() is Result.Success }
        assertTrue(settings.token != null)
        assertEquals(2, user.server.state.sessions.size)

        val settingsSheet = user.koin.get<SettingsViewModel>()
        val deleted = settingsSheet.deleteBiometryResult.apply { observeForever {} }
        settingsSheet.setBiometryEnabled(false)
        waitUntil({ "fingerprint turned off" }, clockMoves = false) { deleted.value is Result.Success }
        assertEquals(null, settings.touchUid)
    }

    @Test
    fun job25_recoveryLinkGoesToTheUsersEmail() {
        val form = loginScreen("clerk", "")
        form.findViewById<View>(R.id.tvForgotPassword).performClick()

        waitUntil({ "recovery screen" }, clockMoves = false) { host.current is RecoveryPasswordFragment }
        val recovery = host.current!!.requireView()
        recovery.findViewById<View>(R.id.swServer).performClick()
        HostActivity.idle()
        recovery.findViewById<View>(R.id.btRecoveryPassword).performClick()

        val sent = recovery.findViewById<TextView>(R.id.tvLinkSentDescription)
        waitUntil({ "link sent" }, clockMoves = false) { sent.isShown }
        assertEquals(host.getString(R.string.link_recovery_password_was_sent, "chris@example.test"), sent.text.toString())
    }
}
