/*
 * Display data for one language row, where name is a string resource ID passed to getString.
 */
package com.lorrelix.checklist.ui.languages

data class LanguageUI(
    val code: String,
    val country: String?,
    val nativeName: String,
    val name: Int,
    val icon: Int,
    val selected: Boolean
)
