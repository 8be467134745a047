/*
 * Runs ChangePasswordService end to end against a StubServer, with IRestApi taken from the
 * networkModule in Koin. setUp logs in as "director" with the first password, saves the server URL
 * and token in AppSettings, and then registers a local broadcast receiver for the service's event.
 * changePassword builds and starts the service through Robolectric, then polls the main looper
 * until the receiver has recorded an intent. Each test checks the broadcast extras, the stored
 * token and fresh logins with the old and new passwords. tearDown unregisters the receiver, stops
 * Koin and stops the server.
 */
package com.lorrelix.checklist.net

import android.app.Application
import com.lorrelix.checklist.host.handleUncaught
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.lorrelix.checklist.R
import com.lorrelix.checklist.WrsApp
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.model.network.auth.AuthRequest
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.di.networkModule
import com.lorrelix.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.android.ext.koin.androidContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** ChangePasswordService against the stand-in server: the result comes back as a local broadcast. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangePasswordServiceTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Started with 0 as the port; setUp reads the address to use back from server.url.
     */
    private val server = StubServer.start(0)
    private val settings = AppSettings.getInstance(app)
    /**
     * The receiver appends every intent it gets here; changePassword expects exactly one.
     */
    private val results = mutableListOf<Intent>()
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) { results += intent }
    }
    private lateinit var koin: Koin

    @Before
    fun setUp() = runBlocking {
        WrsApp.appContext = app
        // The app's HTTP client carries Firebase Performance's interceptor.
        handleUncaught()
        // The guard stops a second initializeApp for the default app when this process already has
        // one.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app)
        }
        koin = startKoin { androidContext(app); modules(networkModule) }.koin
        settings.server = server.url
        settings.token = login("dir123")
        // Registered only after the login, so the list holds only broadcasts the service sends
        // during the test.
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, IntentFilter(ChangePasswordService.CHANGE_PASSWORD_EVENT))
    }

    @After
    fun tearDown() {
        LocalBroadcastManager.getInstance(app).unregisterReceiver(receiver)
        stopKoin()
        server.stop()
    }

    /**
     * Gives null when the response has no body, so the tests treat null as a refused login.
     */
    private suspend fun login(password: String) =
        koin.get<IRestApi>().authorize(AuthRequest("director", password), null).body()?.token

    private fun changePassword(password: String): Intent {
        // Flags 0 and start id 1; the work runs after startCommand returns, so the result has to
        // be waited for.
        Robolectric.buildService(ChangePasswordService::class.java, ChangePasswordService.getServiceInstance(app, "director", password))
            .create().startCommand(0, 1)
        // Up to 200 rounds with 25 ms sleeps, about 5 s plus idling time; idling the main looper
        // lets LocalBroadcastManager deliver pending broadcasts to the receiver.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // single() also fails the test if the service broadcast more than once.
            if (results.isNotEmpty()) return results.single()
            Thread.sleep(25)
        }
        throw AssertionError("no $CHANGE_PASSWORD_EVENT broadcast")
    }

    @Test
    fun newPasswordIsSetAndTheNewSessionKept() = runBlocking {
        val oldToken = settings.token

        val result = changePassword("newpass42")

        assertEquals(true, result.getBooleanExtra(ChangePasswordService.IS_SUCCESS, false))
        // A successful change stores a new token, so the value read before the change must differ.
        assertNotEquals(oldToken, settings.token)
        // The old password must now be refused and the new one accepted.
        assertEquals(null, login("dir123"))
        assertNotEquals(null, login("newpass42"))
    }

    @Test
    fun passwordAgainstTheRuleIsRefusedWithAnError() = runBlocking {
        val oldToken = settings.token

        // "short" goes to the server, which refuses it; the broadcast then carries the
        // common_error string instead of a success flag.
        val result = changePassword("short")

        assertEquals(app.getString(R.string.common_error), result.getStringExtra(ChangePasswordService.ERROR_MESSAGE))
        // A refused change leaves the saved token and the old password as they were.
        assertEquals(oldToken, settings.token)
        assertNotEquals(null, login("dir123"))
    }

    private companion object {
        /**
         * Aliased so the failure message at the end of changePassword can use it in a string
         * template.
         */
        const val CHANGE_PASSWORD_EVENT = ChangePasswordService.CHANGE_PASSWORD_EVENT
    }
}
