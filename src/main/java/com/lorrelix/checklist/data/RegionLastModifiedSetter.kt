/*
 * Writes the given region last-modified value, null included, into the repository's app settings.
 */
package com.lorrelix.checklist.data

class RegionLastModifiedSetter(private val repo: OrgstructRepo) : (String?) -> Unit {
    override fun invoke(value: String?) {
        repo.appSettings.regionLastModified = value
    }
}
