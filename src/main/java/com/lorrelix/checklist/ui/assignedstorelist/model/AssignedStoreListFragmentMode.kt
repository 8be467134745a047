/*
 * Lists the two modes the assigned store list fragment can run in.
 */
package com.lorrelix.checklist.ui.assignedstorelist.model

enum class AssignedStoreListFragmentMode {
    SELECT_STORE_FOR_APP, SELECT_STORE_FOR_MODULE
}
