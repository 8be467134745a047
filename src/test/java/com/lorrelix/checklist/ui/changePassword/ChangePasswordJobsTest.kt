package com.lorrelix.checklist.ui.changePassword

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputLayout
import com.lorrelix.checklist.R
import com.lorrelix.checklist.WI
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.repository.AuthRepository
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.net.ChangePasswordService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The single activity's part that the older screens call (WI): titles and going back. */
class WiHost : AppCompatActivity(), WI {
    var wentBack = false

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        val toolbar = Toolbar(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar)
            addView(FrameLayout(context).apply { id = R.id.nest })
        })
        setSupportActionBar(toolbar)
    }

    override fun setTitle(text: String) {}
    override fun setTitleWithoutSubtitle(text: String) {}
    override fun setBaf(text: String) {}
    override fun setBaf(res: Int) {}
    override fun hideBaf() {}
    override fun goUp() {}
    override fun goBack() { wentBack = true }
    override fun goToLevel(level: String) {}
    override fun onResumeFragment(fragmentClass: Class<*>) {}
}

/** The change-password screen against the server's complexity rule (P02 job 26). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class ChangePasswordJobsTest {

    @get:Rule
    val user = SignedIn()


    @Test
    fun job26_serverRuleIsShownAndEnforced_savingChangesThePasswordAndClosesTheScreen() {
        val host = Robolectric.buildActivity(WiHost::class.java).setup().get()
        val screen = ChangePasswordFragment()
        host.supportFragmentManager.beginTransaction().add(R.id.nest, screen).commitNow()
        val view = screen.requireView()
        val rule = "At least 8 characters, one of them a digit"
        waitUntil({ "complexity rule fetched" }, clockMoves = false) { AppSettings.getInstance().regexPassError == rule }

        val newPass = view.findViewById<TextView>(R.id.newPass)
        val repeatPass = view.findViewById<TextView>(R.id.repeatPass)
        val save = view.findViewById<TextView>(R.id.saveBtn)
        newPass.text = "password"
        assertEquals(rule, view.findViewById<TextInputLayout>(R.id.newPassLayout).error)
        assertFalse(repeatPass.isEnabled)

        newPass.text = "passw0rd9"
        repeatPass.text = "passw0rd"
        assertEquals(host.getString(R.string.passwords_are_not_same), view.findViewById<TextInputLayout>(R.id.repeatPassLayout).error)
        assertFalse(save.isEnabled)
        repeatPass.text = "passw0rd9"
        assertTrue(save.isEnabled)

        save.performClick()
        val started: Intent = shadowOf(user.app).nextStartedService
        assertEquals(ChangePasswordService::class.java.name, started.component?.className)
        Robolectric.buildService(ChangePasswordService::class.java, started).create().startCommand(0, 1)
        waitUntil({ "screen closed" }, clockMoves = false) { host.wentBack }

        runBlocking { user.koin.get<AuthRepository>().authWithServerUrl("director", "passw0rd9", user.server.url, null, null) {} }
    }
}
