/*
 * Holds one contact read from the network: id, names shown in the avatar, login, level and
 * business director id are required, while name parts, roles and the division, region and shop id
 * lists may be absent and default to null.
 */
package com.lorrelix.checklist.core.net.model

data class ContactResponse(
    val id: Long,
    val displayName: String,
    val avatarColor: String,
    val avatarName: String,
    val active: Boolean,
    val login: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val position: String? = null,
    val email: String? = null,
    val level: String,
    val roles: List<String>? = null,
    val divisions: List<Long>? = null,
    val regions: List<Long>? = null,
    val shops: List<Long>? = null,
    val directorOfShops: List<Long>? = null,
    val businessDirId: Long,
    val lang: String? = null,
    val voximplantLogin: String? = null,
    val voximplantEnabled: Boolean? = null
)
