/*
 * Picks Usedesk chat and knowledge-base ids by app language, then configures both SDKs with the
 * user's name and email, and hands out their screens. Call order matters: init sets serviceFactory
 * and the resolved ids, setUserInfo reads them, and the fragment getters read the configs it
 * builds. Reading a lateinit before its setter throws UninitializedPropertyAccessException, and
 * knowledgeBaseFragment before setUserInfo fails requireNotNull. Back presses are routed to
 * whichever Usedesk screen is in a given fragment list.
 */
package com.lorrelix.checklist.helpdesk.usedesk

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.lorrelix.checklist.helpdesk.IHelpdesk
import com.lorrelix.checklist.helpdesk.R as HelpdeskR // has the build write this package's R

import java.util.Locale

import ru.usedesk.chat_gui.R
import ru.usedesk.chat_gui.chat.UsedeskChatScreen
import ru.usedesk.chat_sdk.UsedeskChatSdk
import ru.usedesk.chat_sdk.entity.UsedeskChatConfiguration
import ru.usedesk.common_gui.UsedeskResourceManager
import ru.usedesk.knowledgebase_gui.screen.UsedeskKnowledgeBaseScreen
import ru.usedesk.knowledgebase_sdk.UsedeskKnowledgeBaseSdk
import ru.usedesk.knowledgebase_sdk.entity.UsedeskKnowledgeBaseConfiguration

/**
 * Implementation of [IHelpdesk] that uses Usedesk as a concrete helpdesk system.
 */
class UsedeskHelpdesk : IHelpdesk {

    companion object {
        private const val COMPANY_ID = "YOUR_USEDESK_COMPANY_ID"

        private const val CHANNEL_ID_RU = "YOUR_USEDESK_CHANNEL_ID_RU"
        private const val KNOWLEDGE_BASE_ID_RU = "YOUR_USEDESK_KNOWLEDGE_BASE_ID_RU"
        private const val API_TOKEN_RU = "YOUR_USEDESK_API_TOKEN_RU"

        private const val CHANNEL_ID_EN = "YOUR_USEDESK_CHANNEL_ID_EN"
        private const val KNOWLEDGE_BASE_ID_EN = "YOUR_USEDESK_KNOWLEDGE_BASE_ID_EN"
        private const val API_TOKEN_EN = "YOUR_USEDESK_API_TOKEN_EN"
    }

    /**
     * Assigned only in init; setUserInfo reads them, so it must run after init.
     */
    private lateinit var resolvedChannelId: String
    private lateinit var resolvedKnowledgeBaseId: String
    private lateinit var resolvedApiToken: String

    /**
     * Null until init; it is passed into the chat configuration as its notifications service
     * factory.
     */
    private var serviceFactory: UsedeskServiceFactory? = null
    private lateinit var chatConfig: UsedeskChatConfiguration
    private var knowledgeBaseConfig: UsedeskKnowledgeBaseConfiguration? = null
        set(value) {
            UsedeskKnowledgeBaseSdk.release()
            field = value
        }

    override fun init(
        locale: Locale,
        helpdeskMessagePendingIntent: PendingIntent?
    ) {
        serviceFactory = UsedeskServiceFactory(helpdeskMessagePendingIntent)
        // Only the language code "ru" picks the RU ids. Any other language, e.g. "en" or "de",
        // falls to the EN set.
        val isAppRuLocale = locale.language == "ru"
        if (isAppRuLocale) {
            resolvedChannelId = CHANNEL_ID_RU
            resolvedKnowledgeBaseId = KNOWLEDGE_BASE_ID_RU
            resolvedApiToken = API_TOKEN_RU
        } else {
            resolvedChannelId = CHANNEL_ID_EN
            resolvedKnowledgeBaseId = KNOWLEDGE_BASE_ID_EN
            resolvedApiToken = API_TOKEN_EN
        }
    }

    override fun setUserInfo(
        context: Context,
        clientName: String?,
        clientEmail: String?
    ) {
        // Runs on every setUserInfo call, so the style replacements are reapplied each time.
        initCustomUi()

        // Chat is configured before the knowledge base. Repeated calls replace both configs with
        // the new name and email.
        setChatConfig(
            UsedeskChatConfiguration(
                companyId = COMPANY_ID,
                channelId = resolvedChannelId,
                clientEmail = clientEmail,
                clientName = clientName,
                notificationsServiceFactory = serviceFactory,
            ),
            context
        )

        knowledgeBaseConfig = UsedeskKnowledgeBaseConfiguration(
            knowledgeBaseId = resolvedKnowledgeBaseId,
            apiToken = resolvedApiToken,
            clientEmail = clientEmail,
            clientName = clientName,
        )
    }

    /**
     * Maps four Usedesk style ids to this package's styles: the offline form page, its success
     * dialog, and agent and client message text.
     */
    private fun initCustomUi() {
        UsedeskResourceManager.replaceResourceId(
            R.style.Usedesk_Chat_Screen_Offline_Form_Page,
            com.lorrelix.checklist.helpdesk.R.style.CustomOfflineForm
        )
        UsedeskResourceManager.replaceResourceId(
            R.style.Usedesk_Chat_Offline_Form_Success_Dialog,
            com.lorrelix.checklist.helpdesk.R.style.CustomOfflineFormSendedDialog
        )
        UsedeskResourceManager.replaceResourceId(
            R.style.Usedesk_Chat_Message_Text_Agent,
            com.lorrelix.checklist.helpdesk.R.style.CustomRateSupportRequestAgent
        )
        UsedeskResourceManager.replaceResourceId(
            R.style.Usedesk_Chat_Message_Text_Client,
            com.lorrelix.checklist.helpdesk.R.style.CustomRateSupportRequestClient
        )
    }

    override val knowledgeBaseFragment: Fragment
        get() = UsedeskKnowledgeBaseScreen.newInstance(requireNotNull(knowledgeBaseConfig))

    override val chatFragment: Fragment
        get() = UsedeskChatScreen.newInstance(chatConfig)

    override fun isHelpdeskFragmentsBackPressed(fragments: List<Fragment>): Boolean {
        // Only the first screen of each Usedesk type in the list is considered.
        val chatFragment: UsedeskChatScreen? = fragments.filterIsInstance<UsedeskChatScreen>()
            .firstOrNull()
        val knowledgeBaseFragment: UsedeskKnowledgeBaseScreen? =
            fragments.filterIsInstance<UsedeskKnowledgeBaseScreen>()
                .firstOrNull()
        // The chat screen wins: if both screens are present, only the chat's onBackPressed runs,
        // and its result is returned even when false.
        return when {
            chatFragment != null -> chatFragment.onBackPressed()
            knowledgeBaseFragment != null -> knowledgeBaseFragment.onBackPressed()
            else -> false
        }
    }

    /**
     * Releases the chat SDK, stores the config, then inits with it, so chatConfig already holds
     * the new value when init and chatFragment use it.
     */
    private fun setChatConfig(config: UsedeskChatConfiguration, context: Context) {
        UsedeskChatSdk.release()
        chatConfig = config
        UsedeskChatSdk.init(context, chatConfig)
    }

    /**
     * Fixed strings; anyone sending the open-chat broadcast must use these same values.
     */
    override val actionOpenChat: String
        get() = "HelpdeskOpenChatAction"

    override val extraOpenChat: String
        get() = "HelpdeskOpenChatExtra"

    override fun getOnSupportMessageClickBroadcastReceiver(action: () -> Unit): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Only the boolean extra is checked, not the intent's action. A null intent, or an
                // absent extra (defaults to false), does nothing.
                if (intent != null && intent.getBooleanExtra(extraOpenChat, false))
                    action()
            }
        }
    }
}
