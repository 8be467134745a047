/*
 * Describes how a user's picture is shown: either an image URL or initials with a colour.
 */
package com.lorrelix.checklist.comment.domain.chatuser

sealed interface Avatar {
    data class Image(val url: String): Avatar
    data class Initials(val name: String, val color: String): Avatar
}
