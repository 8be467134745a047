/*
 * Null-safe emptiness check; whitespace-only text counts as non-empty.
 */
package com.lorrelix.checklist.util

class StringsUtil {
    companion object {

        @JvmStatic
        fun isEmpty(text: String?): Boolean {
            return text == null || text.isEmpty()
        }
    }
}
