/*
 * Receives Firebase Cloud Messaging callbacks. A new token clears the registered setting and is
 * stored as unregistered on an IO coroutine. The data of every incoming message is first handed to
 * the clock-in interface. A message with a type key can only request an in-app review, while one
 * without it is shown as a notification that opens the checklists list, using the DEEP_LINK value
 * as its URI when present.
 */
package com.lorrelix.checklist.notifications

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.model.FirebaseTokenInstance
import com.lorrelix.checklist.inappreview.InAppReviewRepository
import com.lorrelix.checklist.ui.main.ChecklistsListActivity
import com.lorrelix.checklist.util.NotificationUtil
import com.lorrelix.clockIn.ClockInPublicInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class FCMMessageReceiverService : FirebaseMessagingService() {
    private val inAppReviewRepository: InAppReviewRepository by inject()
    private val wrsDb: WrsDB by inject()
    private val clockInPublicApi: ClockInPublicInterface by inject()

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The flag is cleared before the insert is launched, so the token counts as unregistered
        // even while the write is pending.
        AppSettings.getInstance().setTokenWasRegistered(false)
        CoroutineScope(Dispatchers.IO).launch {
            wrsDb.firebaseTokenInstanceDao
                .insert(FirebaseTokenInstance(token = token, isRegistered = false))
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val notificationData = message.data
        // The clock-in handling is launched without waiting, so the branching below runs whatever
        // its outcome.
        CoroutineScope(Dispatchers.IO).launch {
            clockInPublicApi.handlePushNotification(notificationData)
        }

        // Typed messages never produce a notification here, and any type other than in-app-rate
        // gets no further handling in this method.
        if (notificationData.containsKey(PUSH_TYPE_KEY)) {
            val pushType = notificationData[PUSH_TYPE_KEY]

            if (pushType == PUSH_TYPE_VALUE_REVIEW) {
                CoroutineScope(Dispatchers.IO).launch {
                    inAppReviewRepository.setReviewRequest()
                }
            }
        } else {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            handleFCMMessage(message, notificationManager)
        }
    }

    private fun handleFCMMessage(remoteMessage: RemoteMessage, notificationManager: NotificationManager) {
        val notification = remoteMessage.notification
        val dataMap = remoteMessage.data
        val intent: Intent
        val extraParameter: String = dataMap["DEEP_LINK"] ?: ""
        // With a deep link, the intent carries it as its data and only clears the activities above
        // the target. Without one, it also reuses the target when it is already on top.
        intent = if (extraParameter.isNotEmpty()) {
            Intent(Intent.ACTION_VIEW, Uri.parse(extraParameter), this, ChecklistsListActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("log", "${notification?.title ?: ""} ${notification?.body ?: ""}")
        } else {
            Intent(this, ChecklistsListActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("log", "${notification?.title ?: ""} ${notification?.body ?: ""}")
        }

        // The fixed NOTIFICATION_ID makes each new push notification replace the previous one. A
        // missing title falls back to the app name and a missing body to an empty string.
        notificationManager.notify(
            NOTIFICATION_ID,
            NotificationUtil.createNotification(
                this,
                notification?.title ?: getString(R.string.app_name),
                notification?.body ?: "",
                R.drawable.ic_task_small,
                PUSH_CHANNEL,
                false,
                false,
                intent
            )
        )
    }

    companion object {
        const val NOTIFICATION_ID = 14
        const val PUSH_CHANNEL = "Push"
        const val LOG = "log"
        private const val PUSH_TYPE_KEY = "type"
        private const val PUSH_TYPE_VALUE_REVIEW = "in-app-rate"
    }
}
