/*
 * Stand-in for ru.eltebex.knowledgebase_sdk (the Eltebex helpdesk knowledge-base SDK, not served):
 * which knowledge base to show, and to whom.
 */
package ru.eltebex.knowledgebase_sdk.entity

import java.io.Serializable

data class EltebexKnowledgeBaseConfiguration(
    val knowledgeBaseId: String,
    val apiToken: String,
    val clientEmail: String? = null,
    val clientName: String? = null,
) : Serializable
