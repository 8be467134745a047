/*
 * Stores the app language as a locale code in AppSettings and resolves it to one of a fixed list
 * of supported languages. It applies that language to the JVM default Locale and to Context
 * configurations. If no stored code matches on first access, the language is taken from the device
 * locale and saved. Construction sets the default Locale right away. Call updateLocale to get a
 * Context whose resources use the current language.
 */
package com.lorrelix.checklist.core.repository

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import androidx.core.os.ConfigurationCompat
import com.lorrelix.checklist.core.R
import com.lorrelix.checklist.core.data.AppSettings
import java.util.Locale

class LanguageRepository(
    private val context: Context,
    private val appSettings: AppSettings
) {
    companion object {
        /**
         * code is compared with the stored setting and with Locale.language; when country is null,
         * the result is a language-only Locale.
         */
        enum class AvailableLocale(val code: String, val country: String? = null) {
            RU("ru", "RU"), EN("en", "US"),
            FR("fr"),
            IW("iw"),
            AR("ar"),
            HI("hi", "IN"),
            ES("es", "ES"),
            PT_BR("pt", "BR")
        }
        fun createFromContextForApp(context: Context): LanguageRepository {
            val appSettings = AppSettings.getInstance(context)
            return LanguageRepository(context, appSettings)
        }
    }

    data class LanguageInfo(
        val locale: AvailableLocale,
        val nativeName: String,
        val name: Int,
        val iconId: Int
    ) {
        /**
         * For example, PT_BR gives Locale("pt", "BR") and FR gives Locale("fr").
         */
        fun toLocale() = if (locale.country != null) Locale(
            locale.code,
            locale.country
        ) else Locale(
            locale.code
        )
    }

    /**
     * Lookups use find, so the first entry with a given code wins, and the first entry is the
     * fallback when the device language matches none.
     */
    val languages = listOf(
        LanguageInfo(
            AvailableLocale.EN,
            "English",
            R.string.language_en,
            R.drawable.ic_en
        ),
        LanguageInfo(
            AvailableLocale.RU,
            "Русский",
            R.string.language_ru,
            R.drawable.ic_ru
        ),
        LanguageInfo(
            AvailableLocale.FR,
            "Français",
            R.string.language_fr,
            R.drawable.ic_fr
        ),
        LanguageInfo(
            AvailableLocale.IW,
            "עִברִית",
            R.string.language_iw,
            R.drawable.ic_il
        ),
        LanguageInfo(
            AvailableLocale.AR,
            "العربية",
            R.string.language_ar,
            R.drawable.ic_en
        ),
        LanguageInfo(
            AvailableLocale.HI,
            "हिन्दी",
            R.string.language_hi,
            R.drawable.ic_en
        ),
        LanguageInfo(
            AvailableLocale.ES,
            "Español",
            R.string.language_es,
            R.drawable.ic_es
        ),
        LanguageInfo(
            AvailableLocale.PT_BR,
            "Português (Brasil)",
            R.string.language_pt,
            R.drawable.ic_pt_br
        )
    )

    /**
     * This must stay below languages, because properties initialize in textual order and the
     * currentLanguage getter reads languages.
     */
    init {
        Locale.setDefault(currentLanguage.toLocale())
    }

    var currentLanguage: LanguageInfo
        get() = languages.find { it.locale.code == appSettings.locale } ?: let {
            val language = languages.find { it.locale.code == appSettings.locale } ?: setupFirstLaunchLanguage()
            appSettings.locale = language.locale.code
            language
        }
        set(value) {
            // Existing Contexts keep their old locale; updateLocale builds a Context for the new
            // value.
            appSettings.locale = value.locale.code
            Locale.setDefault(if (value.locale.country != null) Locale(
                value.locale.code,
                value.locale.country
            ) else Locale(value.locale.code))
        }

    /**
     * Gives ru_RU for Russian and en_US for every other language.
     */
    val helpdeskLanguage get() =
        if (currentLanguage.locale == AvailableLocale.RU) Locale(AvailableLocale.RU.code, AvailableLocale.RU.country)
        else Locale(AvailableLocale.EN.code, AvailableLocale.EN.country)

    private fun setupFirstLaunchLanguage(): LanguageInfo {
        // Only the language part is compared: a device set to es_MX matches ES, while de_DE
        // matches nothing and falls back to the first entry, English.
        val locales = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
        return (if (locales.isEmpty()) {
            languages.find { it.locale.code == context.resources.configuration.locale.language }
        } else {
            languages.find { it.locale.code == locales.get(0)?.language }
        } ?: languages.first())
    }

    /**
     * Copies the configuration instead of changing ctx's own and returns a new Context, which
     * callers must use in place of ctx. From API 24 on, the process-wide LocaleList default is
     * also replaced by this single locale.
     */
    fun updateLocale(ctx: Context) : Context {
        val locale = currentLanguage.toLocale()
        val configuration = Configuration(ctx.resources.configuration)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale)
            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
            ctx.createConfigurationContext(configuration)
        } else {
            configuration.setLocale(locale)
            ctx.createConfigurationContext(configuration)
        }
    }
}
