/* Stand-in for ru.usedesk.knowledgebase_sdk (not served): the knowledge base's sections, categories and articles. */
package ru.usedesk.knowledgebase_sdk.entity

data class UsedeskSection(val id: Long, val title: String)

data class UsedeskCategory(val id: Long, val sectionId: Long, val title: String)

data class UsedeskArticle(val id: Long, val categoryId: Long, val title: String, val body: String)
