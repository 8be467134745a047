/*
 * Response that pairs a language with its list of Translations entries.
 */
package com.lorrelix.checklist.core.net.model

data class LocalizationResponse(val language: String, val translations: List<Translations>)
