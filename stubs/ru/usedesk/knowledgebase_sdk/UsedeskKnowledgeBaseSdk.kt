/*
 * Stand-in for ru.usedesk.knowledgebase_sdk.UsedeskKnowledgeBaseSdk (the Usedesk helpdesk
 * knowledge-base SDK, a server-backed service, not served): the knowledge base is read from the
 * app's asset usedesk/knowledge_base.json on this machine, searched here, and article reviews are
 * kept in a file.
 */
package ru.usedesk.knowledgebase_sdk

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONObject
import ru.usedesk.knowledgebase_sdk.entity.UsedeskArticle
import ru.usedesk.knowledgebase_sdk.entity.UsedeskCategory
import ru.usedesk.knowledgebase_sdk.entity.UsedeskKnowledgeBaseConfiguration
import ru.usedesk.knowledgebase_sdk.entity.UsedeskSection
import java.io.File

object UsedeskKnowledgeBaseSdk {
    const val ASSET = "usedesk/knowledge_base.json"

    private var knowledgeBase: UsedeskKnowledgeBase? = null
    private var source: Pair<Context, UsedeskKnowledgeBaseConfiguration>? = null

    /** The text of the search bar, read by the search results. */
    val searchQuery = MutableStateFlow("")

    @Synchronized
    fun load(context: Context, configuration: UsedeskKnowledgeBaseConfiguration): UsedeskKnowledgeBase {
        if (source?.second != configuration) knowledgeBase = null
        source = context.applicationContext to configuration
        return knowledgeBase()
    }

    /** The knowledge base last loaded; read again after a release. */
    @Synchronized
    fun knowledgeBase(): UsedeskKnowledgeBase = knowledgeBase
        ?: checkNotNull(source) { "knowledge base not loaded" }.let { UsedeskKnowledgeBase.read(it.first, it.second) }
            .also { knowledgeBase = it }

    @Synchronized
    fun release() {
        knowledgeBase = null
        searchQuery.value = ""
    }
}

class UsedeskKnowledgeBase(
    val sections: List<UsedeskSection>,
    private val categories: List<UsedeskCategory>,
    private val articles: List<UsedeskArticle>,
    private val reviews: File,
) {
    fun categories(sectionId: Long) = categories.filter { it.sectionId == sectionId }

    fun articles(categoryId: Long) = articles.filter { it.categoryId == categoryId }

    fun article(id: Long) = articles.firstOrNull { it.id == id }

    /** Articles whose title or text holds every word of the query, titles matches first. */
    fun search(query: String): List<UsedeskArticle> {
        // Search runs here over the articles already read from the asset, so results come back at
        // once and no query leaves the device; the Usedesk SDK's search instead asks the Usedesk
        // server.
        val words = query.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        if (words.isEmpty()) return emptyList()
        return articles.filter { article -> words.all { "${article.title} ${article.body}".lowercase().contains(it) } }
            .sortedByDescending { article -> words.count { article.title.lowercase().contains(it) } }
    }

    @Synchronized
    fun saveReview(articleId: Long, text: String) {
        // The review goes only into a local JSON file and reaches no one else, whereas the Usedesk
        // SDK sends an article review to the Usedesk server.
        val all = if (reviews.exists()) JSONArray(reviews.readText()) else JSONArray()
        all.put(JSONObject().put("articleId", articleId).put("text", text).put("time", System.currentTimeMillis()))
        reviews.parentFile?.mkdirs()
        reviews.writeText(all.toString())
    }

    companion object {
        internal fun read(context: Context, configuration: UsedeskKnowledgeBaseConfiguration): UsedeskKnowledgeBase {
            val json = JSONObject(context.assets.open(UsedeskKnowledgeBaseSdk.ASSET).bufferedReader().use { it.readText() })
            val sections = mutableListOf<UsedeskSection>()
            val categories = mutableListOf<UsedeskCategory>()
            val articles = mutableListOf<UsedeskArticle>()
            json.getJSONArray("sections").objects().forEach { section ->
                sections += UsedeskSection(section.getLong("id"), section.getString("title"))
                section.getJSONArray("categories").objects().forEach { category ->
                    categories += UsedeskCategory(category.getLong("id"), section.getLong("id"), category.getString("title"))
                    category.getJSONArray("articles").objects().forEach {
                        articles += UsedeskArticle(it.getLong("id"), category.getLong("id"), it.getString("title"), it.getString("body"))
                    }
                }
            }
            val reviews = File(context.filesDir, "usedesk/reviews_${configuration.knowledgeBaseId.hashCode()}.json")
            return UsedeskKnowledgeBase(sections, categories, articles, reviews)
        }

        private fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }
    }
}
