/*
 * Author display data: name, optional position, avatar name and avatar color, which defaults to 0.
 */
package com.lorrelix.checklist.core.model

data class AuthorInfo(
    val avatarColor: Int = 0,
    val avatarName: String,
    val name: String,
    val position: String?
)
