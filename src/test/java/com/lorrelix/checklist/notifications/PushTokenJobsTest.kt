package com.lorrelix.checklist.notifications

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.model.FirebaseTokenInstance
import com.lorrelix.checklist.event.UserAuthStatusEvent
import com.lorrelix.checklist.host.HostActivity
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.host.SignedPackageManager
import de.greenrobot.event.EventBus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The device's push token on the server, kept by the activity-scoped FirebaseTokenControllerViewModel (P01 job 11). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class PushTokenJobsTest {

    @get:Rule
    val user = SignedIn()


    private val onServer get() = user.server.state.pushTokens.values.flatMap { it.keys }

    /** A new token as FCMMessageReceiverService.onNewToken saves it: not yet sent. */
    private fun newToken(token: String) = runBlocking {
        user.koin.get<WrsDB>().firebaseTokenInstanceDao.insert(FirebaseTokenInstance(token = token, isRegistered = false))
    }

    private fun stored() = runBlocking { user.koin.get<WrsDB>().firebaseTokenInstanceDao.getAll() }.map { it.token to it.isRegistered }

    @Test
    fun job11_tokenIsRegisteredAfterLogin_replacedWhenRenewed_unregisteredAtLogout() {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val controller = ViewModelProvider(host)[FirebaseTokenControllerViewModel::class.java]
        newToken("token-1")
        HostActivity.idle()
        assertEquals(emptyList<String>(), onServer)

        EventBus.getDefault().post(UserAuthStatusEvent(true))
        waitUntil({ "token-1 registered" }, clockMoves = false) { onServer == listOf("token-1") && stored() == listOf("token-1" to true) }
        // The controller confirms a registered token once more before it settles.
        HostActivity.idle(50)

        newToken("token-2")
        waitUntil({ "token-2 in place of token-1" }, clockMoves = false) { onServer == listOf("token-2") && stored() == listOf("token-2" to true) }
        HostActivity.idle(50)

        var loggedOut = false
        controller.unregisterCurrentFirebaseToken(object : FirebaseTokenControllerViewModel.Companion.FirebaseLogout {
            override fun onSuccess() { loggedOut = true }
        })
        waitUntil({ "logged out" }, clockMoves = false) { loggedOut }
        HostActivity.idle(50)
        assertEquals(emptyList<String>(), onServer)
        assertEquals(listOf("token-2" to false), stored())
    }
}
