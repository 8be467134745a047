/*
 * Feeds FCM data bundles straight into FCMMessageReceiverService.onMessageReceived on a service
 * that Robolectric creates but never starts. The AppWithServer rule supplies the application, Koin
 * and the await helper. The outcome is then read from the shadow NotificationManager and the app
 * database. One case expects a notification with a title, text and tap target. The other expects
 * no notification and a review request stored in the InAppReviewStatus table.
 */
package com.lorrelix.checklist.notifications

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.lorrelix.checklist.AppWithServer
import com.lorrelix.checklist.core.data.WrsDB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Pushes delivered as Firebase delivers them, through onMessageReceived. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FCMMessageReceiverServiceTest {

    @get:Rule
    val host = AppWithServer()

    /**
     * A getter, so the shadow is fetched again on every use and sees what is posted at that
     * moment.
     */
    private val notifications get() = shadowOf(host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * Each pair becomes a string entry in the Bundle that RemoteMessage wraps; no Firebase
     * transport is involved.
     */
    private fun deliver(vararg data: Pair<String, String>) =
        Robolectric.buildService(FCMMessageReceiverService::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))

    @Test
    fun aPushIsShownAndOpensTheChecklistList() {
        deliver("gcm.n.e" to "1", "gcm.n.title" to "New task", "gcm.n.body" to "Replace the price tags")

        // Looked up by the service's fixed NOTIFICATION_ID, so the test finds the notification
        // only if it was posted under that id.
        val shown = notifications.getNotification(FCMMessageReceiverService.NOTIFICATION_ID)
        assertEquals("New task" to "Replace the price tags", shown.extras.getString(NotificationCompat.EXTRA_TITLE) to shown.extras.getString(NotificationCompat.EXTRA_TEXT))
        // The shadow PendingIntent exposes the intent it wraps, so the tap target is checked by
        // its component class name.
        assertEquals("com.lorrelix.checklist.ui.main.ChecklistsListActivity", shadowOf(shown.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun aReviewPushShowsNothingAndAsksForAReview() {
        deliver("type" to "in-app-rate")

        assertTrue(notifications.allNotifications.isEmpty())
        val db = host.koin.get<WrsDB>()
        // The database write is not done by the time onMessageReceived returns, so the test waits
        // for the row. The assertion that follows is what fails if it never appears.
        host.await { db.query("SELECT * FROM InAppReviewStatus WHERE reviewRequestedByServer = 1", null).use { it.count == 1 } }
        assertEquals(1, db.query("SELECT * FROM InAppReviewStatus WHERE reviewRequestedByServer = 1", null).use { it.count })
    }
}
