/* Stand-in for ru.eltebex.knowledgebase_sdk (not served): the knowledge base's sections, categories and articles. */
package ru.eltebex.knowledgebase_sdk.entity

data class EltebexSection(val id: Long, val title: String)

data class EltebexCategory(val id: Long, val sectionId: Long, val title: String)

data class EltebexArticle(val id: Long, val categoryId: Long, val title: String, val body: String)
