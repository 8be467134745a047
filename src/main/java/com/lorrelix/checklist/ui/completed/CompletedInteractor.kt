/*
 * Supplies completed checklists to the completed screen, picking the local database or the remote
 * API according to the requested states. getCompletedListing returns a remote paged Listing when
 * REVIEW or FIXED is requested and a local Listing otherwise, while getGrouping merges the local
 * list with one large remote page and falls back to the local list on any failure. Both remote
 * paths build their request body with buildCheckListPagingFromFilter from the search query and the
 * bottom-sheet filter. The remaining methods pass straight through to the API, the checklist DAO
 * or a repository flow.
 */
package com.lorrelix.checklist.ui.completed

import android.content.Context
import android.text.TextUtils
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.core.model.ChecklistWithTemplateCategory
import com.lorrelix.checklist.core.model.Question
import com.lorrelix.checklist.core.model.QuestionPossibleCustomAnswer
import com.lorrelix.checklist.core.model.TemplateCategoryInfo
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.State
import com.lorrelix.checklist.core.net.model.request.ChecklistPaging
import com.lorrelix.checklist.core.repository.Listing
import com.lorrelix.checklist.mappers.gradeCopy
import com.lorrelix.checklist.repository.completedRepository.ICompletedRepository
import com.lorrelix.checklist.ui.filterChecklist.FilterChecklistBottomSheetFragment
import com.lorrelix.checklist.util.grade.InspectionGradeCalculationUtil
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Holds no mutable state of its own, so every call reads fresh from the repository, database or
 * API it is given.
 */
class CompletedInteractor(
  private val completedRepo: ICompletedRepository,
  private val db: WrsDB,
  private val api: IRestApi
): CompletedContract.Interactor {

  companion object {
    /**
     * Passed as the sort argument of the remote paged listing.
     */
    private const val SORT_TYPE = "resolveDate,DESC"

    /**
     * Error code attached to the local listing that is served when only MISSED is requested.
     */
    private const val ERROR_CHECKLIST_MISSED = "checklist_missed"
  }

  override fun getCompletedListing(
    state: List<State>,
    query: String,
    filter: FilterChecklistBottomSheetFragment.Filter
  ): Listing<ChecklistWithTemplateCategory> = when {
    // Either REVIEW or FIXED alone is enough to go remote here, unlike getGrouping, which needs
    // both.
    state.contains(State.REVIEW) || state.contains(State.FIXED) -> completedRepo.getRemote(
      checklistPaging = buildCheckListPagingFromFilter(query, filter, state),
      sort = SORT_TYPE,
      mapper = { list ->
        list.map { checklist ->
          val templateCategoryInfo =
            if (checklist.templateCategoryId != null && checklist.templateCategoryName != null) {
              // The category is attached only when the checklist carries both its id and its name.
              TemplateCategoryInfo(
                id = checklist.templateCategoryId!!,
                name = checklist.templateCategoryName!!,
              )
            } else {
              // With either the id or the name missing, the entry has no category, whereas
              // getGrouping fills in defaults instead.
              null
            }

          // The best answers for the maximum grade go to copies of the questions, so the
          // checklist keeps its real answers
          val criterion = checklist.templateCriteria?.let { templateCriteria ->
            fun Checklist.getCurGrade(): Float {
              val answers = mutableMapOf<Long, QuestionPossibleCustomAnswer?>()
              val questions = mutableListOf<Question>()

              checklist.categories.orEmpty().forEach { category ->
                questions.addAll(category.questions.orEmpty())
              }

              questions.forEach {
                if (it.possibleAnswerId != null) {
                  answers[it.possibleAnswerId!!] =
                    it.possibleAnswers.firstOrNull { answer -> answer.id == it.possibleAnswerId }
                }
              }

              return InspectionGradeCalculationUtil.calculateGrade(
                questions = questions,
                answers = answers,
                gradeProcessor = gradeProcessor ?: "",
                isView = true,
              )
            }

            fun Checklist.getMinGrade(): Float {
              val answers = mutableMapOf<Long, QuestionPossibleCustomAnswer?>()
              val questions = mutableListOf<Question>()

              checklist.categories.orEmpty().forEach { category ->
                questions.addAll(category.questions.orEmpty())
              }

              val mappedQuestions = questions.map { it.gradeCopy() }.map {
                if (it.controlType == "custom") {
                  val item = it.possibleAnswers.filter { answer -> !answer.isNegative }.maxByOrNull { pa -> pa.coefficient }
                  it.possibleAnswerId = item?.id

                  if (it.possibleAnswerId != null) {
                    answers[it.possibleAnswerId!!] = item
                  }

                  it.isNotActual = false
                } else {
                  it.answer = 5.0
                  it.isNotActual = false
                }
                it
              }

              return InspectionGradeCalculationUtil.calculateGrade(
                questions = mappedQuestions,
                answers = answers,
                gradeProcessor = gradeProcessor ?: "",
                isView = true,
              )
            }

            // getMinGrade works on copies of the questions, so the current grade reads the real
            // answers.
            val curGrade = checklist.getCurGrade()
            val max = checklist.getMinGrade()

            val scorePercentage = (curGrade * 100) / max

            if (checklist.gradeProcessor?.contains("sum", ignoreCase = true) != true) {
              curGrade.toString()
            }

            templateCriteria.find { criterion ->
              scorePercentage > criterion.gradeFrom && scorePercentage <= criterion.gradeTo
            }
          }

          ChecklistWithTemplateCategory(
            checklist = checklist,
            templateCategory = templateCategoryInfo,
          )
        }
      },
    )

    // Applies only when MISSED is the sole requested state; the local query then runs for REVIEW
    // checklists and carries ERROR_CHECKLIST_MISSED.
    state.isNotEmpty() && state.size == 1 && state.first() == State.MISSED -> completedRepo.getLocalAsListing(
      states = listOf(State.REVIEW),
      query = query,
      filter = filter,
      errorCode = ERROR_CHECKLIST_MISSED,
    )

    else -> completedRepo.getLocalAsListing(
      states = state,
      query = query,
      filter = filter
    )
  }

  override suspend fun getGrouping(
    context: Context,
    state: List<State>,
    query: String,
    filter: FilterChecklistBottomSheetFragment.Filter
  ): List<ChecklistWithTemplateCategory> {
    // Requesting only one of REVIEW and FIXED falls through to the local-only branch below.
    return if (state.containsAll(listOf(State.REVIEW, State.FIXED))) {
      val localList =
        completedRepo.getLocalChecklistsWithTemplateCategory(state, query, filter)
      try {
        val paging = buildCheckListPagingFromFilter(query, filter, state)
        // A single request for page 0 with size 10000 fetches the whole remote result at once; a
        // null body returns the local list unchanged.
        val remoteList: List<Checklist> = api.getCompletedChecklistsPaging(
          page = 0,
          size = 10000,
          sort = "DESC",
          request = paging
        ).body() ?: return localList

        // Remote checklists without a category get id 0 and the localized "without category" name,
        // so every entry can be grouped; these entries are appended after the local ones, and
        // distinctBy keeps the first entry for each id, so a checklist present in both places
        // keeps its local version.
        val checklistWithTemplateCategoryList = remoteList.map { checklist ->
          ChecklistWithTemplateCategory(
            checklist = checklist,
            templateCategory = TemplateCategoryInfo(
              id = checklist.templateCategoryId ?: 0,
              name = checklist.templateCategoryName
                ?: context.getString(R.string.without_category)
            ),
          )
        }

        (localList + checklistWithTemplateCategoryList)
          .distinctBy { it.checklist.id }

      } catch (t: Throwable) {
        // Any exception from building the request, the call or the mapping leaves the caller with
        // the local list alone.
        localList
      }
    } else {
      completedRepo.getLocalChecklistsWithTemplateCategory(state, query, filter)
    }
  }

  override fun sendChecklistByMail(checklistId: Long): Single<Response<ResponseBody>> =
    api.sendChecklistByMail(checklistId)

  /**
   * Reads straight from the checklist DAO without touching the repository or the network.
   */
  override suspend fun getChecklistFromDbById(checklistId: Long): Checklist? =
    db.checklistsDao.getChecklist(checklistId)

  /**
   * Each emission of the repository flow is filtered, keeping only the checklists that
   * Checklist.isNotSynced reports as not synced.
   */
  override fun observeLocalCompletedNotSynced(
    state: List<State>,
    query: String,
    filter: FilterChecklistBottomSheetFragment.Filter
  ): Flow<List<ChecklistWithTemplateCategory>> =
    completedRepo.observeLocalChecklistsWithTemplateCategory(state, query, filter)
      .map { list -> list.filter { Checklist.isNotSynced(it.checklist) } }

  private fun buildCheckListPagingFromFilter(
    query: String,
    filter: FilterChecklistBottomSheetFragment.Filter,
    status: List<State>
  ): ChecklistPaging {
    // The requested states are sent unchanged as the status filter.
    val paging = ChecklistPaging(status = status)
    // When isToday is set, only the today flag is sent and the filter's date range is ignored.
    if (!filter.isToday) {
      paging.dateFrom = filter.dateFrom
      paging.dateTo = filter.dateTo
    } else {
      paging.today = filter.isToday
    }
    // A digits-only query is an id search; digits beyond Int range search as text.
    if (query.isNotEmpty() && TextUtils.isDigitsOnly(query) && query.toIntOrNull() != null) {
      // For example, "123" sends ids {123}; "-5" fails isDigitsOnly, and an empty query fails
      // isNotEmpty, so both reach the text branch, where the empty query is sent as an empty
      // filter.
      paging.checklistIds = setOf(query.toInt())
    } else {
      paging.filter = query
    }
    // The selected shop becomes a one-element id list; with no shop, shopId keeps its default.
    filter.shop?.let { paging.shopId = listOf(it.id) }
    return paging
  }
}
