/*
 * Serves completed checklists either from the remote API, through a paged data source factory
 * whose pages the caller maps, or from the local database. All three local reads build the same
 * SQL text in createSql and pass it to the checklists DAO. The DAO then returns a one-shot list, a
 * Flow that re-emits, or a paged DataSource. Both paged paths go through createPagedList, so they
 * share one page configuration.
 */
package com.lorrelix.checklist.repository.completedRepository

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.toLiveData
import androidx.sqlite.db.SimpleSQLiteQuery

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.core.model.ChecklistWithTemplateCategory
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.State
import com.lorrelix.checklist.core.net.model.request.ChecklistPaging
import com.lorrelix.checklist.core.repository.Listing
import com.lorrelix.checklist.ui.filterChecklist.FilterChecklistBottomSheetFragment

import java.util.Calendar

import kotlinx.coroutines.flow.Flow

class CompletedRepository(
    private val restApi: IRestApi,
    private val db: WrsDB) : ICompletedRepository {

    companion object {
        /**
         * Used as the page size of every PagedList built here, with placeholders enabled.
         */
        private const val PAGE_SIZE = 30
    }

    /**
     * The caller's mapper runs on each loaded page, so the factory's Checklist pages become K
     * items without a second pass.
     */
    override fun <K : Any> getRemote(
        checklistPaging: ChecklistPaging,
        sort: String?,
        mapper: (List<Checklist>) -> List<K>): Listing<K> {
        val data = CompletedDataSourceFactory(restApi, db, checklistPaging, sort)
        // switchMap follows whichever data source is current, so after the lambda invalidates it,
        // the state LiveData move to the replacement source.
        return Listing(
            createPagedList(data.mapByPage { mapper(it) }),
            data.sourceLiveData.switchMap { localData -> localData.networkState },
            data.sourceLiveData.switchMap { localData -> localData.refreshState },
            { data.sourceLiveData.value?.invalidate() }
        )
    }

    override fun getLocalAsListing(
        states: List<State>,
        query: String,
        filter: FilterChecklistBottomSheetFragment.Filter,
        errorCode: String?
    ): Listing<ChecklistWithTemplateCategory> {
        // The two MutableLiveData are created empty and never set here, because a local query
        // reports no network or refresh progress.
        return Listing(
            createPagedList(searchChecklistsForTodayAsDataSource(states, query, filter, errorCode)),
            MutableLiveData(),
            MutableLiveData()
        )
    }

    override suspend fun getLocalChecklistsWithTemplateCategory(
        states: List<State>,
        query: String,
        filter: FilterChecklistBottomSheetFragment.Filter,
        errorCode: String?
    ): List<ChecklistWithTemplateCategory> {
        return db.checklistsDao.getChecklistByQuery(SimpleSQLiteQuery(
            createSql(states, query, filter, errorCode)
        ))
    }

    override fun observeLocalChecklistsWithTemplateCategory(
        states: List<State>,
        query: String,
        filter: FilterChecklistBottomSheetFragment.Filter,
        errorCode: String?
    ): Flow<List<ChecklistWithTemplateCategory>> {
        return db.checklistsDao.observeChecklistByQuery(SimpleSQLiteQuery(
            createSql(states, query, filter, errorCode)
        ))
    }

    /**
     * Every call builds a new LiveData, so each call site observes its own paging pipeline.
     */
    private fun <K : Any> createPagedList(sourceFactory: DataSource.Factory<Int, K>)
            : LiveData<PagedList<K>> {
        return sourceFactory.toLiveData(PagedList.Config.Builder().setPageSize(PAGE_SIZE)
            .setEnablePlaceholders(true).build())
    }

    private fun searchChecklistsForTodayAsDataSource(
        states: List<State>,
        query: String,
        filter: FilterChecklistBottomSheetFragment.Filter,
        errorCode: String?
    ): DataSource.Factory<Int, ChecklistWithTemplateCategory> {
        return db.checklistsDao.searchChecklistsAsDataSource(SimpleSQLiteQuery(
            createSql(states, query, filter, errorCode)
        ))
    }

    /**
     * Builds one SELECT that joins the template category onto each checklist. It adds each filter
     * as an AND clause and sorts by resolveDate.
     */
    private fun createSql(states: List<State>, query: String,
                          filter: FilterChecklistBottomSheetFragment.Filter,
                          errorCode: String?): String
    {
        // joinToString uses its default ", " separator, so states A and B become 'A', 'B'.
        val stringStates = states.joinToString { "\'$it\'" }
        val sb = StringBuilder("SELECT c.*, tc.id as category_id, " +
                "tc.name as category_name FROM checklist AS c LEFT JOIN template AS t " +
                "ON t.id = c.templateId LEFT JOIN template_category AS tc " +
                "ON tc.id = t.categoryId WHERE c.statusName IN ($stringStates)")
        // An empty query adds no clause at all. Otherwise the text must appear in the template
        // name, shop name or resolver field.
        if (query.isNotEmpty()) {
            // single quotes are doubled so the search text stays inside the SQL literal
            val escapedQuery = query.replace("'", "''")
            sb.append(" AND (c.templateName LIKE '%$escapedQuery%' OR " +
                    "c.shopName LIKE '%$escapedQuery%' OR c.resolverFio LIKE '%$escapedQuery%'")
            // A digits-only query such as "42" can also match c.id = 42. The isNotEmpty check
            // above keeps an empty string from counting as digits.
            if (TextUtils.isDigitsOnly(query))
                sb.append(" OR c.id = $query")
            sb.append(")")
        }

        // The today filter ignores dateFrom and dateTo and uses the device's default time zone.
        // Calendar.MONTH counts from 0, so resolveMon must use the same base to match.
        if (filter.isToday) {
            val calendar = Calendar.getInstance()
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val month = calendar.get(Calendar.MONTH)
            val year = calendar.get(Calendar.YEAR)

            sb.append(" AND c.resolveYear = $year AND c.resolveMon = $month AND c.resolveDay = $day")
        } else {
            filter.dateFrom?.let {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = it
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                val month = calendar.get(Calendar.MONTH)
                val year = calendar.get(Calendar.YEAR)
                // Packing the date as year*10000 + month*100 + day keeps calendar order because
                // month and day are each below 100. For example, month index 4 and day 7 give
                // year*10000 + 407.
                sb.append(" AND (c.resolveYear * 10000 + c.resolveMon * 100 + c.resolveDay) >= " +
                        "${year * 10000 + month * 100 + day}")
            }
            filter.dateTo?.let {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = it
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                val month = calendar.get(Calendar.MONTH)
                val year = calendar.get(Calendar.YEAR)
                sb.append(" AND (c.resolveYear * 10000 + c.resolveMon * 100 + c.resolveDay) <= " +
                        "${year * 10000 + month * 100 + day}")
            }
        }
        // Both values go through toSqlLiteral, so the shop id and error code are compared as
        // quoted text.
        filter.shop?.let { sb.append(" AND c.shopId = ${toSqlLiteral(it.id)}") }
        if (!errorCode.isNullOrEmpty())
            sb.append(" AND c.errorCode = ${toSqlLiteral(errorCode)}")

        sb.append(" ORDER BY c.resolveDate")
        return sb.toString()
    }

    /**
     * Doubles embedded quotes, so O'Brien becomes 'O''Brien'. A null value becomes the text
     * 'null'.
     */
    private fun toSqlLiteral(value: Any?): String =
        "\'" + value.toString().replace("'", "''") + "\'"
}
