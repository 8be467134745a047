package com.lorrelix.checklist.helpdesk

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context

import androidx.fragment.app.Fragment

import com.lorrelix.checklist.helpdesk.eltebex.EltebexHelpdesk

import java.util.Locale

/**
 * Implementation of [IHelpdesk] that uses
 * [EltebexHelpdesk] as a concrete helpdesk system.
 */
object Helpdesk : IHelpdesk {

    // eltebex is concrete helpdesk implementation
    private val eltebex = EltebexHelpdesk()

    /**
     * Call before setUserInfo: the Eltebex implementation picks its ids here and setUserInfo reads
     * them.
     */
    override fun init(
        locale: Locale,
        helpdeskMessagePendingIntent: PendingIntent?
    ) {
        eltebex.init(locale, helpdeskMessagePendingIntent)
    }

    override fun setUserInfo(
        context: Context,
        clientName: String?,
        clientEmail: String?
    ) {
        eltebex.setUserInfo(
            context,
            clientName,
            clientEmail
        )
    }

    override fun isHelpdeskFragmentsBackPressed(fragments: List<Fragment>): Boolean {
        return eltebex.isHelpdeskFragmentsBackPressed(fragments)
    }

    override val actionOpenChat: String
        get() = eltebex.actionOpenChat

    override val extraOpenChat: String
        get() = eltebex.extraOpenChat

    override fun getOnSupportMessageClickBroadcastReceiver(action: () -> Unit): BroadcastReceiver {
        return eltebex.getOnSupportMessageClickBroadcastReceiver(action)
    }

    /**
     * Both fragment getters build a new instance on each read and throw until setUserInfo has run.
     */
    override val knowledgeBaseFragment: Fragment
        get() = eltebex.knowledgeBaseFragment

    override val chatFragment: Fragment
        get() = eltebex.chatFragment
}
