/*
 * Canban feature holding a single flag that tells whether syncing happened.
 */
package com.lorrelix.checklist.model.task.canban

data class SyncStatusCanbanFeature(
    val isSynced: Boolean
) : OptionalCanbanFeature
