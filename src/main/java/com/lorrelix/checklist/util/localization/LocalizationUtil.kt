/*
 * Resolves strings, formatted strings, plurals and arrays by looking up the resource entry name in
 * LocalizationStringsPrefs, and falls back to the app's bundled resources when nothing is stored.
 * The formatting variants retry with the bundled text if the stored text fails to format, and
 * plural forms are chosen by a digit rule in getLocalizedPluralString.
 */
package com.lorrelix.checklist.util.localization

import com.lorrelix.checklist.WrsApp

@Deprecated("don't use this, legacy")
class LocalizationUtil {

    companion object {

        private const val PLURAL_ZERO = ".zero"
        private const val PLURAL_ONE = ".one"
        private const val PLURAL_FEW = ".few"
        private const val PLURAL_MANY = ".many"
        private const val PLURAL_TWO = ".two"
        private const val PLURAL_OTHER = ".other"

        private fun getLocalizedString(key: String): String? {
            return LocalizationStringsPrefs.getString(key)
        }

        private fun getLocalizedArray(key: String): Set<String>? {
            return LocalizationStringsPrefs.getStringArray(key)
        }

        /**
         * Stored text wins; the bundled resource for stringId is used only when the key is absent.
         */
        private fun getLocalizedString(stringId: Int, key: String): String {
            var string = getLocalizedString(key)
            if (string == null)
                string = WrsApp.appContext.getString(stringId)

            return string
        }

        @JvmStatic
        fun getLocalizedString(stringId: Int): String {
            // The lookup key is the resource entry name, so R.string.title is looked up as
            // "title".
            return getLocalizedString(stringId, WrsApp.appContext.resources.getResourceEntryName(stringId))
        }

        private fun getLocalizedString(stringId: Int, key: String, vararg params: Any): String {
            // If the stored text does not fit the arguments, String.format throws and the bundled
            // text is formatted instead; an error there is not caught.
            return try {
                val string = getLocalizedString(stringId, key)
                String.format(string, *params)
            } catch (e: Exception) {
                String.format(WrsApp.appContext.getString(stringId), *params)
            }
        }

        @JvmStatic
        fun getLocalizedString(stringId: Int, vararg params: Any): String {
            return getLocalizedString(stringId, WrsApp.appContext.resources.getResourceEntryName(stringId), *params)
        }

        private fun getLocalizedPluralString(
            pluralId: Int,
            stringName: String,
            plural: String,
            count: Int
        ): String {
            // The lookup order is the name plus the chosen suffix, then the name plus ".other",
            // then the bundled quantity string, e.g. "items.few", then "items.other", then
            // R.plurals.items.
            var string = getLocalizedString(stringName + plural)
            if (string == null && PLURAL_OTHER != plural)
                string = getLocalizedString(stringName + PLURAL_OTHER)
            if (string == null)
                string = WrsApp.appContext.resources.getQuantityString(pluralId, count)

            return string!!
        }

        @JvmStatic
        fun getLocalizedPluralString(pluralId: Int, count: Int): String {
            val countStr = count.toString()
            val stringName = WrsApp.appContext.resources.getResourceEntryName(pluralId)
            // Traced: 0 picks zero; 1, 21 and 111 pick one, since only 11 itself is excluded; 11,
            // 12, 5 and 100 pick other; 2, 22 and 112 pick few.
            return when {
                count == 0 ->
                    getLocalizedPluralString(pluralId, stringName, PLURAL_ZERO, count)
                count != 11 && countStr.endsWith("1") ->
                    getLocalizedPluralString(pluralId, stringName, PLURAL_ONE, count)
                (count == 12 || count == 13 || count == 14) ||
                        (!countStr.endsWith("2") &&
                                !countStr.endsWith("3") &&
                                !countStr.endsWith("4")) ->
                    getLocalizedPluralString(pluralId, stringName, PLURAL_OTHER, count)
                else ->
                    getLocalizedPluralString(pluralId, stringName, PLURAL_FEW, count)
            }
        }

        @JvmStatic
        fun getLocalizedPluralString(pluralId: Int, count: Int, vararg params: Any): String {
            // Same retry as the single-string formatter, falling back to the bundled quantity
            // string for count.
            return try {
                val string = getLocalizedPluralString(pluralId, count)
                String.format(string, *params)
            } catch (e: Exception) {
                String.format(
                    WrsApp.appContext.resources.getQuantityString(pluralId, count),
                    *params
                )
            }
        }

        @JvmStatic
        fun getLocalizedArray(arrayId: Int): Array<String> {
            val stringArray = WrsApp.appContext.resources.getStringArray(arrayId)
            val localizedStringArray =
                getLocalizedArray(WrsApp.appContext.resources.getResourceEntryName(arrayId))?.toTypedArray()
            if (localizedStringArray != null) {
                // Stored entries replace the bundled array only when the counts match. They come
                // from a Set, so duplicate JSON entries collapse and can make the sizes differ,
                // which gives the bundled array.
                if (localizedStringArray.size == stringArray.size) {
                    return localizedStringArray
                }
            }
            return stringArray
        }
    }

}
