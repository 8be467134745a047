/*
 * Holds one user account and derives a display name from the optional first and last names.
 */
package com.lorrelix.checklist.core.model

import com.lorrelix.checklist.core.net.model.UserLevel

data class Account(
    val id: Int,
    val firstName: String?,
    val lastName: String?,
    val login: String,
    val password: String?,
    val position: String?,
    val businessDirId: Int,
    val email: String?,
    val level: UserLevel,
    val authType: Int?,
    val voximplantLogin: String?,
    val isUserAuthorized: Boolean,
    val createdAtTimestamp: Long?,
    val lang: String?
) {
    val name: String
        get() {
            firstName?.let {
                // For example, first name "Ann" with a null last name gives "Ann " with a trailing
                // space.
                return "$it${" "}${lastName ?: ""}"
            }
            lastName?.let {
                return it
            }
            return ""
        }
}
