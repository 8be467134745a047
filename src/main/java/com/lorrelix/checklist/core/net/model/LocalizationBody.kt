/*
 * Request body whose only field is the language string for a localization request.
 */
package com.lorrelix.checklist.core.net.model

data class LocalizationBody(val language: String)
