/*
 * Writes the given business direction last-modified value, null included, into the repository's
 * app settings.
 */
package com.lorrelix.checklist.data

class BusinessDirectionLastModifiedSetter(private val repo: OrgstructRepo) : (String?) -> Unit {
    override fun invoke(value: String?) {
        repo.appSettings.businessDirectionLastModified = value
    }
}
