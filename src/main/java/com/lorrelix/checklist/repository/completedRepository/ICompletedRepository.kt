/*
 * Declares the completed-checklist repository contract: one remote paged listing with a caller
 * mapper, and three local reads over identical filters.
 */
package com.lorrelix.checklist.repository.completedRepository

import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.core.model.ChecklistWithTemplateCategory
import com.lorrelix.checklist.core.net.State
import com.lorrelix.checklist.core.net.model.request.ChecklistPaging
import com.lorrelix.checklist.core.repository.Listing
import com.lorrelix.checklist.ui.filterChecklist.FilterChecklistBottomSheetFragment

import kotlinx.coroutines.flow.Flow

interface ICompletedRepository {

    /**
     * sort defaults to null when the caller passes none.
     */
    fun <K : Any> getRemote(
        checklistPaging: ChecklistPaging,
        sort: String? = null,
        mapper: (List<Checklist>) -> List<K>
    ): Listing<K>

    /**
     * Local reads take an optional errorCode. Null or empty adds no error filter.
     */
    fun getLocalAsListing(
        states: List<State>,
        query: String,
        filter: FilterChecklistBottomSheetFragment.Filter,
        errorCode: String? = null
    ): Listing<ChecklistWithTemplateCategory>

    /**
     * Returns one snapshot of the matching rows.
     */
    suspend fun getLocalChecklistsWithTemplateCategory(
        states: List<State>,
        query: String,
        filter: FilterChecklistBottomSheetFragment.Filter,
        errorCode: String? = null
    ): List<ChecklistWithTemplateCategory>

    /**
     * Emits the matching rows again as the underlying table data changes.
     */
    fun observeLocalChecklistsWithTemplateCategory(
        states: List<State>,
        query: String,
        filter: FilterChecklistBottomSheetFragment.Filter,
        errorCode: String? = null
    ): Flow<List<ChecklistWithTemplateCategory>>
}
