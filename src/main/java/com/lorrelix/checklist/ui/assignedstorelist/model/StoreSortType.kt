/*
 * Lists the two orders for sorting stores: by name or by distance.
 */
package com.lorrelix.checklist.ui.assignedstorelist.model

enum class StoreSortType {
    NAME, DISTANCE
}
