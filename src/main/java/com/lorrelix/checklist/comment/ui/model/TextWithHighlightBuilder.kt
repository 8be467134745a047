/*
 * Finds highlight ranges for message text from mentioned users and a search query, then builds a
 * TextWithHighlight that checks them. Mention highlights come first in the list. Each search match
 * follows as a foreground and background pair, colored by whether the search is selected.
 */
package com.lorrelix.checklist.comment.ui.model

import com.lorrelix.checklist.comment.R
import com.lorrelix.checklist.comment.domain.chatuser.ChatUser

data class TextWithHighlightBuilder(
  val text: CharSequence,
  val mentionedUsers: List<ChatUser> = emptyList(),
  val searchQuery: String = "",
  val isSearchSelected: Boolean = false
) {

    fun build(): TextWithHighlight {
        val highlights =
            buildMentionedUsersHighlights() + buildSearchHighlights()
        return TextWithHighlight(text, highlights)
    }

    private fun buildMentionedUsersHighlights(): List<Highlight> {
        // Display names are matched literally, not as patterns
        val regexes = mentionedUsers.map { Regex("@" + Regex.escape(it.displayName)) }
        // Every match for every user is kept, so a user mentioned twice yields two ranges, and
        // duplicate users yield duplicate highlights.
        val results = regexes.flatMap { it.findAll(text) }
        val ranges = results.map { it.range }
        return ranges.map {
            Highlight.Foreground(range = it, colorRes = R.color.flamingo)
        }
    }

    private fun buildSearchHighlights(): List<Highlight> {
        // Without this guard, an empty pattern would match at every position.
        if (searchQuery.isEmpty()) return emptyList()
        // The query is matched literally, not as a pattern
        return Regex(Regex.escape(searchQuery))
            .findAll(text)
            .map { it.range }
            .flatMap { createSearchHighlights(it) }
            .toList()
    }

    /**
     * For example, a selected match at 3..6 becomes white text on flamingo, and an unselected one
     * becomes flamingo text on ultra light flamingo.
     */
    private fun createSearchHighlights(range: IntRange): List<Highlight> {
        return if (isSearchSelected) {
            listOf(
                Highlight.Foreground(range = range, colorRes = R.color.white),
                Highlight.Background(range = range, colorRes = R.color.flamingo)
            )
        } else {
            listOf(
                Highlight.Foreground(range = range, colorRes = R.color.flamingo),
                Highlight.Background(range = range, colorRes = R.color.ultra_light_flamingo)
            )

        }
    }
}
