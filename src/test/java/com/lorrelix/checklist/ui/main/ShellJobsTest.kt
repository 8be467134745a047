/*
 * Runs the shell jobs as a signed-in supervisor: links, pushes, the browser, syncs by hand, push
 * tokens, the review request and cache clearing. Every test opens a link, sends a push or taps a
 * control, then polls with waitUntil for the resulting fragment in R.id.nest, a shown notice,
 * stored rows or the stub server's state. The failure messages print the current value being
 * waited on. Tests that move the clock use instrumentedPackages, so the chosen classes read
 * Robolectric's clock and ShadowSystemClock.advanceBy reaches them.
 */
package com.lorrelix.checklist.ui.main

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.webkit.WebView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.comment.ui.chatdetails.ChatDetailsFragment
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.data.TaskDbHolder
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.answerPermission
import com.lorrelix.checklist.host.deviceAt
import com.lorrelix.checklist.host.deliver
import com.lorrelix.checklist.host.newPushToken
import com.lorrelix.checklist.host.pushArrives
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.notifications.FCMMessageReceiverService
import com.lorrelix.checklist.sync.SyncManager
import com.lorrelix.checklist.sync.notifier.SyncNotifier
import com.lorrelix.checklist.ui.WebActivity
import com.lorrelix.checklist.ui.bottomNavigation.BottomNavigationFragment
import com.lorrelix.checklist.ui.checklist.ChecklistFragment
import com.lorrelix.checklist.ui.checklist.boardPage
import com.lorrelix.checklist.ui.checklist.row
import com.lorrelix.checklist.ui.checklist.screen
import com.lorrelix.checklist.ui.checklist.tap
import com.lorrelix.checklist.ui.checklist.text
import com.lorrelix.checklist.ui.checklists.categoryQuestions.InspectionCategoryQuestionsFragment
import com.lorrelix.checklist.ui.dto.list.PromoDtoFragment
import com.lorrelix.checklist.ui.tasks.authorsTask.AuthorsTaskFragment
import com.lorrelix.checklist.ui.tasks.executorsTask.ExecutorsTaskFragment
import com.lorrelix.checklist.ui.tasks.transferPage.TransferTaskPageFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemClock
import androidx.test.platform.app.InstrumentationRegistry
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import com.lorrelix.checklist.host.tap
import com.lorrelix.checklist.ui.checklist.boardSyncButton

/** The app shell as a signed-in user meets it: links and pushes, sync by hand, the push token. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class ShellJobsTest {

    @get:Rule
    val user = SignedIn("supervisor", "super123")

    /**
     * A getter, so each read inside a wait sees the fragment in nest at that moment rather than a
     * value captured once.
     */
    private val screen get() = user.activity.supportFragmentManager.findFragmentById(R.id.nest)

    /** The texts of the notices (styled dialogs) showing now. */
    private fun notices() = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.findViewById<TextView>(R.id.questionTV)?.text?.toString() }

    /** A link the activity receives, as a tapped push or a link on the device hands it over. */
    private fun open(link: String) = deliver(user.activity, Intent(Intent.ACTION_VIEW, Uri.parse(link), user.app, ChecklistsListActivity::class.java))

    /** The task's page, or the author's or executor's screen that it hands on to. */
    private fun taskShown() = screen is TransferTaskPageFragment || screen is AuthorsTaskFragment || screen is ExecutorsTaskFragment

    /**
     * Goes back through the dispatcher and waits until nest holds the very same main-screen
     * instance as before, compared by identity. This proves the earlier screen was popped, not
     * replaced by a new main screen.
     */
    private fun back() {
        user.activity.onBackPressedDispatcher.onBackPressed()
        waitUntil({ "back on the main screen, now $screen" }) { screen === user.main }
    }

    @Test
    fun job4_linksOpenTheTaskTheChatsAndThePromoList() {
        // Each link is followed by back(), so every link below is opened from the main screen and
        // not from the previous target.
        open("lorrelix://tasks/manual?id=1")
        waitUntil({ "task page, now $screen" }) { taskShown() }
        back()

        // A task-type chat link. It carries taskId and taskName, and the taskName has URL-encoded
        // spaces.
        open("lorrelix://chat/room?id=1003&messageId=1&type=task&taskId=1&taskName=Replace%20the%20price%20tags&responseId=1003")
        waitUntil({ "task chat, now $screen" }) { screen is ChatDetailsFragment }
        back()

        // The same chat route with type=checklist, which instead carries checklistId and
        // templateName.
        open("lorrelix://chat/room?id=7&messageId=1&type=checklist&checklistId=5&templateName=Store%20opening%20audit")
        waitUntil({ "checklist chat, now $screen" }) { screen is ChatDetailsFragment }
        back()

        open("lorrelix://detmirdto/list")
        waitUntil({ "promo list, now $screen" }) { screen is PromoDtoFragment }
    }

    @Test
    fun job4_aChecklistLinkWithoutANumericIdOpensNothing() {
        // The first link has no id at all and the second has id=five. Neither may replace the main
        // screen.
        open("lorrelix://checklist/open")
        open("lorrelix://checklist/open?id=five")
        // The check is on the exact class, so a subclass or any other fragment in nest fails it.
        assertEquals(BottomNavigationFragment::class.java, screen?.javaClass)
    }

    @Test
    fun job4_aChatLinkWithoutATypeOpensNothing() {
        // Every parameter of a checklist chat is present except type, so the link is refused for
        // that parameter alone.
        open("lorrelix://chat/room?id=7&messageId=1&checklistId=5&templateName=Store%20opening%20audit")
        assertEquals(BottomNavigationFragment::class.java, screen?.javaClass)
    }

    @Test
    fun job9_wfmLinkOpensInTheInAppBrowser() {
        // An https link opens an activity rather than a fragment. The peek leaves the started
        // intent in place for the next line.
        open("https://wfm.example.test/schedule")
        waitUntil({ "browser" }) { shadowOf(user.activity).peekNextStartedActivity()?.component?.className == WebActivity::class.java.name }
        // Android starts the activity the app asked for.
        val browser = Robolectric.buildActivity(WebActivity::class.java, shadowOf(user.activity).nextStartedActivity).setup().get()
        // Reading nextStartedActivity takes the intent that the app started. The activity built
        // from it must have loaded the exact URL from the link.
        assertEquals("https://wfm.example.test/schedule", shadowOf(browser.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun job5_syncByHandFromTheToolbarRunsAndEnds() {
        // status reads the checklists toolbar entry afresh on each call.
        val notifier = user.koin.get<SyncNotifier>()
        val sync = user.boardSyncButton()
        val status = { notifier.statuses[SyncNotifier.ToolbarType.CHECKLISTS] }
        // The launch sync must end first. Otherwise the tap could land while it still runs, and a
        // spinning button would not prove that this sync started.
        waitUntil({ "the launch sync ends, now ${status()}" }) { status() == SyncNotifier.SyncStatus.SUCCESS && sync.animation == null }

        sync.tap()

        // The button spins while the sync runs and stops once it has ended well.
        waitUntil({ "sync runs, now ${status()}" }) { sync.animation != null }
        // Both conditions must hold at once. SUCCESS on its own could be left over from the launch
        // sync, and a null animation on its own could mean the sync failed.
        waitUntil({ "sync ends, now ${status()}" }) { status() == SyncNotifier.SyncStatus.SUCCESS && sync.animation == null }
    }

    /**
     * The stand-in server reads its clock as the app does (instrumented, see job 16): a day after the
     * launch sync, the seed's checklists of today are missed, and the sync by hand tells the user.
     */
    @Test
    @Config(instrumentedPackages = ["com.lorrelix.stubserver.Checklists"])
    fun job6_aChecklistMissedOvernightIsToldAfterASyncByHand() {
        // The stub server's Checklists class is instrumented for this test, so advancing the
        // device clock also moves the server's idea of today.
        val notifier = user.koin.get<SyncNotifier>()
        val syncButton = user.boardSyncButton()
        // The launch sync has stored today's checklist and ended before the day passes.
        val stored = { runBlocking { user.koin.get<WrsDB>().checklistsDao.getChecklistsSuspend() }.map { it.id } }
        // The wait requires checklist 1001 in the local database, so the app holds it before the
        // day changes and the server can then report it missed.
        waitUntil({ "the launch sync ends, toolbar ${notifier.statuses}, stored ${stored()}" }) {
            notifier.statuses[SyncNotifier.ToolbarType.CHECKLISTS] == SyncNotifier.SyncStatus.SUCCESS && syncButton.animation == null && 1001L in stored()
        }

        // Advancing 25 hours lands on a later calendar day from any starting time, whereas 24
        // hours from just before midnight could fall only one minute short of the next day.
        ShadowSystemClock.advanceBy(Duration.ofHours(25))
        syncButton.tap()

        // Either checklist 1001 or 1002 may be the one reported. Each id is formatted into the
        // notice text and any match is enough.
        val missed = listOf(1001L, 1002L).map { user.app.getString(R.string.missed_checklist_sync_notification, it) }
        waitUntil({ "a missed checklist's notice, shown ${notices()}, toolbar ${notifier.statuses}" }) { notices().any { it in missed } }
    }

    /** The user, the author of "Replace the price tags" (first in the server's list), deletes its director's response on another device; the Tasks tab's sync tells of it. */
    @Test
    fun job6_aResponseDeletedOnAnotherDeviceIsToldAfterATasksSync() {
        // Reads the server ids of the tasks stored locally. Response 1003 must be among them
        // before it is deleted elsewhere, or there is nothing for the sync to report.
        val stored = { TaskDbHolder.taskDb.executableTaskDao.getAll().map { it.serverId } }
        waitUntil({ "the director's response stored, stored ${stored()}" }) { 1003L in stored() }
        // Plain HttpURLConnection calls act as a second device with its own session. The request
        // goes out when the caller reads inputStream or responseCode.
        fun anotherDevice(method: String, path: String, token: String? = null, body: String? = null) =
            (URL(user.server.url + path).openConnection() as HttpURLConnection).apply {
                requestMethod = method
                token?.let { setRequestProperty("x-auth-token", it) }
                body?.let { doOutput = true; setRequestProperty("Content-Type", "application/json"); outputStream.use { out -> out.write(it.toByteArray()) } }
            }
        // The token is cut from the raw JSON between "token":" and the next quote. For example,
        // {"token":"abc"} gives abc.
        val token = anotherDevice("POST", "/api/auth/authenticate", body = """{"login":"supervisor","password":"super123"}""")
            .inputStream.reader().readText().substringAfter("\"token\":\"").substringBefore('"')
        // Asserting 200 confirms that the server really deleted response 1003 before the app
        // syncs.
        assertEquals(200, anotherDevice("DELETE", "/api/tasks-manual/responses/1003", token).responseCode)

        user.tab(R.id.navTasks)
        // The Tasks tab has its own sync action in the options menu; this taps its action view
        // rather than the checklists toolbar button.
        shadowOf(user.activity).optionsMenu.findItem(R.id.actionSync).actionView!!.tap()
        val deleted = user.app.getString(R.string.response_deleted_sync_notification, 1003L, "Replace the price tags")
        waitUntil({ "the response's notice, shown ${notices()}, stored ${stored()}" }) { deleted in notices() }
    }

    @Test
    fun job10_pushWithALinkIsShownAndItsTapOpensTheLink_reviewPushIsStored() {
        // The push carries a DEEP_LINK extra plus a title and a body.
        pushArrives(mapOf("DEEP_LINK" to "lorrelix://tasks/manual?id=2"), "New task", "Clean the entrance")

        val notifications = shadowOf(user.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The notification is looked up by the receiver's fixed NOTIFICATION_ID. The title is read
        // from the extras under the android.title key.
        val shown = notifications.getNotification(FCMMessageReceiverService.NOTIFICATION_ID)
        assertEquals("New task", shown.extras.getString("android.title"))
        // savedIntent is the intent inside the notification's PendingIntent. Delivering it to the
        // activity stands in for the user tapping the notification.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(ChecklistsListActivity::class.java.name, tap.component?.className)
        deliver(user.activity, tap)
        waitUntil({ "task page, now $screen" }) { taskShown() }

        pushArrives(mapOf("type" to "in-app-rate"))
        // observeForever keeps the LiveData active so that its value is filled in. Without an
        // observer, value could stay null after the row is written.
        val review = user.koin.get<WrsDB>().inAppReviewStatusDao.getReviewStatusLiveData().apply { observeForever {} }
        waitUntil({ "review request stored" }) { review.value != null }
    }

    @Test
    fun job11_pushTokenIsRegisteredAndReplacedOnTheServer() {
        // Flattens each user's token map into token strings. Comparing with a one-item list checks
        // that the old token was replaced, not added next to the new one.
        val onServer = { user.server.state.pushTokens.values.flatMap { it.keys } }
        newPushToken("token-1")
        waitUntil({ "token-1 registered, server has ${onServer()}" }) { onServer() == listOf("token-1") }

        // Pairs each stored token with its registered flag, so the test can tell a registered
        // token-1 from an unregistered one.
        val stored = { runBlocking { user.koin.get<WrsDB>().firebaseTokenInstanceDao.getAll() }.map { it.token to it.isRegistered } }
        waitUntil({ "token-1 stored as registered" }) { stored() == listOf("token-1" to true) }

        newPushToken("token-2")
        waitUntil({ "token-2 in place of token-1, server has ${onServer()}, stored ${stored()}" }) { onServer() == listOf("token-2") && stored() == listOf("token-2" to true) }
    }

    /** The session has ended on the server, which refuses the token: the app keeps it as not yet registered. */
    @Test
    fun job11_aTokenTheServerRefusesIsNotStoredAsRegistered() {
        // The wait for the launch sync keeps that sync's requests from running on the old session
        // after the session is removed.
        val notifier = user.koin.get<SyncNotifier>()
        waitUntil({ "the launch sync ends, now ${notifier.statuses}" }) { notifier.statuses[SyncNotifier.ToolbarType.CHECKLISTS] == SyncNotifier.SyncStatus.SUCCESS }
        val state = user.server.state
        // The state is locked while the app's current session is removed, so the removal does not
        // interleave with the server's handling of requests.
        synchronized(state) { state.sessions.remove(AppSettings.getInstance().token) }
        newPushToken("token-1")

        val stored = { runBlocking { user.koin.get<WrsDB>().firebaseTokenInstanceDao.getAll() }.map { it.token to it.isRegistered } }
        val end = System.nanoTime() + Duration.ofSeconds(3).toNanos()
        // The wait ends once token-1 is stored and either it differs from (token-1, false) or 3
        // seconds have passed. This gives a late registration time to flip the flag, so the
        // assertion below does not pass just because it ran too early.
        waitUntil({ "token-1 stored" }) { stored().isNotEmpty() && (stored() != listOf("token-1" to false) || System.nanoTime() > end) }
        assertEquals(listOf("token-1" to false), stored())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun job13_reviewAskedByPushIsShownAfterAChecklistIsCompleted() {
        pushArrives(mapOf("type" to "in-app-rate"))
        val review = user.koin.get<WrsDB>().inAppReviewStatusDao.getReviewStatusLiveData().apply { observeForever {} }
        // The test waits for the server-requested flag itself, not for any review row.
        waitUntil({ "review request stored" }) { review.value?.reviewRequestedByServer == true }

        // The supervisor completes the checklist in progress at the Riverside store.
        deviceAt(user.app, 55.77, 37.65)
        // The device is placed at the store's coordinates and location permission is granted, so
        // the checklist flow can proceed without prompts.
        answerPermission(user.activity, Manifest.permission.ACCESS_FINE_LOCATION, granted = true)
        user.boardPage(1).tap("Store opening audit")
        user.activity.screen<ChecklistFragment>().requireView().tap("Entrance")
        val entrance = user.activity.screen<InspectionCategoryQuestionsFragment>().requireView()
        // Both Entrance questions are answered yes, and then the one Sales floor question is
        // answered with its All in place option.
        listOf("Entrance is clean", "Opening hours are displayed").forEach { entrance.row(it, R.id.card).findViewById<View>(R.id.btnAnswerYes).tap() }
        user.activity.onBackPressed()
        user.activity.screen<ChecklistFragment>().requireView().tap("Sales floor")
        user.activity.screen<InspectionCategoryQuestionsFragment>().requireView().row("Price tags are in place", R.id.card).tap("All in place")
        user.activity.onBackPressed()
        val finish = user.activity.screen<ChecklistFragment>().requireView().findViewById<View>(R.id.btnFinish)
        // The finish button counts as active when its background is a solid qvalon_red color.
        waitUntil({ "the finish button active" }) { (finish.background as? ColorDrawable)?.color == user.app.getColor(R.color.qvalon_red) }
        // The request must still be pending before finishing, so clearing it below is shown to
        // follow the completion.
        assertEquals(true, review.value?.reviewRequestedByServer)
        finish.tap()
        waitUntil({ "the finish's confirmation" }) { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.okTV) != null } }
        // Of the dialogs shown, the last showing one with an okTV is taken as the confirmation and
        // its OK is tapped.
        ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.okTV) != null }.findViewById<View>(R.id.okTV).tap()

        // The main screen takes the request once and asks Play for its review flow.
        waitUntil({ "review request taken, now ${review.value}" }) { screen is BottomNavigationFragment && review.value == null }
        // Proof that the review flow was requested is a log entry tagged PlayCore whose message
        // mentions requestInAppReview.
        waitUntil({ "review flow asked of Play" }) { ShadowLog.getLogs().any { it.tag == "PlayCore" && "requestInAppReview" in it.msg } }
    }

    /**
     * The app reads the device clock with `System.currentTimeMillis`; Robolectric gives that call
     * the device's (Robolectric's) clock only in the classes it instruments: here the two that
     * read it for the cache.
     */
    @Test
    @Config(instrumentedPackages = ["com.lorrelix.checklist.core.data.AppSettings", "com.lorrelix.checklist.ui.main.ChecklistsListActivity"])
    fun job16_theCacheIsClearedWhenTheUserLeavesTheAppADayAfterTheLastClearing() {
        // A known file is placed in cacheDir so its presence shows whether the cache was cleared.
        val left = File(user.app.cacheDir, "left-over.tmp").apply { writeText("cached") }
        val device = InstrumentationRegistry.getInstrumentation()
        // The user leaves the app and comes back: the cache was cleared at the login's restart.
        device.callActivityOnPause(user.activity)
        device.callActivityOnResume(user.activity)
        assertEquals(true, left.exists())

        // A day later the user leaves the app again.
        ShadowSystemClock.advanceBy(Duration.ofHours(25))
        device.callActivityOnPause(user.activity)
        assertEquals(false, left.exists())
        // The activity is resumed again so the test ends with it in the resumed state.
        device.callActivityOnResume(user.activity)
    }
}
