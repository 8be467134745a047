/*
 * Sets styled text on a TextView. It underlines every occurrence of a phrase as a clickable span,
 * and it renders HTML with newlines turned into breaks and, in the font variant, list items turned
 * into bullet paragraphs with trailing whitespace removed. All setters install LinkMovementMethod,
 * without which links and clickable spans get no touch events.
 */
package com.lorrelix.checklist.core.ext

import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

fun TextView.setUnderlinedText(textToHighlight: String, clickListener: View.OnClickListener? = null) {
    val plainText: String = this.text.toString()
    // This is a factory rather than one span, because setting the same span object again on a
    // Spannable moves it instead of adding a second one.
    val clickableSpan = { object : ClickableSpan() {
        override fun onClick(widget: View) {
            clickListener?.onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }
    } }
    var matchIndex = plainText.indexOf(textToHighlight, 0)

    val wordToSpan: Spannable = SpannableString(this.text)

    var i = 0
    // The search resumes at matchIndex + 1, so overlapping matches are all found. For example,
    // "aa" in "aaa" matches at indices 0 and 1.
    while (i < plainText.length && matchIndex != -1) {
        matchIndex = plainText.indexOf(textToHighlight, i)
        if (matchIndex == -1) break
        else {
            wordToSpan.setSpan(
                    clickableSpan(),
                    matchIndex,
                    matchIndex + textToHighlight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The spannable is set again after each match; only the last call decides the shown
            // text.
            this.setText(wordToSpan, TextView.BufferType.SPANNABLE)
        }
        i = matchIndex + 1
    }
    this.movementMethod = LinkMovementMethod.getInstance()
}

@Suppress("DEPRECATION")
fun TextView.setHtmlText(html: String?) {
    movementMethod = LinkMovementMethod.getInstance()
    // Raw newlines would collapse as HTML whitespace, so they become breaks first. A null html
    // sets the text to null.
    val htmlText = html?.replace("\n", "<br/>")?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
        else Html.fromHtml(it)
    }
    text = htmlText
}

@Suppress("DEPRECATION")
fun TextView.setHtmlTextFont(html: String?) {
    movementMethod = LinkMovementMethod.getInstance()

    // Each list item becomes a paragraph starting with a bullet. Trimming happens before parsing,
    // and again after, because the parsed paragraphs can end in newlines.
    val htmlText = html
            ?.replace("\n", "<br/>")
            ?.replace("<li>", "<p>• ")
            ?.trimEnd()
            ?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                else Html.fromHtml(it)
            }
            ?.trimTrailingWhitespace()

    text = htmlText
}

/**
 * Null gives an empty sequence. For "ab \n", i steps from 3 down to 1 and the result is "ab"; an
 * all-whitespace input ends with i at -1 and returns an empty sequence.
 */
fun CharSequence?.trimTrailingWhitespace(): CharSequence {
    if (this == null) {
        return ""
    }

    var i = this.length

    // loop back to the last non-whitespace character
    while (--i >= 0 && Character.isWhitespace(this[i])) {
    }

    return this.subSequence(0, i + 1)
}
