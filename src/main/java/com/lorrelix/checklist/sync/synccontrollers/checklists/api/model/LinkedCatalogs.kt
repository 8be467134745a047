package com.lorrelix.checklist.sync.synccontrollers.checklists.api.model

/**
 * Both fields are nullable, so either may be absent.
 */
data class LinkedCatalogs(
    val schemaId: Long?, //"id схемы"
    val valueAlias: String?, //"value alias"
)
