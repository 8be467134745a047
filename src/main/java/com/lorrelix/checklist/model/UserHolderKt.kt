/*
 * Converts a contact with org structure into an unselected UserHolder through ContactMapper.
 */
@file:JvmName("UserHolderKt")

package com.lorrelix.checklist.model

import com.lorrelix.checklist.core.model.ContactWithOrgstruct
import com.lorrelix.checklist.mappers.ContactMapper

val ContactWithOrgstruct.asUserHolder: UserHolder
    get() = UserHolder(ContactMapper.mapTo(this))
