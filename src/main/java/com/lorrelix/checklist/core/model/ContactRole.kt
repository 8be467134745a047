/*
 * Links a role string to a contact id, and id defaults to 0 when omitted.
 */
package com.lorrelix.checklist.core.model

data class ContactRole(
    val id: Long = 0,
    val contactId: Long,
    val role: String
)
