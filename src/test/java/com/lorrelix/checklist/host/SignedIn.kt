package com.lorrelix.checklist.host

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.lorrelix.checklist.R
import com.lorrelix.checklist.WrsApp
import com.lorrelix.checklist.ui.AStoragePermisisonActivity
import com.lorrelix.checklist.ui.auth.AuthFragment
import com.lorrelix.checklist.ui.bottomNavigation.BottomNavigationFragment
import com.lorrelix.checklist.ui.chooseShop.ShopDateSharedViewModel
import com.lorrelix.checklist.ui.main.ChecklistsListActivity
import com.lorrelix.stubserver.StubServer
import org.junit.rules.ExternalResource
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The app as a user starts it and signs in (FROM-THE-START.md §1), for tests run with
 * `@Config(shadows = [SignedPackageManager::class, HostApplication::class])`: the stand-in server
 * in-process, then [Start]'s steps with [login] and [password]; [activity] is the main screen.
 */
class SignedIn(private val login: String = "director", private val password: String = "dir123") : ExternalResource() {
    lateinit var server: StubServer
    lateinit var start: Start
    val app: WrsApp get() = ApplicationProvider.getApplicationContext()
    val koin: Koin get() = GlobalContext.get()
    val activity: ChecklistsListActivity get() = start.activity

    /** The main screen: the four tabs and the FAB menu. */
    val main: BottomNavigationFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nest) as BottomNavigationFragment

    override fun before() {
        retrofitCallsBackOnTheMainThread()
        server = StubServer.start(0)
        try {
            start = Start(server.url)
            start.toLoginScreen()
            start.logIn(login, password)
            start.toMainScreen()
        } catch (failed: Throwable) {
            after()
            throw failed
        }
    }

    /** Taps the main screen's tab [itemId] and returns the screen it shows once it is on. */
    fun tab(itemId: Int): Fragment {
        activity.findViewById<View>(itemId).tap()
        lateinit var shown: Fragment
        waitUntil({ "tab $itemId shows its screen" }) {
            main.childFragmentManager.findFragmentById(R.id.navContainer)?.takeIf { it.isResumed }?.also { shown = it } != null
        }
        return shown
    }

    /** The Store tab makes the nearest store the current one; the user declines the location, so it is the first. */
    fun storeChosen() {
        tab(R.id.navShop)
        answerPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION, granted = false)
        waitUntil({ "the Store tab's store" }) { ViewModelProvider(activity)[ShopDateSharedViewModel::class.java].selected.value?.first != null }
    }

    override fun after() {
        if (::start.isInitialized) start.leave()
        server.stop()
        clearWorkManager()
        stopKoin()
    }
}

/**
 * The app's start from the manifest's launch intent against [serverUrl], step by step as a user
 * goes; the host answers what Android would (the network, the system permission request).
 */
class Start(private val serverUrl: String) {
    private lateinit var controller: ActivityController<ChecklistsListActivity>
    val activity: ChecklistsListActivity get() = controller.get()
    val app: WrsApp get() = ApplicationProvider.getApplicationContext()

    /** The screen in the activity's container. */
    val screen: Fragment? get() = activity.supportFragmentManager.findFragmentById(R.id.nest)

    /** The launcher starts; Android reports the active network to the app's network request. */
    fun launch(): ChecklistsListActivity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        controller = Robolectric.buildActivity(ChecklistsListActivity::class.java, launch).create().start().postCreate(null).resume()
        networkUp(app)
        return activity
    }

    /** The user leaves the app at the end (a screen still shown): it no longer shows, so its observers stop as on a device. */
    fun leave() {
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) controller.pause().stop()
    }

    /** The user goes Home and comes back to the app: the screen stops, then starts again. */
    fun awayAndBack() {
        controller.pause().stop()
        controller.restart().resume()
    }

    /** The user turns the device: Android recreates the activity from its saved state. */
    fun rotated() {
        controller.recreate()
    }

    /**
     * The splash plays; while the storage permission isn't granted (a first run) its explanation shows
     * over the login screen 1.5 s later ([shown] sees it): the user presses OK and grants the request.
     */
    fun passSplash(shown: (AlertDialog) -> Unit = {}) {
        controller.visible()
        waitUntil({ "login screen, now ${screen}" }) { screen is AuthFragment && screen!!.isResumed }
        val storage = AStoragePermisisonActivity.permissions()[0]
        if (ContextCompat.checkSelfPermission(app, storage) == PackageManager.PERMISSION_GRANTED) return
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        waitUntil({ "the storage permission's explanation" }) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        shown(dialog)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        answerPermission(activity, storage, granted = true)
    }

    fun toLoginScreen() {
        launch()
        passSplash()
    }

    /** Fills the login form (server switch on, the server's address) and presses the login button. */
    fun logIn(login: String, password: String) {
        val form = screen!!.requireView()
        form.findViewById<CompoundButton>(R.id.swServer).isChecked = true
        form.findViewById<TextView>(R.id.etServer).text = serverUrl
        form.findViewById<TextView>(R.id.etLogin).text = login
        form.findViewById<TextView>(R.id.etPassword).text = password
        waitUntil({ "login button enabled" }) { form.findViewById<View>(R.id.btLogin).isEnabled }
        form.findViewById<View>(R.id.btLogin).tap()
    }

    /** The error the login form shows, once it shows one. */
    fun loginError(): String {
        val error = screen!!.requireView().findViewById<TextView>(R.id.tvError)
        waitUntil({ "login error shown" }) { error.visibility == View.VISIBLE && error.text.isNotEmpty() }
        return error.text.toString()
    }

    /** The app restarts into the main screen after a login: the new activity replaces the old. */
    fun toMainScreen(): BottomNavigationFragment {
        restarted()
        waitUntil({ "main screen, now $screen" }) {
            (screen as? BottomNavigationFragment)?.childFragmentManager?.findFragmentById(R.id.navContainer)?.isResumed == true
        }
        return screen as BottomNavigationFragment
    }

    /** The app restarts after a login: the new activity replaces the old. */
    fun restarted() {
        var restart: Intent? = null
        waitUntil({ "restart after login" }) {
            // The activities started meanwhile (a system permission request among them) are passed over.
            generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className == ChecklistsListActivity::class.java.name }?.also { restart = it } != null
        }
        val old = controller
        old.pause()
        controller = Robolectric.buildActivity(ChecklistsListActivity::class.java, restart).setup()
        old.stop().destroy()
    }
}

/** Android answers the app's network requests: the active network is available. */
fun networkUp(context: Context) {
    val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
}

/** Android tells the app's network requests that the network is lost. */
fun networkDown(context: Context) {
    val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
}
