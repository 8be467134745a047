package com.lorrelix.checklist.ui.webViews

import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.HostActivity
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.sync.synccontrollers.accountinfo.AccountInfoSyncController
import com.lorrelix.checklist.ui.shop.MyDiskFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The web screens: My Disk from the Other tab, the dashboards, with the links the account sync stores. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class WebViewJobsTest {

    @get:Rule
    val user = SignedIn("supervisor", "super123")

    @Before
    fun syncAccount() = runBlocking { user.koin.get<AccountInfoSyncController>().syncModule() }

    private fun webViewOf(fragment: Fragment): WebView {
        HostActivity.shown(fragment)
        val webView = fragment.requireView().findViewById<WebView>(R.id.analyticsView)
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shadowOf(webView).lastLoadedUrl != null) break
            Thread.sleep(20)
        }
        return webView
    }

    /** The page asks for the token through the "Android" bridge, as the disk's script does. */
    private fun askForToken(webView: WebView) {
        val bridge = shadowOf(webView).getJavascriptInterface("Android")
        bridge.javaClass.getMethod("onAwaitingToken", String::class.java).invoke(bridge, "awaiting_token")
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun job39_myDiskFromTheOtherTabOpensTheUsersDiskAndPostsTheTokenToItsOrigin() {
        val other = user.tab(R.id.navOther)
        val myDisk = other.requireView().findViewById<View>(R.id.tvMyDisk)
        waitUntil({ "My disk offered" }) { myDisk.isShown }
        myDisk.performClick()
        lateinit var disk: Fragment
        waitUntil({ "My disk screen" }) {
            user.activity.supportFragmentManager.fragments.firstOrNull { it is MyDiskFragment && it.isResumed }?.also { disk = it } != null
        }
        val webView = disk.requireView().findViewById<WebView>(R.id.analyticsView)
        waitUntil({ "page loaded" }) { shadowOf(webView).lastLoadedUrl != null }

        assertEquals("${user.server.url}/disk/supervisor", shadowOf(webView).lastLoadedUrl)
        askForToken(webView)
        assertEquals("window.postMessage({ token:'${AppSettings.getInstance().token}' }, '${user.server.url}');",
            shadowOf(webView).lastEvaluatedJavascript)
    }

    @Test
    fun job40_dashboardsOpenTheReportsLink() {
        val fragment = DashboardsFragment.newInstance()
        val webView = webViewOf(fragment)

        assertTrue(shadowOf(webView).lastLoadedUrl!!.startsWith("${user.server.url}/reports/mobile?lang="))
        assertEquals(fragment.getString(R.string.reports), (fragment.requireActivity() as AppCompatActivity).supportActionBar!!.title)
        askForToken(webView)
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("token:'${AppSettings.getInstance().token}'"))
    }
}
