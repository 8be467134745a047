package com.lorrelix.checklist.core.net.model

/**
 * One translated text: the key that stands in a text and the value that replaces it.
 */
data class Translations(val key: String, val value: String)
