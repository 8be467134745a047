package com.lorrelix.checklist.data

/**
 * Stores the value in app settings as given, null included.
 */
class DivisionLastModifiedSetter(private val repo: OrgstructRepo) : (String?) -> Unit {
    override fun invoke(value: String?) {
        repo.appSettings.divisionLastModified = value
    }
}
