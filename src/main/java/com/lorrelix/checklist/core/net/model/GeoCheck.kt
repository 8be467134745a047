package com.lorrelix.checklist.core.net.model

/**
 * Режим Гео-задач
 */
enum class GeoCheck(val text: String) {
    /** Проверку не выполняем */
    IGNORE("ignore"),

    /** Позволить завершить */
    ACCEPT("accept"),

    /** Запретить задачу */
    DECLINE("decline");

    override fun toString(): String = text

    companion object {
        @JvmStatic
        fun valueOfText(text: String): GeoCheck? {
            // Exact, case-sensitive match on text; unknown text gives null instead of throwing
            // like valueOf.
            return values().firstOrNull { it.text == text }
        }
    }
}
