/*
 * Pairs a contact with its business direction, which may be null.
 */
package com.lorrelix.checklist.core.model

data class ContactWithBusinessDirection(
    val contact: Contact,
    val businessDirection: BusinessDirection?
)
