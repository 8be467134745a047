/*
 * Immutable contact record; callers may omit email, position and voximplantLogin, which become
 * null, and voximplantEnabled, which becomes false.
 */
package com.lorrelix.checklist.core.model

import com.lorrelix.checklist.core.net.model.UserLevel

/**
 * Generated equals, hashCode and copy cover all twelve properties.
 */
data class Contact(
    val id: Long,
    val avatarName: String,
    val avatarColor: String,
    val displayName: String,
    val email: String? = null,
    val position: String? = null,
    val level: UserLevel,
    val businessDirId: Long,
    val active: Boolean,
    val login: String,
    val voximplantLogin: String? = null,
    val voximplantEnabled: Boolean = false
)
