/*
 * Plain value holding a user's position, name and email as text.
 */
package com.lorrelix.checklist.ui.other.model

data class UserInfo(
    val position: String,
    val name: String,
    val email: String
)
