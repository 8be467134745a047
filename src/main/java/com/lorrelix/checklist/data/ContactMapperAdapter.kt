/*
 * Wraps a contact mapping function as a callable object. Each call forwards the contact to that
 * function and returns its result unchanged.
 */
package com.lorrelix.checklist.data

import com.lorrelix.checklist.core.model.ContactWithOrgstruct

class ContactMapperAdapter<T>(private val mapper: (ContactWithOrgstruct) -> T) :
    (ContactWithOrgstruct) -> T {
    override fun invoke(contactWithOrgstruct: ContactWithOrgstruct): T = mapper(contactWithOrgstruct)
}
