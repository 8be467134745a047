/*
 * Stand-in for ru.eltebex.knowledgebase_sdk.EltebexKnowledgeBaseSdk (the Eltebex helpdesk
 * knowledge-base SDK, a server-backed service, not served): the knowledge base is read from the
 * app's asset eltebex/knowledge_base.json on this machine, searched here, and article reviews are
 * kept in a file.
 */
package ru.eltebex.knowledgebase_sdk

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONObject
import ru.eltebex.knowledgebase_sdk.entity.EltebexArticle
import ru.eltebex.knowledgebase_sdk.entity.EltebexCategory
import ru.eltebex.knowledgebase_sdk.entity.EltebexKnowledgeBaseConfiguration
import ru.eltebex.knowledgebase_sdk.entity.EltebexSection
import java.io.File

object EltebexKnowledgeBaseSdk {
    const val ASSET = "eltebex/knowledge_base.json"

    private var knowledgeBase: EltebexKnowledgeBase? = null
    private var source: Pair<Context, EltebexKnowledgeBaseConfiguration>? = null

    /** The text of the search bar, read by the search results. */
    val searchQuery = MutableStateFlow("")

    @Synchronized
    fun load(context: Context, configuration: EltebexKnowledgeBaseConfiguration): EltebexKnowledgeBase {
        if (source?.second != configuration) knowledgeBase = null
        source = context.applicationContext to configuration
        return knowledgeBase()
    }

    /** The knowledge base last loaded; read again after a release. */
    @Synchronized
    fun knowledgeBase(): EltebexKnowledgeBase = knowledgeBase
        ?: checkNotNull(source) { "knowledge base not loaded" }.let { EltebexKnowledgeBase.read(it.first, it.second) }
            .also { knowledgeBase = it }

    @Synchronized
    fun release() {
        knowledgeBase = null
        searchQuery.value = ""
    }
}

class EltebexKnowledgeBase(
    val sections: List<EltebexSection>,
    private val categories: List<EltebexCategory>,
    private val articles: List<EltebexArticle>,
    private val reviews: File,
) {
    fun categories(sectionId: Long) = categories.filter { it.sectionId == sectionId }

    fun articles(categoryId: Long) = articles.filter { it.categoryId == categoryId }

    fun article(id: Long) = articles.firstOrNull { it.id == id }

    /** Articles whose title or text holds every word of the query, titles matches first. */
    fun search(query: String): List<EltebexArticle> {
        val words = query.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        if (words.isEmpty()) return emptyList()
        return articles.filter { article -> words.all { "${article.title} ${article.body}".lowercase().contains(it) } }
            .sortedByDescending { article -> words.count { article.title.lowercase().contains(it) } }
    }

    @Synchronized
    fun saveReview(articleId: Long, text: String) {
        val all = if (reviews.exists()) JSONArray(reviews.readText()) else JSONArray()
        all.put(JSONObject().put("articleId", articleId).put("text", text).put("time", System.currentTimeMillis()))
        reviews.parentFile?.mkdirs()
        reviews.writeText(all.toString())
    }

    companion object {
        internal fun read(context: Context, configuration: EltebexKnowledgeBaseConfiguration): EltebexKnowledgeBase {
            val json = JSONObject(context.assets.open(EltebexKnowledgeBaseSdk.ASSET).bufferedReader().use { it.readText() })
            val sections = mutableListOf<EltebexSection>()
            val categories = mutableListOf<EltebexCategory>()
            val articles = mutableListOf<EltebexArticle>()
            json.getJSONArray("sections").objects().forEach { section ->
                sections += EltebexSection(section.getLong("id"), section.getString("title"))
                section.getJSONArray("categories").objects().forEach { category ->
                    categories += EltebexCategory(category.getLong("id"), section.getLong("id"), category.getString("title"))
                    category.getJSONArray("articles").objects().forEach {
                        articles += EltebexArticle(it.getLong("id"), category.getLong("id"), it.getString("title"), it.getString("body"))
                    }
                }
            }
            val reviews = File(context.filesDir, "eltebex/reviews_${configuration.knowledgeBaseId.hashCode()}.json")
            return EltebexKnowledgeBase(sections, categories, articles, reviews)
        }

        private fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }
    }
}
