/*
 * Stand-in for ru.usedesk.knowledgebase_sdk (the Usedesk helpdesk knowledge-base SDK, not served):
 * which knowledge base to show, and to whom.
 */
package ru.usedesk.knowledgebase_sdk.entity

import java.io.Serializable

data class UsedeskKnowledgeBaseConfiguration(
    val knowledgeBaseId: String,
    val apiToken: String,
    val clientEmail: String? = null,
    val clientName: String? = null,
) : Serializable
