/*
 * Holds one SharedPreferences file of stored strings per server and locale; init must run before
 * the getters, which return null until then.
 */
package com.lorrelix.checklist.util.localization

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.lorrelix.checklist.core.data.AppSettings

@Deprecated("")
object LocalizationStringsPrefs {

    private const val REGEX_CAMEL = "([a-z])([A-Z]+)"
    private const val REPLACEMENT = "$1_$2"
    private const val SEPARATOR = "_"
    private const val LAST_MODIFIED = "LAST_MODIFIED"
    private var locale: String? = null
    private var server: String? = null
    private var localizationPrefs: SharedPreferences? = null

    fun init(context: Context, locale: String) {
        server = AppSettings.getInstance().server?.replace("/", "")
        this.locale = locale
        // The file is named from the server with its slashes removed, an underscore and the
        // locale, e.g. server "a/b/" and locale "en" give "ab_en".
        localizationPrefs = context.getSharedPreferences(server + SEPARATOR + locale, Context.MODE_PRIVATE)
    }

    fun getString(key: String): String? {
        return localizationPrefs?.getString(key, null)
    }

    fun getStringArray(key: String): Set<String>? {
        try {
            val gson = Gson()
            // A missing key or malformed JSON ends in an exception here, so both give null.
            return gson.fromJson<Set<*>>(localizationPrefs?.getString(key, null), MutableSet::class.java) as Set<String>
        } catch (e: Exception) {
        }
        return null
    }

}
