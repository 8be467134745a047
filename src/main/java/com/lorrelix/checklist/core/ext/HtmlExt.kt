/*
 * Parses a string as compact-mode HTML; one variant returns trimmed plain text, and the other
 * keeps the styling spans.
 */
package com.lorrelix.checklist.core.ext

import androidx.core.text.HtmlCompat

fun String.withoutHtmlTags(): String = HtmlCompat.fromHtml(
        this, HtmlCompat.FROM_HTML_MODE_COMPACT
).toString().trim()

fun String.withHtmlFormatting(): CharSequence = HtmlCompat.fromHtml(
        this, HtmlCompat.FROM_HTML_MODE_COMPACT
).trim()
