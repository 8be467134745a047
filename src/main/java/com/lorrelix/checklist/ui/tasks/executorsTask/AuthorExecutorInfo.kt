/*
 * Holds a name, initials and an avatar colour kept as a String.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

data class AuthorExecutorInfo(
    val name: String,
    val initials: String,
    val colorAvatar: String,
)
