/*
 * Finds the mention being typed by comparing the old and new text. It estimates the index of the
 * last changed character, cuts the new text just after that index, and returns the trailing "@..."
 * run of that prefix together with its start offset. Blank new text yields null, and a null old
 * text counts as empty.
 */
package com.lorrelix.checklist.comment.usecase.buildingmessage.text

import com.lorrelix.checklist.comment.domain.buildingmessage.UserMentionString
import kotlin.math.min

class FindUserMentionStringInteractor {
    operator fun invoke(args: Args): UserMentionString? {
        val newText = args.newText
        if (newText.isNullOrBlank()) return null

        val oldText = args.oldText ?: ""

        // For example, old "hi" and new "hi @jo" give last changed index 5, so the prefix is "hi
        // @jo" and the result is "@jo" at 3.
        return substringWithLastChangesAtEnd(
            textWithChanges = newText,
            initialText = oldText,
        ).findUserMentionStringAtEnd()
    }

    private fun substringWithLastChangesAtEnd(
        textWithChanges: String,
        initialText: String,
    ): String = textWithChanges.substring(
        startIndex = 0,
        endIndex = min(computeLastChangedCharIndex(initialText, textWithChanges) + 1, textWithChanges.length),
    )

    private fun computeLastChangedCharIndex(
        initialText: String,
        newText: String,
    ): Int = if (initialText.length > newText.length) {
        computeLastChangedCharIndexWhenTextRemoved(initialText, newText)
    } else {
        computeLastChangedCharIndexWhenTextAddedOrReplaced(initialText, newText)
    }

    private fun computeLastChangedCharIndexWhenTextRemoved(
        initialText: String,
        newText: String,
    ): Int {
        // A removal is located from the start: the character before the first difference is the
        // last one kept. For example, "abcd" to "abd" gives 1, and a removal at index 0 gives -1,
        // which makes the prefix empty.
        val firstDifferenceIndex = indexOfFirstDifferenceOrNull(newText, initialText)
        return firstDifferenceIndex?.dec() ?: newText.lastIndex
    }

    private fun computeLastChangedCharIndexWhenTextAddedOrReplaced(
        initialText: String,
        newText: String,
    ): Int {
        val firstDifferenceIndex = indexOfFirstDifferenceOrNull(
            text1 = initialText.reversed(),
            text2 = newText.reversed(),
        )
        // The strings are compared from the end. If the old text is a suffix of the new one, the
        // change ends at the length difference minus one, so "ab" to "xab" gives 0.
        return firstDifferenceIndex?.let { changeIndex ->
            newText.lastIndex - changeIndex
        } ?: (
            newText.length - initialText.length - 1
            )
    }

    private fun indexOfFirstDifferenceOrNull(
        text1: String,
        text2: String,
    ): Int? {
        return run {
            var index = -1

            // zip stops at the shorter string, so texts that differ only in length yield null.
            for (pair in text1.asSequence().zip(text2.asSequence())) {
                ++index
                if (pair.first != pair.second) {
                    return@run index
                }
            }

            -1
        }.takeUnless { it == -1 }
    }

    private fun String.findUserMentionStringAtEnd(): UserMentionString? =
        "@[^@]*$".toRegex()
            .find(this)
            ?.let { matchResult ->
                UserMentionString(
                    mention = matchResult.value,
                    startIndex = matchResult.range.first,
                )
            }

    data class Args(
        val newText: String?,
        val oldText: String?,
    )
}
