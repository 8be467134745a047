/*
 * Turns TextWithHighlight values into styled text by setting one color span per highlight on a
 * Spannable. toSpannable builds a new SpannableString, and highlightSpannable can instead style an
 * existing Spannable in place.
 */
package com.lorrelix.checklist.comment.ui.customviews

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.lorrelix.checklist.comment.ui.model.Highlight
import com.lorrelix.checklist.comment.ui.model.TextWithHighlight

fun TextWithHighlight.toSpannable(context: Context): SpannableString {
    val spannable = SpannableString(text)
    highlightSpannable(context, spannable)
    return spannable
}

/**
 * Highlight ranges are inclusive while setSpan's end is exclusive, so the end is last + 1. For
 * example, range 2..4 colors characters 2, 3 and 4 with end 5. SPAN_EXCLUSIVE_EXCLUSIVE keeps the
 * span from growing when text is inserted at its edges.
 */
fun TextWithHighlight.highlightSpannable(context: Context, spannable: Spannable) {
    highlights.forEach { highlight ->
        spannable.setSpan(
            highlight.getColorSpan(context),
            highlight.range.first,
            highlight.range.last + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

/**
 * The when covers both Highlight subtypes, and colorRes is resolved to a color int through the
 * given context.
 */
private fun Highlight.getColorSpan(context: Context): CharacterStyle {
    return when (this) {
        is Highlight.Foreground -> ForegroundColorSpan(ContextCompat.getColor(context, colorRes))
        is Highlight.Background -> BackgroundColorSpan(ContextCompat.getColor(context, colorRes))
    }
}
