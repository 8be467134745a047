/*
 * Writes the given contacts last-modified value, null included, into the repository's app
 * settings.
 */
package com.lorrelix.checklist.data

class ContactsLastModifiedSetter(private val repo: OrgstructRepo) : (String?) -> Unit {
    override fun invoke(value: String?) {
        repo.appSettings.contactsLastModified = value
    }
}
