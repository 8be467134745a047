/*
 * A process-wide singleton that forwards every IHelpdesk call and property to one UsedeskHelpdesk,
 * so all callers share the same configured state. Callers must keep its order: init first, then
 * setUserInfo, and only then read the fragments.
 */
package com.lorrelix.checklist.helpdesk

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context

import androidx.fragment.app.Fragment

import com.lorrelix.checklist.helpdesk.usedesk.UsedeskHelpdesk

import java.util.Locale

/**
 * Implementation of [IHelpdesk] that uses
 * [UsedeskHelpdesk] as a concrete helpdesk system.
 */
object Helpdesk : IHelpdesk {

    // usedesk is concrete helpdesk implementation
    private val usedesk = UsedeskHelpdesk()

    override fun init(
        locale: Locale,
        helpdeskMessagePendingIntent: PendingIntent?
    ) {
        usedesk.init(locale, helpdeskMessagePendingIntent)
    }

    override fun setUserInfo(
        context: Context,
        clientName: String?,
        clientEmail: String?
    ) {
        usedesk.setUserInfo(
            context,
            clientName,
            clientEmail
        )
    }

    override fun isHelpdeskFragmentsBackPressed(fragments: List<Fragment>): Boolean {
        return usedesk.isHelpdeskFragmentsBackPressed(fragments)
    }

    override val actionOpenChat: String
        get() = usedesk.actionOpenChat

    override val extraOpenChat: String
        get() = usedesk.extraOpenChat

    override fun getOnSupportMessageClickBroadcastReceiver(action: () -> Unit): BroadcastReceiver {
        return usedesk.getOnSupportMessageClickBroadcastReceiver(action)
    }

    /**
     * Delegates to getters that build a new fragment on every read, so two reads give two separate
     * instances.
     */
    override val knowledgeBaseFragment: Fragment
        get() = usedesk.knowledgeBaseFragment

    override val chatFragment: Fragment
        get() = usedesk.chatFragment
}
