/*
 * Holds non-empty message text and its highlight ranges, both checked against the text when the
 * object is constructed.
 */
package com.lorrelix.checklist.comment.ui.model

data class TextWithHighlight(
    val text: CharSequence,
    val highlights: List<Highlight> = emptyList()
) {
    init {
        if (text.isEmpty()) {
            throw IllegalArgumentException("Message text must be not empty")
        }
        highlights.forEach {
            if (!isValid(it)) {
                throw IllegalArgumentException("Illegal highlight range")
            }
        }
    }

    /**
     * For text of length 5, the range 0..4 is valid but 0..5 fails, because last must be below the
     * length.
     */
    private fun isValid(highlight: Highlight) =
        highlight.range.first >= 0 &&
                highlight.range.last < text.length

    /**
     * Keeps this text and drops the other's text, so the other's ranges are checked against this
     * text and can throw.
     */
    operator fun plus(other: TextWithHighlight): TextWithHighlight {
        val highlights = this.highlights + other.highlights
        return TextWithHighlight(text = this.text, highlights = highlights)
    }
}
