package com.lorrelix.checklist.helpdesk

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context

import androidx.fragment.app.Fragment

import java.util.Locale

/**
 * Interface for helpdesk system that will be used in the application.
 */
interface IHelpdesk {

    /**
     * Initialize the helpdesk system.
     *
     * @param locale application's locale.
     * @param helpdeskMessagePendingIntent pending intent for helpdesk messages.
     */
    fun init(locale: Locale, helpdeskMessagePendingIntent: PendingIntent?)

    /**
     * Configure user's helpdesk profile.
     *
     * @param context used to initialize the helpdesk SDK.
     * @param clientName user's full name.
     * @param clientEmail user's email.
     */
    fun setUserInfo(context: Context, clientName: String?, clientEmail: String?)

    /**
     * Knowledge base fragment.
     */
    val knowledgeBaseFragment: Fragment

    /**
     * Chat fragment.
     */
    val chatFragment: Fragment

    /**
     * @param fragments current fragments on the current screen.
     * @return `true` if helpdesk job was done.
     */
    fun isHelpdeskFragmentsBackPressed(fragments: List<Fragment>): Boolean

    /**
     * Action of opening chat through [BroadcastReceiver].
     */
    val actionOpenChat: String

    /**
     * Extra of opening chat through [BroadcastReceiver].
     */
    val extraOpenChat: String

    /**
     * Creates an [BroadcastReceiver]
     * to invoke [action] whenever a received intent has the open chat extra set.
     *
     * @param action action to be invoked when "chat with support" is clicked.
     */
    fun getOnSupportMessageClickBroadcastReceiver(action: () -> Unit): BroadcastReceiver
}
