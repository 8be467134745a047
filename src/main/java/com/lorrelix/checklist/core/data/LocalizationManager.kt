/*
 * Replaces {{key}} placeholders in Android string resources with translations from the server.
 * Translations are fetched on a background IO coroutine when the object is built, and again
 * whenever a lookup finds no matching placeholder. They are stored as Gson JSON in a
 * SharedPreferences file, and getString reads only that cache, so a fetch helps later calls, not
 * the call that started it. Placeholder replacement repeats until no cached key is left in the
 * text.
 */
package com.lorrelix.checklist.core.data

import android.content.Context
import androidx.annotation.StringRes
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.model.LocalizationBody
import com.lorrelix.checklist.core.net.model.Translations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class LocalizationManager(
    private val context: Context,
    private val api: IRestApi
) {
    /**
     * Cache file shared by saveTranslations and loadTranslationsFromCache; the token list sits
     * under LOCALIZATION_TOKENS.
     */
    private val prefs = SharedPreferenceManager(context, "localization_storage")

    /**
     * При создании --- загрузить токены для текущего языка системы
     */
    init {
        // This returns at once and the network result comes later, so the first getString calls
        // may still find an empty cache.
        loadTranslationsFromBackend()
    }

    fun getString(@StringRes stringResId: Int): String {
        var resultString: String = context.getString(stringResId)
        // Null when nothing has been cached yet, which also takes the reload branch below.
        val translations: List<Translations>? = loadTranslationsFromCache()
        // Если нет ни одного соответствия шаблонным ключам ---
        // обновить словарь токенов
        if (translations?.find { resultString.contains(wrapParam(it.key)) } == null) {
            // The resource text is returned unchanged, and every call that lands here starts
            // another fetch.
            loadTranslationsFromBackend()
        } else {
            resultString = replaceAllKeys(resultString, translations)
        }
        return resultString
    }

    fun getString(@StringRes stringResId: Int, vararg formatArgs: Any): String {
        // Formatting runs before substitution, so placeholders that arrive inside formatArgs are
        // replaced as well.
        var resultString: String = context.getString(stringResId, *formatArgs)
        val translations: List<Translations>? = loadTranslationsFromCache()
        // Если нет ни одного соответствия шаблонным ключам ---
        // обновить словарь токенов
        if (translations?.find { resultString.contains(wrapParam(it.key)) } == null) {
            loadTranslationsFromBackend()
        } else {
            resultString = replaceAllKeys(resultString, translations)
        }
        return resultString
    }

    /**
     * Обновить список токенов по системному языку
     */
    private fun loadTranslationsFromBackend() {
        // Read on the caller's thread before the coroutine starts; Locale.toString gives forms
        // such as "ru_RU".
        val currentLanguage = Locale.getDefault().toString()
        CoroutineScope(Dispatchers.IO).launch {
            // Network and parsing errors are swallowed, so the cache keeps its previous contents.
            runCatching {
                api.getLocalizationTokens(LocalizationBody(mapSystemLang(currentLanguage)))
            }.onSuccess {
                if (it.isSuccessful && !it.body().isNullOrEmpty()) {
                    // Only the first element of the response is stored, and it replaces the whole
                    // cached list.
                    saveTranslations(it.body()!!.first().translations)
                }
            }
        }
    }

    private fun loadTranslationsFromCache(): List<Translations>? {
        // An empty string marks that nothing is cached.
        val json = prefs.get(LOCALIZATION_TOKENS, "")
        return if (json.isNotEmpty()) {
            val type = object : TypeToken<List<Translations>>() {}.type
            Gson().fromJson(json, type)
        } else {
            null
        }
    }

    private fun saveTranslations(translations: List<Translations>) {
        val json = Gson().toJson(translations)
        prefs.put(LOCALIZATION_TOKENS, json)
    }

    /**
     * Сопоставление локалей системы локалям бек-энда
     */
    private fun mapSystemLang(lang: String): String {
        // Matches "iw", "ar" and "fr" by language alone and other locales by the whole string:
        // "fr_CA" maps, but "es_MX" falls back to "en_EN".
        return when (lang.substringBefore('_').takeIf { it in setOf("iw", "ar", "fr") } ?: lang) {
            "iw" -> "he_IS"
            "ar" -> "ar_AR"
            "es_ES" -> "sp_SP"
            "fr" -> "fr_FR"
            "ru_RU" -> "ru_RU"
            "hi_IN" -> "hi_IN"
            "pt_BR" -> "pt_PT"
            else -> "en_EN"
        }
    }

    /**
     * Replaces every occurrence of the first key it finds, then recurses on the result until no
     * wrapped key remains. For example, with a→X and b→Y, "{{a}} {{b}}" becomes "X {{b}}", then "X
     * Y", which is returned.
     */
    private fun replaceAllKeys(text: String, translations: List<Translations>?): String {
        return translations
            ?.find { text.contains(wrapParam(it.key)) }
            ?.let { replaceAllKeys(text.replace(wrapParam(it.key), it.value), translations) }
            ?: text
    }

    /**
     * For example, "title" becomes "{{title}}".
     */
    private fun wrapParam(param: String) = "{{$param}}"

    companion object {
        private const val LOCALIZATION_TOKENS = "localization_tokens"
        fun create(context: Context, api: IRestApi) = LocalizationManager(context, api)
    }
}
