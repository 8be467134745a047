/*
 * Holds one contact's profile as an immutable value and derives two things from it on each read: a
 * UserHolder wrapper and an analytics attribute map.
 */
package com.lorrelix.checklist.model

import com.lorrelix.checklist.core.model.Division
import com.lorrelix.checklist.core.model.Region
import com.lorrelix.checklist.core.model.ShopAll
import com.lorrelix.checklist.core.net.model.UserLevel
import com.lorrelix.checklist.core.utils.Analytics

/**
 * Position, email and the division, region and shop lists have defaults, so callers may omit them.
 */
data class ContactInfo(
    val id: Long,
    val displayName: String,
    val avatarColor: Int,
    val avatarName: String,
    val active: Boolean,
    val login: String,
    val position: String? = null,
    val email: String? = null,
    val level: UserLevel,
    val voximplantLogin: String?,
    val voximplantEnabled: Boolean,
    val divisions: List<Division> = emptyList(),
    val regions: List<Region> = emptyList(),
    val shops: List<ShopAll> = emptyList(),
    val businessDirection: String,
    val businessDirectionId: Long,
) {
    /**
     * Each read creates a new UserHolder around this instance.
     */
    val asUserHolder: UserHolder
        get() = UserHolder(
            this
        )

    /**
     * Rebuilt on every read; a null position stays a null value.
     */
    val analyticsAttributes: Map<Analytics.Attribute, String?> get() = mutableMapOf(
        Analytics.Attribute.userName to displayName,
        Analytics.Attribute.position to position,
        Analytics.Attribute.login to login,
        Analytics.Attribute.businessDirection to businessDirection,
        Analytics.Attribute.level to level.text,
    )
}
