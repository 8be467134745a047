package com.lorrelix.checklist.host

import android.app.Activity
import android.content.Intent
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.messaging.RemoteMessage
import com.lorrelix.checklist.notifications.FCMMessageReceiverService
import org.robolectric.Robolectric

/** Firebase hands the app's messaging service a push: [data], and a notification when [title] is given. */
fun pushArrives(data: Map<String, String>, title: String? = null, body: String? = null) {
    val message = RemoteMessage.Builder("app@fcm.googleapis.com").apply {
        data.forEach { (key, value) -> addData(key, value) }
        if (title != null) {
            addData("gcm.n.e", "1")
            addData("gcm.n.title", title)
            body?.let { addData("gcm.n.body", it) }
        }
    }.build()
    Robolectric.buildService(FCMMessageReceiverService::class.java).create().get().onMessageReceived(message)
}

/** Firebase hands the app's messaging service a new device token. */
fun newPushToken(token: String) {
    Robolectric.buildService(FCMMessageReceiverService::class.java).create().get().onNewToken(token)
}

/** Android hands [intent] (a tapped notification's, a link's) to the running single-task [activity]. */
fun deliver(activity: Activity, intent: Intent) {
    InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, intent)
}
