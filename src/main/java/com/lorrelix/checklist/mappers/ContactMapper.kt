/*
 * Converts contacts between the network ContactResponse, the stored Contact with its separate role
 * rows, and the ContactInfo used in the app, which also carries the divisions, regions and shops
 * from the organisational structure.
 */
package com.lorrelix.checklist.mappers

import android.graphics.Color
import com.lorrelix.checklist.core.model.ContactRole
import com.lorrelix.checklist.core.model.ContactWithOrgstruct
import com.lorrelix.checklist.core.model.Contact
import com.lorrelix.checklist.core.net.model.ContactResponse
import com.lorrelix.checklist.core.net.model.UserLevel
import com.lorrelix.checklist.model.ContactInfo

object ContactMapper {
    fun mapTo(entity: ContactWithOrgstruct): ContactInfo {
        // The stored avatar color string is parsed with Color.parseColor, which throws
        // IllegalArgumentException for a string it cannot read; a missing business direction gives
        // an empty name.
        return ContactInfo(
            id = entity.contact.id,
            displayName = entity.contact.displayName,
            avatarColor = Color.parseColor(entity.contact.avatarColor),
            avatarName = entity.contact.avatarName,
            active = entity.contact.active,
            login = entity.contact.login,
            position = entity.contact.position,
            email = entity.contact.email,
            level = entity.contact.level,
            divisions = entity.divisions,
            regions = entity.regions,
            shops = entity.shops,
            businessDirection = entity.businessDirection?.name ?: "",
            businessDirectionId = entity.contact.businessDirId,
            voximplantLogin = entity.contact.voximplantLogin,
            voximplantEnabled = entity.contact.voximplantEnabled
        )
    }

    fun mapToEntity(response: ContactResponse): Contact {
        // avatarColor stays a string here, level is converted from its text form through
        // UserLevel.valueOf, and a null voximplantEnabled is stored as false.
        return Contact(
            id = response.id,
            login = response.login,
            avatarName = response.avatarName,
            avatarColor = response.avatarColor,
            email = response.email,
            displayName = response.displayName,
            active = response.active,
            level = UserLevel.valueOf(value = response.level),
            position = response.position,
            businessDirId = response.businessDirId,
            voximplantLogin = response.voximplantLogin,
            voximplantEnabled = response.voximplantEnabled ?: false
        )
    }

    fun mapToRoles(response: ContactResponse): List<ContactRole> {
        // Each role becomes one ContactRole tagged with the contact id, duplicates included, and
        // null roles give an empty list.
        return response.roles?.map { ContactRole(contactId = response.id, role = it) } ?: listOf()
    }
}
