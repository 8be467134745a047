/*
 * Defines the contract between the screen that lists checklists and its data source. View declares
 * refresh, navigation, delete and message callbacks. Interactor supplies that data as a paged
 * Listing, a Flow, a suspend result, or an RxJava Single for the mail call.
 */
package com.lorrelix.checklist.ui.completed

import android.content.Context
import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.core.model.ChecklistWithTemplateCategory
import com.lorrelix.checklist.core.net.State
import com.lorrelix.checklist.core.repository.Listing
import com.lorrelix.checklist.ui.filterChecklist.FilterChecklistBottomSheetFragment
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import retrofit2.Response

interface CompletedContract{

    interface View{
        fun setRefreshing(refreshing: Boolean)
        fun dismissErrorPagingSnack()
        fun gotoCreateChecklist()
        fun gotoCheckList(checkList: Checklist)
        fun performDeleteCheckList(checkList: Checklist)
        fun showError(msg: String)
        fun showMessage(msg: String)
    }

    interface Interactor{
        /**
         * The three query methods below take the same state list, query text and filter, so they
         * can be called with one set of criteria.
         */
        fun getCompletedListing(
            state: List<State>,
            query: String,
            filter: FilterChecklistBottomSheetFragment.Filter
        ): Listing<ChecklistWithTemplateCategory>

        fun observeLocalCompletedNotSynced(
            state: List<State>,
            query: String,
            filter: FilterChecklistBottomSheetFragment.Filter
        ): Flow<List<ChecklistWithTemplateCategory>>

        /**
         * Emits the whole Retrofit Response, so non-2xx replies arrive as success values and
         * callers must check the status code.
         */
        fun sendChecklistByMail(checklistId: Long): Single<Response<ResponseBody>>

        suspend fun getGrouping(
            context: Context,
            state: List<State>,
            query: String,
            filter: FilterChecklistBottomSheetFragment.Filter
        ): List<ChecklistWithTemplateCategory>

        /**
         * The result is nullable, so callers must handle a missing checklist.
         */
        suspend fun getChecklistFromDbById(checklistId: Long): Checklist?
    }

}
